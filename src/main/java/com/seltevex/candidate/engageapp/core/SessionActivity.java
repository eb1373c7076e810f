/*
 * Single container activity that swaps fragments into its section container as the candidate
 * session moves on. On creation it sends the user to the splash screen when there is no session.
 * Otherwise it sets its layout, registers itself as the storage view and, on a fresh start only,
 * asks the session for its next step. exit clears the task, returns to the splash screen and stops
 * analytics.
 */
package com.seltevex.candidate.engageapp.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;
import com.seltevex.candidate.reliance.R;

import unnamed.CandidateSession;
import unnamed.Intrinsics;

/**
 * An Activity class which acts as a container where fragments are displayed based
 * on logic of session.
 */
public final class SessionActivity extends BaseStateActivity {

    @Override
    public void showFragment(Fragment fragment, BaseState state) {
        if (fragment == null) {
            Intrinsics.throwParameterIsNullException("fragment");
            throw null;
        }
        if (state == null) {
            Intrinsics.throwParameterIsNullException("state");
            throw null;
        }

        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // though the change may then not be restored.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.sectionContainer, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onError(Throwable error) {
    }


    @Override
    public void closeScreen() {
        this.finish();
    }

    @Override
    public void exit() {
        this.finishAffinity();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("arg_redirect_playstore", false);
        intent.setFlags(67108864);
        intent.setFlags(268435456);
        this.startActivity(intent);
        CandidateApplication.Accessors.getSeltevexAnalyticsInstance().stop();
        this.finish();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no session there is nothing to show, so the app restarts at the splash screen.
        if (CandidateApplication.Accessors.getSession() == null) {
            this.finishAffinity();
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("arg_redirect_playstore", false);
            intent.setFlags(67108864);
            intent.setFlags(268435456);
            this.startActivity(intent);
        }


        setContentView(R.layout.activity_session);
        CandidateApplication.Accessors.getStorage().view = this;
        // A non-null bundle means the activity is being recreated, so the session must not be
        // advanced a second time.
        if (bundle == null) {
            CandidateSession session = CandidateApplication.Accessors.getSession();
            if (session != null) {
                session.next();
            }
        }

    }
}
