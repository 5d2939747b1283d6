/*
 * Binds each PracticeQuestionModel to a numbered circle whose background shows the answer state:
 * unanswered, equal to getAnswerForOption, or different. Only the background changes here; the
 * number keeps the text color set in the item layout.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_analysis;

import android.annotation.SuppressLint;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class OnekeyAnswerAnalysisBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {
    public OnekeyAnswerAnalysisBottomSheetDialogAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }


    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    protected void convert(BaseViewHolder viewHolder, PracticeQuestionModel model) {
        RoundRelativeLayout numCircle = viewHolder.findView(R.id.num_circle);
        // A null, empty or whitespace-only user answer counts as unanswered, so the equals call
        // below never runs on null.
        if (StrUtil.isBlank(model.getUserAnswer())) {
            numCircle.getDelegate().setBackgroundColor(0xffdcdcdc);
        } else if (model.getUserAnswer().equals(model.getAnswerForOption())) {
            numCircle.getDelegate().setBackgroundColor(0xff33cc33);
        } else {
            // Reached by any non-blank answer that differs from getAnswerForOption, including when
            // that value is null.
            numCircle.getDelegate().setBackgroundColor(0xfff45250);
        }
        // Labels rows one-based by layout position; for example, position 0 shows "1".
        viewHolder.setText(R.id.question_num, String.valueOf(viewHolder.getLayoutPosition() + 1));

    }
}
