/*
 * Binds one live-course chapter into a list row: a cover from its first split image, its name with
 * an indented first line, a waiting or live indicator chosen from its extend status, and its
 * broadcast start time.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_live_list;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumChapterModel;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class CurriculumLiveAllAdapter extends BaseQuickAdapter<CurriculumChapterModel, BaseViewHolder> {
    public CurriculumLiveAllAdapter(int layoutResId, List<CurriculumChapterModel> data) {
        super(layoutResId, data);
    }

    public CurriculumLiveAllAdapter(int layoutResId) {super(layoutResId);}

    @Override
    protected void convert(BaseViewHolder helper, CurriculumChapterModel curriculumChapterModel) {

        // When the array is null or its first entry is blank the cover view is left untouched; an
        // empty array throws at index 0.
        if (null != curriculumChapterModel.getSplitImgs() && StrUtil.isNotBlank(curriculumChapterModel.getSplitImgs()[0])) {
            ImageView ivPic = helper.findView(R.id.iv_pic);
            Glide.with(getContext())
                    .load("https://media.example/" + curriculumChapterModel.getSplitImgs()[0])
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(ivPic);
        }

        TextView tvChapterName = helper.findView(R.id.tv_chapter_name);
        SpannableString ss = new SpannableString(curriculumChapterModel.getChapterName());
        // The first line of the name starts 66dp in and wrapped lines start at the left edge;
        // dp2px converts the 66dp to pixels for the current screen.
        final LeadingMarginSpan.Standard leadingSpan = new LeadingMarginSpan.Standard(
                SizeUtils.dp2px(66f), 0);
        ss.setSpan(leadingSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvChapterName.setText(ss);

        GifImageView gifImageView = helper.findView(R.id.giv_living);
        ImageView ivWaitingStart = helper.findView(R.id.iv_waiting_start);
        // The null check keeps the Integer from being unboxed when absent; status 2 shows the
        // still waiting image, while null or any other value shows the animated live GIF.
        if (null != curriculumChapterModel.getExtendStatus() && curriculumChapterModel.getExtendStatus() == 2) {
            gifImageView.setVisibility(View.GONE);
            ivWaitingStart.setVisibility(View.VISIBLE);
        } else {
            ivWaitingStart.setVisibility(View.GONE);
            gifImageView.setVisibility(View.VISIBLE);
        }

        // The start time is printed as year, month, day, hours, minutes and seconds, with Chinese
        // unit markers after the date parts.
        String format = DateUtil.format(curriculumChapterModel.getBroadcastStartTime(), "yyyy年MM月dd日 HH:mm:ss");
        helper.setText(R.id.tv_broadcast_time, format);
    }
}
