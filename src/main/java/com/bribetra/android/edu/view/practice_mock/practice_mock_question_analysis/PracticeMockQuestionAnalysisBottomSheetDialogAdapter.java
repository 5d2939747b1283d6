/*
 * Colours numbered answer-analysis cells. A blank user answer gives a #DCDCDC circle, a user
 * answer equal to the expected option a #E7FFF3 circle with #54B180 text, and any other answer a
 * #F45250 circle. Only the correct-answer branch changes the text colour.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_question_analysis;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class PracticeMockQuestionAnalysisBottomSheetDialogAdapter extends BaseQuickAdapter<ElasticsearchMockQuestion, BaseViewHolder> {


    public PracticeMockQuestionAnalysisBottomSheetDialogAdapter(int layoutResId, @Nullable List<ElasticsearchMockQuestion> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElasticsearchMockQuestion item) {

        RoundRelativeLayout num_circle=(RoundRelativeLayout)helper.findView(R.id.num_circle);
        TextView question_num=(TextView)helper.findView(R.id.question_num);

        if(StrUtil.isBlank(item.getUserAnswer())){
            num_circle.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
        }else{

            // Compares the strings exactly, so answers that differ only in order or case count as
            // incorrect.
            if(item.getUserAnswer().equals(item.getAnswerForOption())){
                num_circle.getDelegate().setBackgroundColor(Color.parseColor("#E7FFF3"));
                question_num.setTextColor(Color.parseColor("#54B180"));
            }else{
                num_circle.getDelegate().setBackgroundColor(Color.parseColor("#F45250"));

            }

        }

        // Cells are numbered from one by layout position, so position 4 shows "5".
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition()+1));

    }
}
