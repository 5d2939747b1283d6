/*
 * Binds each question to one cell of the answer-card grid. The cell's badge is given the selected
 * colour when the question holds an answer and grey otherwise, and its label is the 1-based
 * position. Answered means a non-blank answer for single-choice and true/false questions and a
 * non-empty answer list for multiple choice. Because the card receives the activity's live list,
 * it shows the answers held in the question models.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class OnekeyAnswerQuestionBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    public OnekeyAnswerQuestionBottomSheetDialogAdapter(int layoutResId, List<com.bribetra.android.edu.model.practice.PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PracticeQuestionModel practiceQuestionModel) {
        final RoundRelativeLayout notification_main_column = baseViewHolder.findView(R.id.notification_main_column);
        // A question with no type is always shown as unanswered.
        if (practiceQuestionModel.getType() != null) {
            if (practiceQuestionModel.getType() == 1
                    || practiceQuestionModel.getType() == 3) {

                if (StrUtil.isBlank(practiceQuestionModel.getUserAnswer())) {
                    notification_main_column.getDelegate().setBackgroundColor(0xFFDCDCDC);
                } else {
                    notification_main_column.getDelegate().setBackgroundColor(0xFFF45250);
                }

            } else if (practiceQuestionModel.getType() == 2) {

                // Multiple choice counts as answered once its answer list has at least one prefix.
                if (CollectionUtil.isEmpty(practiceQuestionModel.getUserAnswerArr())) {
                    notification_main_column.getDelegate().setBackgroundColor(0xFFDCDCDC);
                } else {
                    notification_main_column.getDelegate().setBackgroundColor(0xFFF45250);
                }

            }
        } else {
            notification_main_column.getDelegate().setBackgroundColor(0xFFDCDCDC);
        }
        // Shows the 1-based position, for example 1 for the first cell, matching the activity's "n
        // / total" counter.
        baseViewHolder.setText(R.id.qa_tab_tip, (baseViewHolder.getLayoutPosition() + 1) + "");
    }
}
