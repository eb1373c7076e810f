package com.seltevex.candidate.utils.exception;

/**
 * Errors the app shows to the candidate. The message is ready to display; errorRes is the string
 * resource it was taken from, or 0.
 */
public abstract class SeltevexException extends Exception {
    public final int errorRes;

    public SeltevexException(String message, Exception exception, int errorRes) {
        super(message, exception);
        this.errorRes = errorRes;
    }

    public static final class DefaultException extends SeltevexException {
        public DefaultException(String message, Exception exception, int errorRes) {
            super(message, exception, errorRes);
        }

        public DefaultException(String message, Exception exception) {
            // An errorRes of 0 means no string resource backs the message.
            this(message, exception, 0);
        }
    }

    public static final class InternalException extends SeltevexException {
        public InternalException(String message, Exception exception, int errorRes) {
            super(message, exception, errorRes);
        }
    }

    public static final class NetworkException extends SeltevexException {
        public NetworkException(String message, Exception exception, int errorRes) {
            super(message, exception, errorRes);
        }
    }

    public static final class ServerException extends SeltevexException {
        public ServerException(String message, Exception exception, int errorRes) {
            super(message, exception, errorRes);
        }
    }

    /**
     * Verification of an invitation or assessment failed for the given reason. Screens branch on
     * the reason's ordinal: NOT_SUPPORTED first, ALREADY_COMPLETED second, the rest show
     * errorMessage.
     */
    public static final class VerificationException extends SeltevexException {
        /**
         * Declaration order matters: screens branch on the ordinal, so inserting or reordering
         * constants changes which message a screen shows.
         */
        public enum Reason {
            NOT_SUPPORTED,
            ALREADY_COMPLETED,
            NEW_SIGN_IN_FLOW,
            NOT_VALID_INVITE
        }

        public final String errorMessage;
        public final Reason type;

        public VerificationException(String errorMessage, Reason type) {
            // No cause and errorRes 0, so no string resource backs it; errorMessage is the only
            // text.
            super(errorMessage, null, 0);
            this.errorMessage = errorMessage;
            this.type = type;
        }
    }
}
