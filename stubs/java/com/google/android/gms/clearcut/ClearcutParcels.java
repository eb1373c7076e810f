package com.google.android.gms.clearcut;

import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

/**
 * Makes a clearcut log event (zze) through the constructor the served play-services-clearcut
 * keeps package-private, for the copy of its parcel creator (LogEventCreator).
 */
public final class ClearcutParcels {
    public static zze newZze(zzr loggerContext, byte[] payload, int[] firstCodes, String[] names, int[] secondCodes, byte[][] byteArrays, boolean enabled, ExperimentTokens[] experimentTokens) {
        return new zze(loggerContext, payload, firstCodes, names, secondCodes, byteArrays, enabled, experimentTokens);
    }
}
