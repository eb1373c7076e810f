package unnamed;

/**
 * What a face check screen shows; {@link FaceCentralManagerViewModel} publishes it.
 */
public abstract class FaceCheckState {

    /** The check failed: the message to show, the error's sub-code and a flag no caller reads. */
    public static final class Error extends FaceCheckState {
        public final String message;
        public final int subCode;
        public final boolean flag;

        public Error(String message, int subCode, boolean flag) {
            this.message = message;
            this.subCode = subCode;
            this.flag = flag;
        }

        /** Each set bit of mask (bit i for argument i) takes the default: null, 0 or false. */
        public Error(String message, int subCode, boolean flag, int mask) {
            // Bit 4 forces flag false. Example: mask 3 gives Error(null, 0, flag); mask 4 gives
            // Error(message, subCode, false).
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? 0 : subCode, (mask & 4) == 0 && flag);
        }
    }
}
