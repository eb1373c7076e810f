package unnamed;

import retrofit2.Converter;

/**
 * Shared instance whose message class is always MessageModel.
 */
public class DefaultMessageType extends AbstractConverter implements Converter{

    public static final DefaultMessageType INSTANCE = new DefaultMessageType();

    @Override
    public Class<?> getMessageClass() {
        return MessageModel.class;
    }

}
