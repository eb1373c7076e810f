/*
 * A shared Joda-Time converter instance that declares MessageModel as the one type it supports.
 */
package unnamed;

import org.joda.time.convert.Converter;


public class DefaultMessageType extends AbstractConverter implements Converter{

    public static final DefaultMessageType INSTANCE = new DefaultMessageType();

    @Override
    public Class<?> getSupportedType() {
        return MessageModel.class;
    }

}
