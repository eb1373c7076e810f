package unnamed;

import com.seltevex.android.sdk.proview.config.Environment;

public final class EnvironmentSubjectFactory extends LambdaBase implements ZeroArgFunction<EventStream<Environment>> {
    public static final EnvironmentSubjectFactory INSTANCE;

    static {
        INSTANCE = new EnvironmentSubjectFactory();
    }

    public EnvironmentSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call builds a new stream of environments; the manager keeps one of these in a lazy
        // value.
        return EventStream.create(EnvironmentStreamSource.INSTANCE);
    }
}
