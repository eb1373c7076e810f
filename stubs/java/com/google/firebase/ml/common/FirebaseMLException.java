// Stand-in for firebase-ml-common's FirebaseMLException (the library is not served): only the members the copies call.
package com.google.firebase.ml.common;

import com.google.firebase.FirebaseException;

public class FirebaseMLException extends FirebaseException {
    public static final int INVALID_ARGUMENT = 3;

    private final int code;

    public FirebaseMLException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
