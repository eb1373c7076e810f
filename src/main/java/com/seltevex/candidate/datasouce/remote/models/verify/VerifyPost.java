/*
 * Request body carrying a verification code, serialised by Gson under the key "code". Both the
 * constructor and the setter reject null, so the code stays non-null whichever way it is set.
 */
package com.seltevex.candidate.datasouce.remote.models.verify;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

@Keep
public final class VerifyPost {

    @Expose
    @SerializedName("code")
    public String verificationCode;


    public final String getVerificationCode() {
        return this.verificationCode;
    }


    public final void setVerificationCode(String str) {
        if (str != null) {
            this.verificationCode = str;
        } else {
            Intrinsics.throwParameterIsNullException("<set-?>");
            throw null;
        }
    }


    public VerifyPost(String str) {
        if (str != null) {
            this.verificationCode = str;
        } else {
            Intrinsics.throwParameterIsNullException("verificationCode");
            throw null;
        }
    }

}
