/*
 * Binds each question of the analysis answer card to one cell. The cell is grey when the user gave
 * no answer, green when the answer equals the correct one exactly, and red otherwise. Its label is
 * the 1-based position.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.graphics.Color;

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

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PracticeQuestionModel practiceMockSheetModel) {
        //处理item背景色
        RoundRelativeLayout notification_main_column = (RoundRelativeLayout) baseViewHolder.findView(R.id.notification_main_column);
        // Blank covers null, empty and whitespace-only answers.
        if(StrUtil.isBlank(practiceMockSheetModel.getUserAnswer())){
            notification_main_column.getDelegate().setBackgroundColor(Color.rgb(220, 220, 220));//原始色
        }else{
            // The comparison is exact and case-sensitive, unlike the option colouring, so "a"
            // against "A" counts as wrong.
            if(practiceMockSheetModel.getUserAnswer().equals(practiceMockSheetModel.getAnswerForOption())){//正确：绿色
                notification_main_column.getDelegate().setBackgroundColor(Color.rgb(51, 204, 51));
            }else{//错误：红色
                notification_main_column.getDelegate().setBackgroundColor(Color.rgb(244, 82, 80));
            }
        }


        // Position 0 is labelled "1".
        baseViewHolder.setText(R.id.qa_tab_tip, String.valueOf(baseViewHolder.getLayoutPosition()+1));
    }
}
