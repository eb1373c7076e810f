package com.google.firebase.iid;

import android.os.IBinder;

/**
 * Stand-in for the firebase-iid class zzj, which the served firebase-iid 20.2.3 does not hold: a
 * parcelable wrapper of a messenger binder, made by InstanceIdCreator.
 */
public final class zzj {
    public final IBinder binder;

    public zzj(IBinder binder) {
        this.binder = binder;
    }
}
