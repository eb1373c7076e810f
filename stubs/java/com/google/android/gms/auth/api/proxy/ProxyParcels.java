package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * Makes a ProxyResponse through the constructor the served play-services-auth keeps
 * package-private, for the copy of its parcel creator (ProxyResponseCreator).
 */
public final class ProxyParcels {
    public static ProxyResponse newProxyResponse(int versionCode, int googlePlayServicesStatusCode, PendingIntent recoveryAction, int statusCode, Bundle headers, byte[] body) {
        return new ProxyResponse(versionCode, googlePlayServicesStatusCode, recoveryAction, statusCode, headers, body);
    }
}
