package unnamed;

public interface ProtoMessage extends ProtoMessageOrBuilder, Cloneable {

    MessageBuilder getDefaultInstanceForType();
    }
