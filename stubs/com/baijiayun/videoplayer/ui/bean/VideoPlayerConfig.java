// Stand-in for the live-video SDK's VideoPlayerConfig (com.baijiayun.videoplayer; the SDK is not
// served here and must not be fetched): the user who watches a playback.
package com.baijiayun.videoplayer.ui.bean;

public class VideoPlayerConfig {

    private final String userName;
    private final String userNumber;

    public VideoPlayerConfig(String userName, String userNumber) {
        this.userName = userName;
        this.userNumber = userNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNumber() {
        return userNumber;
    }
}
