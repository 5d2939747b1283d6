/*
 * Binds each CurriculumChapterModel to one row of a BaseQuickAdapter list. Each row shows a
 * rounded cover image, the chapter name with its first line indented, one of two status icons, and
 * the formatted broadcast start time.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_live_list;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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

public class CurriculumLiveMeAdapter extends BaseQuickAdapter<CurriculumChapterModel, BaseViewHolder> {

    public CurriculumLiveMeAdapter(int layoutResId, @Nullable List<CurriculumChapterModel> data) {
        super(layoutResId, data);
    }
    public CurriculumLiveMeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumChapterModel item) {
        // Loads only the first split image, and only when the array is non-null and its first
        // entry is not blank. Otherwise no image request is made for this row.
        if(item.getSplitImgs()!=null && StrUtil.isNotBlank(item.getSplitImgs()[0])){
            ImageView imageView = (ImageView) helper.findView(R.id.iv_pic);
            // The image path is appended to a fixed host prefix, and RoundedCorners(20) rounds the
            // bitmap's corners with a 20-pixel radius before it is shown.
            Glide.with(getContext())
                    .load("https://images.example/"+item.getSplitImgs()[0])
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(imageView);
        }

        TextView        tvChapterName   = (TextView) helper.findView(R.id.tv_chapter_name);
        SpannableString spannableString = new SpannableString(item.getChapterName());
        // LeadingMarginSpan.Standard(66dp, 0) indents only the first line of the name by 66dp, so
        // any wrapped lines start at the left edge. Spanning from 0 to length covers the whole
        // name.
        spannableString.setSpan(new LeadingMarginSpan.Standard(SizeUtils.dp2px(66),0),0,spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvChapterName.setText(spannableString);

        GifImageView imgLiving = (GifImageView) helper.findView(R.id.giv_living);
        ImageView  imgWaitingStart = (ImageView) helper.findView(R.id.iv_waiting_start );

        // An extendStatus of exactly 2 shows the waiting icon and hides the GIF; null or any other
        // value does the reverse. Both branches set both views, so a recycled row never keeps the
        // previous item's visibility.
        if(item.getExtendStatus()!=null && item.getExtendStatus().intValue() == 2){
            imgLiving.setVisibility(View.GONE);
            imgWaitingStart.setVisibility(View.VISIBLE);
        }else{
            imgWaitingStart.setVisibility(View.GONE);
            imgLiving.setVisibility(View.VISIBLE);
        }

        // Formats the start time with a year-month-day date followed by a 24-hour HH:mm:ss clock.
        helper.setText(R.id.tv_broadcast_time, DateUtil.format(item.getBroadcastStartTime(),"yyyy年MM月dd日 HH:mm:ss"));
    }
}
