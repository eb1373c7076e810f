package com.google.firebase.perf.internal;

/**
 * Stand-in for Firebase Performance's internal event data (Firebase Performance is not served):
 * what a PerfEventListener is told about.
 */
public final class PerfEventData {
}
