package unnamed;

/** The type of SessionTiming's timing field: a message; nothing reads its members. */
public final class TimingData {
}
