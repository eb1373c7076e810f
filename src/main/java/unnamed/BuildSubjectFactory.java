package unnamed;

public final class BuildSubjectFactory extends LambdaBase implements ZeroArgFunction<EventStream<String>> {
    public static final BuildSubjectFactory INSTANCE;

    static {
        INSTANCE = new BuildSubjectFactory();
    }

    public BuildSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call builds a new host stream, so sharing depends on the lazy value that holds it.
        return EventStream.create(HostStreamSource.INSTANCE);
    }
}
