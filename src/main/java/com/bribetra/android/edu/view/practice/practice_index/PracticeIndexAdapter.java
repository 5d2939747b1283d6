/*
 * Fills each practice chapter row with a subject abbreviation, the chapter name, an
 * answered-out-of-total count and a progress bar. It also sets a chapter icon whose colour
 * drawable cycles with the row's position.
 */
package com.bribetra.android.edu.view.practice.practice_index;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeChapterModel;

public class  PracticeIndexAdapter extends BaseQuickAdapter<PracticeChapterModel, BaseViewHolder> {

    public PracticeIndexAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PracticeChapterModel item) {
        TextView tvAbbreviatedName = helper.findView(R.id.tv_abbreviated_name);

        // When the subject or its abbreviation is null or empty, the text view is left as it was
        // and not cleared.
        if(item.getPracticeSubject() != null && StrUtil.isNotEmpty(item.getPracticeSubject().getAbbreviatedName())) {
            tvAbbreviatedName.setText(item.getPracticeSubject().getAbbreviatedName());
        }

        helper.setText(R.id.chapter_name, item.getChapterName());
        // For example, userTotal 3 and total 10 produce "(3 / 10)". A null value is printed as
        // "null" by string concatenation.
        helper.setText(R.id.tv_user_total, "(" + item.getUserTotal() + " / " + item.getTotal() + ")");

        NumberProgressBar numberProgressBar = helper.findView(R.id.number_progress_bar);
        numberProgressBar.setProgress(item.getPercent());

        ImageView ivChapterPic = helper.findView(R.id.iv_chapter_pic);
        // The icon repeats every three rows: position 0 gives green, 1 red, 2 blue and 3 green
        // again. Since a remainder of 0 to 2 covers every non-negative position, one drawable is
        // always set.
        int i = helper.getLayoutPosition() % 3;

        if (i == 1) {
            ivChapterPic.setImageDrawable(ResourceUtils.getDrawable(R.drawable.practice_chapter_red));
        } else  if (i == 2) {
            ivChapterPic.setImageDrawable(ResourceUtils.getDrawable(R.drawable.practice_chapter_blue));
        } else if (i == 0){
            ivChapterPic.setImageDrawable(ResourceUtils.getDrawable(R.drawable.practice_chapter_green));
        }
    }
}
