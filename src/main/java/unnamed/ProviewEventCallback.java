package unnamed;

/**
 * Receives the messages the proctoring SDK shows for proctor events. The host app registers one
 * through ProviewEventNotifications.getCallbackForProviewEvents.
 */
public interface ProviewEventCallback {

    /**
     * Gets the text only; the event behind the message is not passed.
     */
    void onMessage(String message);
}
