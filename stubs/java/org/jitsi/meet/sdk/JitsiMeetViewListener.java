/*
 * Stand-in for the Jitsi Meet SDK (org.jitsi.meet.sdk), which no registry here serves: only the
 * members this app calls. What a meeting view reports to its host.
 */
package org.jitsi.meet.sdk;

import java.util.Map;

public interface JitsiMeetViewListener {
    /** The conference was left; data holds its "url". */
    void onConferenceTerminated(Map<String, Object> data);
}
