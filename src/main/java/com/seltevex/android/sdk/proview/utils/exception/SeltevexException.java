/*
 * A checked exception hierarchy that carries a message, an error code and a sub-code for the SDK's
 * failures. The internal, network, server and default subclasses share the abstract base
 * constructor, and each of them rejects a null cause. VerificationException stands apart: it is a
 * plain Exception with a reason enum. The base overrides getLocalizedMessage to return the stored
 * message.
 */
package com.seltevex.android.sdk.proview.utils.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public abstract class SeltevexException extends Exception {
    public final int errorCode;
    public final int subCode;
    public final String message;

    /**
     * Only the message and the two codes are kept. The exception and marker arguments are dropped,
     * and subclasses pass null for the marker. The superclass is built with no message, so
     * Exception.getMessage returns null; callers should read message or getLocalizedMessage.
     */
    public SeltevexException(Exception exception, final String message, final int errorCode, final int subCode, DefaultConstructorMarker marker) {
        this.errorCode = errorCode;
        this.subCode = subCode;
        this.message = message;
    }

    public static final class InternalException extends SeltevexException {
        public InternalException(final String message, final Exception exception, final int errorCode, final int subCode) {
            super(exception, message, errorCode, subCode, null);
            // The null check runs after the base constructor. If the helper returns, throw null
            // still ends construction with a NullPointerException.
            if (exception == null) {
                Intrinsics.throwParameterIsNullException("exception");
                throw null;
            }
        }
    }

    public static final class NetworkException extends SeltevexException {
        public NetworkException(final String message, final Exception exception, final int errorCode, final int subCode) {
            super(exception, message, errorCode, subCode, null);
            if (exception == null) {
                Intrinsics.throwParameterIsNullException("exception");
                throw null;
            }
        }
    }

    public static final class ServerException extends SeltevexException {
        public ServerException(final String message, final Exception exception, final int errorCode, final int subCode) {
            super(exception, message, errorCode, subCode, null);
            if (exception == null) {
                Intrinsics.throwParameterIsNullException("exception");
                throw null;
            }
        }
    }

    /**
     * It extends Exception directly, so a catch block for SeltevexException does not catch it.
     */
    public static final class VerificationException extends Exception {
        public enum VerificationReason {
            NOT_SUPPORTED,
            ALREADY_COMPLETED,
            NEW_SIGN_IN_FLOW,
            NOT_VALID_INVITE
        }

        public VerificationReason type;

        @Override
        public boolean equals(Object other) {
            // Identity returns true. Another VerificationException counts as equal only when its
            // type is null, because the check compares null with that.type.
            if (this != other) {
                if (other instanceof VerificationException) {
                    VerificationException that = (VerificationException) other;
                    if (Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, that.type)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public String getMessage() {
            return null;
        }

        @Override
        public int hashCode() {
            // A constant hash gives equal objects equal hashes, as equals requires.
            return 0;
        }

        @Override
        public String toString() {
            return "VerificationException(message=null, type=null)";
        }
    }

    public static final class DefaultException extends SeltevexException {
        public DefaultException(final String message, final Exception exception, final int errorCode, final int subCode) {
            super(exception, message, errorCode, subCode, null);
            if (exception == null) {
                Intrinsics.throwParameterIsNullException("exception");
                throw null;
            }
        }
    }

    /**
     * Returns the message given at construction, which may be null because no constructor checks
     * it.
     */
    @Override
    public String getLocalizedMessage() {
        return message;
    }
}
