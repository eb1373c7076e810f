package unnamed;

/**
 * Says which heartbeats are due for an SDK: its own, the global one, both or none.
 */
public interface ConsentSource {
    enum Status {
        NONE,
        SDK,
        GLOBAL,
        /**
         * COMBINED means both the SDK heartbeat and the global heartbeat are due.
         */
        COMBINED
    }

    Status getConsentStatus(String appId);
}
