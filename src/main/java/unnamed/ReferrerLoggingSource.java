package unnamed;

public interface ReferrerLoggingSource {
    boolean isReferrerLoggingEnabled();
}
