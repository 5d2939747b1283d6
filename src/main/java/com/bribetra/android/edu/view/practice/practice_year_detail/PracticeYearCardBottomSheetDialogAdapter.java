/*
 * Colors each question's number circle in the answer card by whether the question has an answer,
 * and labels it with its 1-based position.
 */
package com.bribetra.android.edu.view.practice.practice_year_detail;

import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class PracticeYearCardBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    public PracticeYearCardBottomSheetDialogAdapter(int layoutResId, @Nullable List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    /**
     * Picks one of two colors: 0xffDCDCDC means no answer and 0xffF45250 means answered. Which
     * field counts as the answer depends on the type.
     */
    @Override
    protected void convert(BaseViewHolder helper, PracticeQuestionModel item) {
        RoundRelativeLayout num_circle = helper.findView(R.id.num_circle);

        if (item.getType() != null) {
            // Types 1 and 3 store the answer as a string; a blank or null string counts as
            // unanswered.
            if (item.getType()==1||item.getType()==3){
                if (StrUtil.isBlank(item.getUserAnswer())){
                    num_circle.getDelegate().setBackgroundColor(0xffDCDCDC);
                }else{
                    num_circle.getDelegate().setBackgroundColor(0xffF45250);
                }

            }else if (item.getType()==2){
                // Type 2 stores answers as a collection; for example, an empty or null list gives
                // the no-answer color.
                if (CollectionUtil.isEmpty(item.getUserAnswerArr())){
                    num_circle.getDelegate().setBackgroundColor(0xffDCDCDC);
                }else{
                    num_circle.getDelegate().setBackgroundColor(0xffF45250);
                }
            }else {
                // Every other non-null type is judged by its rich-editor text.
                if (StrUtil.isNotBlank(item.getRichEditor())) {
                    num_circle.getDelegate().setBackgroundColor(0xffF45250);
                } else {
                    num_circle.getDelegate().setBackgroundColor(0xffDCDCDC);
                }
            }
        } else {
            num_circle.getDelegate().setBackgroundColor(0xffDCDCDC);
        }


        // The position is 0-based, so the first row shows 1.
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition() + 1));
    }
}
