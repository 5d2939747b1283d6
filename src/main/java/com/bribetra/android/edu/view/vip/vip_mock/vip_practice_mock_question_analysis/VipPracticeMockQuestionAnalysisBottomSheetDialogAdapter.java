/*
 * Colors each numbered cell of a question grid by the state of its question's answer and labels
 * the cell with its position counted from one. Blank answers, matching answers and differing
 * answers each get their own color.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_analysis;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.ElasticsearchVipMockQuestion;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class VipPracticeMockQuestionAnalysisBottomSheetDialogAdapter extends BaseQuickAdapter<ElasticsearchVipMockQuestion, BaseViewHolder> {

    public VipPracticeMockQuestionAnalysisBottomSheetDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipPracticeMockQuestionAnalysisBottomSheetDialogAdapter(int layoutResId, @Nullable List<ElasticsearchVipMockQuestion> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ElasticsearchVipMockQuestion item) {
        RoundRelativeLayout num_circle = holder.findView(R.id.num_circle);
        // Blank covers null, empty and whitespace-only answers, so only these are shown in the
        // first color.
        if (StrUtil.isBlank(item.getUserAnswer())) {
            num_circle.getDelegate().setBackgroundColor(0xffdcdcdc);
        } else {
            // The user answer is non-blank here, so this call cannot throw, and a null right
            // answer counts as a mismatch. Answer A against right answer A takes the second color;
            // B against A takes the third.
            if (item.getUserAnswer().equals(item.getRightAnswer())) {
                num_circle.getDelegate().setBackgroundColor(0xff33cc33);
            } else {
                num_circle.getDelegate().setBackgroundColor(0xfff45250);
            }
        }
        // Position 0 is labelled 1.
        holder.setText(R.id.question_num, String.valueOf(holder.getLayoutPosition() + 1));
    }

}
