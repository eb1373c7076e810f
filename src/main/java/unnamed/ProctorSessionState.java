package unnamed;

/**
 * States of an in-session proctoring camera, posted by ProctoringCameraViewModel and handled by
 * SeltevexProctorCameraImp.handleSessionState.
 */
public abstract class ProctorSessionState {

    public static final class Idle extends ProctorSessionState {
        /**
         * States without data have one shared instance each, so == tells them apart.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ProctorSessionState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Started extends ProctorSessionState {
        public static final Started INSTANCE = new Started();
    }

    /**
     * A fatal failure is reported to the session listener; any other is retried.
     */
    public static final class Failure extends ProctorSessionState {
        /**
         * Code of a failure inside the SDK, such as a session that still fails after its retries.
         */
        public static final int INTERNAL_ERROR = 120;

        public final String message;
        /**
         * 120 is INTERNAL_ERROR; ProctoringCameraViewModel uses 121 for a missing session id.
         */
        public final int errorCode;
        /**
         * Decides between reporting and retrying; false leads to a retry.
         */
        public final boolean fatal;

        public Failure(String message, int errorCode, boolean fatal) {
            this.message = message;
            this.errorCode = errorCode;
            this.fatal = fatal;
        }
    }

    /**
     * The session's videos are uploading; posted while uploaded videos are still outstanding.
     */
    public static final class InProgress extends ProctorSessionState {
        public static final InProgress INSTANCE = new InProgress();
    }

    /**
     * Posted by stopSession after the last segment is stored.
     */
    public static final class UploadStarted extends ProctorSessionState {
        public static final UploadStarted INSTANCE = new UploadStarted();
    }

    public static final class UploadSuccess extends ProctorSessionState {
        public static final UploadSuccess INSTANCE = new UploadSuccess();
    }

    public static final class UploadFinished extends ProctorSessionState {
        public static final UploadFinished INSTANCE = new UploadFinished();
    }
}
