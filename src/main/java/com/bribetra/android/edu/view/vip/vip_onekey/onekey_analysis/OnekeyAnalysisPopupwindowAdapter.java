/*
 * Binds each PracticeQuestionModel to a numbered circle and colors both the circle and its number
 * by the answer state. The three states are unanswered, matching getAnswerForOption, or not
 * matching. The number shown comes from the row's layout position, not from the model.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_analysis;

import android.annotation.SuppressLint;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class OnekeyAnalysisPopupwindowAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {
    private Integer position;

    public OnekeyAnalysisPopupwindowAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    public void setposition(Integer position) {
        this.position = position;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    protected void convert(BaseViewHolder viewHolder, PracticeQuestionModel model) {
        RoundRelativeLayout numCircle = viewHolder.findView(R.id.num_circle);
        TextView questionNum = viewHolder.findView(R.id.question_num);
        // StrUtil.isBlank counts a null, empty or whitespace-only user answer as unanswered.
        // Because of this check, the equals call below only ever runs on a non-null answer.
        if (StrUtil.isBlank(model.getUserAnswer())) {
            numCircle.getDelegate().setBackgroundColor(0xffdcdcdc);
            questionNum.setTextColor(0xffffffff);
        } else if (model.getUserAnswer().equals(model.getAnswerForOption())) {
            numCircle.getDelegate().setBackgroundColor(0xffe7fff3);
            questionNum.setTextColor(0xff54b180);
        } else {
            // Covers every non-blank answer that differs from getAnswerForOption, including when
            // that value is null, since equals(null) returns false.
            numCircle.getDelegate().setBackgroundColor(0xfffa757b);
            questionNum.setTextColor(0xffffffff);
        }
        // Numbering is one-based from the layout position; for example, the row at position 4
        // shows "5".
        viewHolder.setText(R.id.question_num, String.valueOf(viewHolder.getLayoutPosition() + 1));

    }
}
