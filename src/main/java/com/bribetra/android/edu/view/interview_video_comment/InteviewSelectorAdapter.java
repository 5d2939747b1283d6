/*
 * Lists picked LocalMedia entries as video rows. Each bind points a VideoView at the entry's path,
 * attaches a fresh MediaController for playback controls and starts playing at once.
 */
package com.bribetra.android.edu.view.interview_video_comment;

import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class InteviewSelectorAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    private List<LocalMedia> mLocalMediaList;

    public InteviewSelectorAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    /**
     * Stores the same list reference in mLocalMediaList and also passes it to the base adapter.
     */
    public InteviewSelectorAdapter( @LayoutRes int layoutResId , @Nullable List<LocalMedia> data) {
        super(layoutResId, data);
        this.mLocalMediaList = data;

    }

    /**
     * Both overrides only defer to the base adapter.
     */
    @Override
    public LocalMedia getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        VideoView videoView = (VideoView)helper.findView(R.id.vv_video);
        LinearLayout ll_del = helper.findView(R.id.ll_del);

        videoView.setVideoPath(item.getPath());

        //设置视频控制条
        MediaController controller = new MediaController(getContext());
        videoView.setMediaController(controller);
        controller.setMediaPlayer(videoView);

        //开始播放视频
        videoView.start();


    }
}
