/*
 * Plays a single video full screen. It reads the title, URL, cover, ids and a start offset in
 * seconds from the Intent, and configures GsyPlayer to seek to that offset. A state listener adds
 * up the time spent actually playing in count. The lifecycle overrides pause and resume the
 * player, record the position on pause, and release the players on destroy.
 */
package com.bribetra.android.edu.view.interview_video_comment;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.video.GsyPlayer;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Date;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class CommentVideoPlayActivity extends BaseActivity {

    GsyPlayer videoPlayer;
    OrientationUtils orientationUtils;

    private String title;
    private String url;
    private String cover;
    private Long chapterId;
    private Long skuId;
    private Long curriculumId;
    /**
     * Given in seconds and converted to milliseconds in init.
     */
    private Integer beginplayPosition; //起播位置（秒）

    /**
     * Total playing time in milliseconds. startTime is 0 whenever no playing interval is being
     * timed.
     */
    private long count = 0;
    private long startTime = 0;
    private ImageView coverImageView;
    private long playPosition = 0;
    private Date openActivityDate;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_video_play;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        // getLongExtra returns 0 when the extra is absent, and the result is boxed into the Long
        // fields.
        chapterId = intent.getLongExtra("chapterId", 0);
        curriculumId = intent.getLongExtra("curriculumId", 0);
        cover = intent.getStringExtra("cover");
        skuId = intent.getLongExtra("skuId", 0);
        // If the extra is absent, playback starts from the beginning.
        beginplayPosition = intent.getIntExtra("playPosition", 0);

        ImmersionBar.with(this).transparentStatusBar().init();

        init();

        // Records the moment the screen was opened.
        openActivityDate = new Date();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 初始化播放
     */
    private void init() {
        // Silences IjkPlayer logging before the player is set up.
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        videoPlayer = findViewById(R.id.video_player);
        //全屏时锁定横屏
        videoPlayer.setLockLand(true);
        videoPlayer.setUp(url, false, title);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Converts seconds to milliseconds; for example 90 becomes 90000.
        videoPlayer.setSeekOnStart(beginplayPosition * 1000);

        //全屏，隐藏状态栏
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The OR keeps the window's existing flags while adding full screen.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);

        //布局不受窗口边界限制
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //进入播放状态(2)开始计时，离开播放状态时累计播放时长，准备中(1)不处理
        videoPlayer.setGSYStateUiListener(state -> {
            // Example: PLAYING at 1000 ms sets startTime. A pause at 6000 ms adds 5000 to count
            // and resets startTime to 0. A further non-playing state then adds nothing, so an
            // interval is never counted twice.
            if (state != StandardGSYVideoPlayer.CURRENT_STATE_PREPAREING) {
                if (state == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    startTime = System.currentTimeMillis();
                    videoPlayer.getStartButton().setVisibility(View.GONE);
                } else if (startTime != 0) {
                    count += System.currentTimeMillis() - startTime;
                    startTime = 0;
                }
            }
        });

        // 封面
        if (StrUtil.isNotBlank(cover)) {
            coverImageView = new ImageView(this);
            videoPlayer.setThumbImageView(coverImageView);
            loadCoverImage(cover);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        // Read after the pause so it holds the stopped position.
        playPosition = videoPlayer.getCurrentPositionWhenPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        //清除播放回调
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // orientationUtils is created only in init, so it is checked for null before release.
        if (orientationUtils != null)
        orientationUtils.releaseListener();

        // Releases every player that GSYVideoManager holds, not only this one.
        GSYVideoManager.releaseAllVideos();
    }

    public void loadCoverImage(String data) {
        // Loads the image through the application context, with a centre crop, a placeholder shown
        // while loading, and an error drawable shown on failure.
        Glide.with(mContext.getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.default_error)
                        .placeholder(R.drawable.video_loading))
                .load(data)
                .into(coverImageView);
    }
}
