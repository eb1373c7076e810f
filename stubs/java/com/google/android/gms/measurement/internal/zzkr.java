package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the measurement class zzkr, which the served play-services-measurement 17.4.0 does
 * not hold: a user attribute record (its version, name, timestamp and one of a long, float,
 * string or double value, with its origin), as MeasurementRecordCreator reads it from a parcel.
 */
public final class zzkr {
    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public zzkr(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }
}
