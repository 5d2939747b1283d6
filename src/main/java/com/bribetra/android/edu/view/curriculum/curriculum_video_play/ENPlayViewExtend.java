/*
 * Adds no behaviour to ENPlayView: both constructors forward unchanged, so it can be made in code
 * or inflated from a layout.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_video_play;

import android.content.Context;
import android.util.AttributeSet;

import moe.codeest.enviews.ENPlayView;

/**
 * 播放器布局 layout_gsy_video_player 中的开始按钮（id 为 start）
 */
public class ENPlayViewExtend extends ENPlayView {

    public ENPlayViewExtend(Context context) {
        super(context);
    }

    public ENPlayViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
