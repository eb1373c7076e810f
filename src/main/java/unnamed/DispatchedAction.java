package unnamed;

/** An action handed to an ActionHandler; its payload's type picks the handler. */
public class DispatchedAction {

    /** The kinds of payload, in the order ActionDispatcher switches on. */
    public enum Type {
        /**
         * The order matters, because ActionDispatcher switches on these constants.
         */
        TYPED,
        DEFAULT
    }

    /** What the action carries; only its type is read. */
    public static class Payload {
        /**
         * The only thing read from a payload; it picks the handler.
         */
        public final Type type;

        public Payload(Type type) {
            this.type = type;
        }

        public Type getType() {
            return type;
        }
    }

    public final Payload payload;

    public DispatchedAction(Payload payload) {
        this.payload = payload;
    }
}
