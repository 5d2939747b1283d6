/*
 * Binds one answer-card cell per question: a numbered badge that is red when the question has an
 * answer and grey when it has none, using the same two colours as the practice screen's option
 * badges.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_detail;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class PracticeChapterDetailBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    public PracticeChapterDetailBottomSheetDialogAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeQuestionModel item) {
        RoundRelativeLayout num_circle = (RoundRelativeLayout) helper.findView(R.id.num_circle);
        // A question counts as answered when getUserAnswer is non-blank for kinds 1 and 3, or when
        // getUserAnswerArr is non-empty for kind 2.
        if (item.getType() == 1 || item.getType() == 3) {
            if (StrUtil.isBlank(item.getUserAnswer())) {
                num_circle.getDelegate().setBackgroundColor(0xffdcdcdc);
            } else {
                num_circle.getDelegate().setBackgroundColor(0xfff45250);
            }
        } else if (item.getType() == 2) {
            if (CollectionUtil.isEmpty(item.getUserAnswerArr())) {
                num_circle.getDelegate().setBackgroundColor(0xffdcdcdc);
            } else {
                num_circle.getDelegate().setBackgroundColor(0xfff45250);
            }
        }
        // The number is the 1-based adapter position, so position 0 shows 1.
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition() + 1));
    }
}
