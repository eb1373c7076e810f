package com.google.android.gms.internal.firebase_perf;

/**
 * Stand-in for Firebase Performance's internal metric item zzcb (Firebase Performance is not
 * served): the item a MetricCollector reads.
 */
public final class zzcb {
}
