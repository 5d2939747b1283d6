/*
 * Adds no behaviour to StandardGSYVideoPlayer; the two constructors let it be created in code or
 * inflated from a layout with attributes.
 */
package com.bribetra.android.edu.component.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 课程视频、点评视频的播放器（布局中 id 为 video_player）
 */
public class GsyPlayer extends StandardGSYVideoPlayer {

    public GsyPlayer(Context context) {
        super(context);
    }

    public GsyPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
