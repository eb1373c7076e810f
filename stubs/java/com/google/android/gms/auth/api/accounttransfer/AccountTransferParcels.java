package com.google.android.gms.auth.api.accounttransfer;

import android.app.PendingIntent;

import java.util.Set;

/**
 * Makes the account transfer parcelables whose constructors the served play-services-auth keeps
 * package-private, for the copies of their parcel creators (AccountTransferCreator,
 * DeviceMetaDataCreator).
 */
public final class AccountTransferParcels {
    public static zzt newZzt(Set<Integer> fields, int versionCode, String accountType, int status, byte[] transferBytes, PendingIntent pendingIntent, DeviceMetaData deviceMetaData) {
        return new zzt(fields, versionCode, accountType, status, transferBytes, pendingIntent, deviceMetaData);
    }

    public static DeviceMetaData newDeviceMetaData(int versionCode, boolean lockScreenSolved, long minAgeOfLockScreen, boolean isChallengeAllowed) {
        return new DeviceMetaData(versionCode, lockScreenSolved, minAgeOfLockScreen, isChallengeAllowed);
    }
}
