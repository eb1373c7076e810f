package unnamed;

/** What a schema needs to know of a message class: its syntax, wire format and default instance. */
public interface MessageLayout {
    /** 1 for proto2, 2 for proto3. */
    int getSyntax();

    /**
     * MessageInfo derives this from bit 1 of its info string's first value.
     */
    boolean isMessageSetWireFormat();

    Object getDefaultInstance();
}
