package unnamed;

/**
 * Config flag for the count of trace events in background.
 */
public final class TraceEventCountBackgroundConfig extends ConfigFlag<Long> {

  public static TraceEventCountBackgroundConfig INSTANCE;

  @Override
  public final String getTraceName() {
    // Name used for tracing, separate from the storage key below.
    return "com.google.firebase.perf.TraceEventCountBackground";
  }

  @Override
  public final String getStorageKey() {
    // Key the stored value is read and written under.
    return "fpr_rl_trace_event_count_bg";
  }

}
