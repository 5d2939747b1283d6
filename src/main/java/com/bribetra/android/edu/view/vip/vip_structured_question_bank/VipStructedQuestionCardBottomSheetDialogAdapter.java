/*
 * Binds one answer-card cell per question: the 1-based number and a badge colour computed from the
 * answer fields saved in the model. It only reads userAnswer, userAnswerArr and answerForOption
 * and never changes them, so the colours follow whatever answers were stored before the bind.
 */
package com.bribetra.android.edu.view.vip.vip_structured_question_bank;

import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;
import java.util.TreeSet;

/**
 * Answer-card cell colours: grey when unanswered, green when a single-choice, true/false or
 * multiple-choice answer equals the key, red otherwise.
 */
public class VipStructedQuestionCardBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    public VipStructedQuestionCardBottomSheetDialogAdapter(int layoutResId, @Nullable List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PracticeQuestionModel practiceQuestionModel) {
        RoundRelativeLayout bg = holder.findView(R.id.num_circle);
        // A null type gives grey, so the integer comparisons below only run when a type is
        // present.
        if (practiceQuestionModel.getType() != null) {
            if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3) {
                if (StrUtil.isBlank(practiceQuestionModel.getUserAnswer())) {
                    bg.getDelegate().setBackgroundColor(0xFFDCDCDC);
                } else {
                    // Exact string match, e.g. key "B" with answer "B" gives green, answer "C"
                    // gives red.
                    if (practiceQuestionModel.getAnswerForOption().equals(practiceQuestionModel.getUserAnswer())) {
                        bg.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_green));
                    } else {
                        bg.getDelegate().setBackgroundColor(0xFFF45250);
                    }
                }
            } else if (practiceQuestionModel.getType() == 2) {
                // Multiple choice: the selection, sorted and joined (e.g. "ABD"), is compared with
                // the key.
                if (CollectionUtil.isEmpty(practiceQuestionModel.getUserAnswerArr())) {
                    bg.getDelegate().setBackgroundColor(0xFFDCDCDC);
                } else if (CollectionUtil.join(new TreeSet<>(practiceQuestionModel.getUserAnswerArr()), "").equals(practiceQuestionModel.getAnswerForOption())) {
                    bg.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_green));
                } else {
                    bg.getDelegate().setBackgroundColor(0xFFF45250);
                }
            } else {
                // Subjective and fill-in types are always grey.
                bg.getDelegate().setBackgroundColor(0xFFDCDCDC);
            }
        }else{
            bg.getDelegate().setBackgroundColor(0xFFDCDCDC);
        }
        // Layout position 0 shows "1".
        holder.setText(R.id.question_num, String.valueOf(holder.getLayoutPosition() + 1));

    }

}
