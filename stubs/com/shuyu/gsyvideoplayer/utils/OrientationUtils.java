// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer, not served by any
// registry here): the app creates it for its player and releases it; the screen keeps the
// orientation the activity asks for.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private Activity activity;
    private StandardGSYVideoPlayer videoPlayer;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
    }

    public void releaseListener() {
        activity = null;
        videoPlayer = null;
    }
}
