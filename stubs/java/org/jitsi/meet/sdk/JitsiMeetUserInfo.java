/*
 * Stand-in for the Jitsi Meet SDK (org.jitsi.meet.sdk), which no registry here serves: only the
 * members this app calls. The user as the meeting shows them.
 */
package org.jitsi.meet.sdk;

public class JitsiMeetUserInfo {
    private String displayName;

    public JitsiMeetUserInfo() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
