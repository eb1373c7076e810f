/*
 * Stand-in for the Jitsi Meet SDK (org.jitsi.meet.sdk), which no registry here serves: only the
 * members this app calls. What a join asks for: the server, the room, the user and the token.
 */
package org.jitsi.meet.sdk;

import java.net.URL;

public class JitsiMeetConferenceOptions {
    private URL serverURL;
    private String room;
    private String token;
    private JitsiMeetUserInfo userInfo;

    private JitsiMeetConferenceOptions() {
    }

    public URL getServerURL() {
        return serverURL;
    }

    public String getRoom() {
        return room;
    }

    public String getToken() {
        return token;
    }

    public JitsiMeetUserInfo getUserInfo() {
        return userInfo;
    }

    public static class Builder {
        private URL serverURL;
        private String room;
        private String token;
        private JitsiMeetUserInfo userInfo;

        public Builder() {
        }

        public Builder setServerURL(URL serverURL) {
            this.serverURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions();
            options.serverURL = serverURL;
            options.room = room;
            options.token = token;
            options.userInfo = userInfo;
            return options;
        }
    }
}
