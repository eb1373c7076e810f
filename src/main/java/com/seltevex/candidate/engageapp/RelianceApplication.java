/*
 * Application object that builds the dependency component and keeps the signed-in access token.
 * The constructor publishes itself through the static instance, which getComponent reads.
 * cachedToken is shared by getAuthToken, which fills it lazily from the token JSON stored in
 * preferences, and by logout, which empties both the preference and the cache before restarting at
 * the splash screen.
 */
package com.seltevex.candidate.engageapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyResponse;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;

import dagger.internal.Preconditions;

import unnamed.ApiModule;
import unnamed.AppComponent2;
import unnamed.AppModule;
import unnamed.GsonHolder;
import unnamed.Intrinsics;
import unnamed.AppConfig;
import unnamed.StringExtensionsKt;

public final class RelianceApplication extends CandidateApplication {
    public static RelianceApplication instance;
    /**
     * Starts empty so the first getAuthToken call reads preferences, and logout resets it to empty
     * for the same reason.
     */
    public static String cachedToken = "";
    public final AppComponent2 component;

    public RelianceApplication() {
        instance = this;
        Preconditions.checkBuilderRequirement(this, Application.class);
        component = new AppComponent2(new AppModule(), new ApiModule(), this, null);
    }

    public final void logout() {
        // The stored tokens can no longer be refreshed: dropping them sends the splash to sign-in.
        CandidateApplication.Accessors.getSharedPreferenceHelper().putValue("PREF_OAUTH_RELIANCE", "");
        cachedToken = "";
        Intent i = new Intent(this, SplashActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK: the existing task's activities are
        // finished and the splash screen becomes the new root, so back cannot return to signed-in
        // screens. NEW_TASK is also what lets an Application context start an activity.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("arg_is_logout", true);
        startActivity(i);
        if ((Object) this instanceof Activity) {
            ((Activity) (Object) this).finish();
        }
    }

    public static final class AppAccessor {

        // The token is read from preferences once and then cached
        public static final String getAuthToken() {
            if (StringExtensionsKt.isBlank(RelianceApplication.cachedToken)) {
                AppConfig sharedPreferenceHelper = CandidateApplication.Accessors.getSharedPreferenceHelper();
                OtpVerifyResponse response = GsonHolder.getGson()
                        .fromJson(sharedPreferenceHelper.getString("PREF_OAUTH_RELIANCE"), OtpVerifyResponse.class);
                String accessToken;
                // A missing response or a missing accessToken caches the empty string rather than
                // null, so the blank check above runs again on the next call.
                if (response == null || (accessToken = response.accessToken) == null) {
                    accessToken = "";
                }
                RelianceApplication.cachedToken = accessToken;
            }
            return RelianceApplication.cachedToken;
        }

        public static final AppComponent2 getComponent() {
            RelianceApplication instance = RelianceApplication.instance;
            if (instance == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return instance.component;
        }
    }
}
