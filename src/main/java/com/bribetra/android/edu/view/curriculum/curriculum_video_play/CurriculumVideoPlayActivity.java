/*
 * Plays one course chapter video full screen, using the URL, title, cover, ids and resume position
 * passed in the launching Intent. initView reads the extras before calling init, which builds the
 * player from them, so that order must hold. A state listener adds up how long the video is
 * actually playing into count. On each pause the activity reads the current position and, if any
 * play time was counted, sends a viewing record with both values to CurriculumApi.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_video_play;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.component.video.GsyPlayer;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class CurriculumVideoPlayActivity extends BaseActivity {
    private String title;
    private String url;
    private Long chapterId;
    private Long curriculumId;
    private String cover;
    private Long skuId;
    private Integer beginplayPosition;
    GsyPlayer videoPlayer;
    private ImageView coverImageView;
    OrientationUtils orientationUtils;
    private Date openActivityDate;
    // 视频观看时长（毫秒）
    private long count = 0;
    /**
     * Zero means no play interval is open. A nonzero value is the wall-clock time at which the
     * current PLAYING state began.
     */
    private long startTime = 0;
    private long playPosition = 0;

    @Override
    protected void initView() {
        // 播放的视频地址，标题
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        // Missing id extras become 0L rather than null, so the request always carries a number.
        chapterId = intent.getLongExtra("chapterId", 0L);
        curriculumId = intent.getLongExtra("curriculumId", 0L);
        cover = intent.getStringExtra("cover");
        skuId = intent.getLongExtra("skuId", 0L);
        // This value is in seconds and init converts it to milliseconds; for example, 90 seeks to
        // 90000 ms.
        beginplayPosition = intent.getIntExtra("playPosition", 0);
        // 透明状态栏
        ImmersionBar.with(this).transparentStatusBar().init();

        init();
        // Set after init, so the reported playBeginTime is when the activity opened, not when
        // playback started.
        openActivityDate = new Date();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_video_play;
    }

    private void init() {
        // 日志输出等级
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);

        videoPlayer = findViewById(R.id.video_player);


        //全屏时锁定横屏
        videoPlayer.setLockLand(true);

        videoPlayer.setUp(url, false, title);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);

        //从上次播放的位置开始播放（秒转毫秒）
        videoPlayer.setSeekOnStart(beginplayPosition * 1000);

        // 全屏显示，布局不受屏幕边界限制
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        //允许触摸手势操作
        videoPlayer.setIsTouchWiget(true);

        // 点击退出按钮
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 统计观看时长：1 为准备中，2 为播放中，其他状态结束计时
        videoPlayer.setGSYStateUiListener(state -> {
            // Ignoring the preparing state keeps an open interval running through buffering. Any
            // other non-playing state closes it; for example, PLAYING at 1000 ms then a pause at
            // 6000 ms adds 5000 to count and clears startTime.
            if (state != StandardGSYVideoPlayer.CURRENT_STATE_PREPAREING) {
                if (state == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    startTime = System.currentTimeMillis();
                    // 隐藏开始播放的按钮
                    videoPlayer.getStartButton().setVisibility(View.GONE);
                } else if (startTime != 0) {
                    count += System.currentTimeMillis() - startTime;
                    startTime = 0;
                }
            }
        });


        //增加封面
        if(StrUtil.isNotBlank(cover)){
            coverImageView = new ImageView(this);
            videoPlayer.setThumbImageView(coverImageView);
            loadCoverImage(cover);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        // Read after onVideoPause so it is the paused position in milliseconds;
        // insertChapterViewingRecord divides it by 1000.
        playPosition = videoPlayer.getCurrentPositionWhenPause();
        // Skips the request when nothing has played yet, e.g. a pause while the video is still
        // preparing.
        if(count > 0){
            // 统计观看时长
            insertChapterViewingRecord();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        //移除播放回调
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
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        // Releases every player held by the shared GSYVideoManager, not only this activity's view.
        GSYVideoManager.releaseAllVideos();
    }

    public void loadCoverImage(String url) {
        // Uses the application context, so the Glide request follows the app's lifecycle rather
        // than this activity's. centerCrop, the error image and the loading placeholder are
        // applied as default options for this manager.
        Glide.with(mContext.getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .centerCrop()
                                .error(R.drawable.default_error)
                                .placeholder(R.drawable.video_loading))
                .load(url)
                .into(coverImageView);
    }

    @Override
    protected void initListener() {

    }

    /**
     * 插入课程章节观看记录
     * @see com.bribetra.android.edu.api.CurriculumApi#insertChapterViewingRecord(Long, Long, Map)
     */
    private void insertChapterViewingRecord() {
        Map<String, Object> requestMap = new HashMap<>();

        requestMap.put("curriculumChapterId", chapterId);
        requestMap.put("playBeginTime", openActivityDate);
        requestMap.put("playEndTime", new Date());
        // Integer division truncates, so 5999 ms of watching is reported as 5 seconds.
        requestMap.put("playLength", count / 1000);
        requestMap.put("playPosition", playPosition / 1000);
        requestMap.put("clientType", 3);

        // curriculumId and skuId go as separate arguments next to the map. Schedulers are applied
        // and the success callback does nothing with the response.
        NetWork.retrofit().create(CurriculumApi.class).insertChapterViewingRecord(curriculumId,
                skuId, requestMap).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
            @Override
            public void success(ObjectResponse<Void> data) {

            }
        }));
    }
}
