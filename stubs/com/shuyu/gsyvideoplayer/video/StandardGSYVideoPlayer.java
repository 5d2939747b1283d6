// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any
// registry here): a FrameLayout player view with a title bar (back button, title), a cover and a
// start button. It keeps the url, title, play position and state and reports state changes; it
// decodes no video (the position advances with the clock while "playing").
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected long mSeekOnStart;
    protected boolean mLockLand;
    protected boolean mIsTouchWiget = true;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    /** Position in ms when playback last paused (or started). */
    protected long mCurrentPosition;
    /** Clock time at which the current playing span began. */
    private long playingSince;

    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mStartButton;

    private GSYStateUiListener gsyStateUiListener;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);

        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setPadding(pad, pad, pad, pad);
        mBackButton.setVisibility(GONE);
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setVisibility(GONE);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * @param url           the video to play
     * @param cacheWithPlay whether the video would be cached while playing
     * @param title         shown in the title bar
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Whether full screen is always landscape. */
    public void setLockLand(boolean lockLand) {
        // Only stored: this stub has no full screen, while GSYVideoPlayer reads this when it
        // enters full screen.
        mLockLand = lockLand;
    }

    /** Whether swipes on the player seek and change volume and brightness. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Where playback starts, in ms. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        this.gsyStateUiListener = listener;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** The position in ms at which playback last paused. */
    public long getCurrentPositionWhenPause() {
        return mCurrentPosition;
    }

    /** The position in ms now. */
    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            return mCurrentPosition + SystemClock.elapsedRealtime() - playingSince;
        }
        return mCurrentPosition;
    }

    /** The start button: starts, pauses or resumes playback. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mCurrentPosition = mSeekOnStart;
        mThumbImageViewLayout.setVisibility(GONE);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        playingSince = SystemClock.elapsedRealtime();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentPosition = getCurrentPositionWhenPlaying();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            playingSince = SystemClock.elapsedRealtime();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playback and goes back to the cover. */
    public void release() {
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            return;
        }
        mCurrentPosition = getCurrentPositionWhenPlaying();
        mThumbImageViewLayout.setVisibility(VISIBLE);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (gsyStateUiListener != null) {
            gsyStateUiListener.onStateChanged(state);
        }
    }
}
