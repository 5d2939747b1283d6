/*
 * Colors each answer-sheet cell by whether the learner answered that question and labels it with
 * its one-based position. For types 1 and 3 a question counts as answered when the answer string
 * is not blank. For type 2 it counts when the answer list is not empty. A null type gets the
 * unanswered color, and any other type sets no background here.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class NormalCardAnalysisSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {
    public NormalCardAnalysisSheetDialogAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PracticeQuestionModel practiceQuestionModel) {

        RoundRelativeLayout tv = baseViewHolder.findView(R.id.notification_main_column);

        if(null != practiceQuestionModel.getType()) {
            if(practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3){
                //单项选择 判断
                if(StrUtil.isBlank(practiceQuestionModel.getUserAnswer())){
                    tv.getDelegate().setBackgroundColor(0xFFDCDCDC);
                }else{
                    tv.getDelegate().setBackgroundColor(0xFFF45250);
                }
            }else if(practiceQuestionModel.getType() == 2){
                //多选
                if(CollectionUtil.isEmpty(practiceQuestionModel.getUserAnswerArr())){
                    tv.getDelegate().setBackgroundColor(0xFFDCDCDC);
                }else{
                    tv.getDelegate().setBackgroundColor(0xFFF45250);
                }
            }

        }else{
            tv.getDelegate().setBackgroundColor(0xFFDCDCDC);
        }


        // Layout position starts at 0, so the first row is labelled "1".
        baseViewHolder.setText(R.id.qa_tab_tip,String.valueOf(baseViewHolder.getLayoutPosition() +1));
    }
}
