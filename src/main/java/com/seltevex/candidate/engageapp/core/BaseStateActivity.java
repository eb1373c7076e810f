/*
 * Base for activities that navigation state can open. openState logs, builds an intent that
 * carries the given state under the "StateOfActivity" extra, asks the subclass to close its own
 * screen, then starts the target activity on the UI thread. On resume the activity registers
 * itself as the storage's view, so later navigation reaches the activity in the foreground. exit
 * stops the analytics instance before finishing.
 */
package com.seltevex.candidate.engageapp.core;

import android.content.Intent;
import android.os.Bundle;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.StateNavigator;

/**
 * An Activity class which is opened on demand based on navigation state.
 */
public abstract class BaseStateActivity extends BaseActivity implements StateNavigator {

    @Override
    public void openState(KClass<? extends BaseStateActivity> activityClass, BaseState state) {
        // Null arguments are rejected before any intent is built.
        if (activityClass == null) {
            Intrinsics.throwParameterIsNullException("activityClass");
            throw null;
        }
        if (state == null) {
            Intrinsics.throwParameterIsNullException("state");
            throw null;
        }

        Object[] messageArgs = new Object[0];
        Logger.INSTANCE.i("onViewGenerated", messageArgs);
        // The Kotlin class handle is mapped to the Java class the intent needs.
        Intent intent = new Intent(this, JvmClassMappingKt.getJavaClass(activityClass));
        intent.putExtra("StateOfActivity", state);
        // Each subclass decides how its screen closes, and the new activity is launched only after
        // that.
        closeScreen();
        runOnUiThread(new Runnable() {
            public final void run() {
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    abstract public void closeScreen();

    @Override
    public void exit() {
        CandidateApplication.Accessors.getSeltevexAnalyticsInstance().stop();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        CandidateApplication.Accessors.getStorage().view = this;
    }


}
