/*
 * Zero-argument factory whose invoke calls EventStream.create with NamesSource.INSTANCE; Registry2
 * passes INSTANCE to CommonUtils.lazy.
 */
package unnamed;

import java.util.List;

public final class ChannelFactory extends Function0Base implements Factory<EventStream<List<? extends String>>> {

    public static final ChannelFactory INSTANCE = new ChannelFactory();

    @Override
    public Object invoke() {
        return EventStream.create(NamesSource.INSTANCE);
    }

    public ChannelFactory() {
        super(0);
    }

}
