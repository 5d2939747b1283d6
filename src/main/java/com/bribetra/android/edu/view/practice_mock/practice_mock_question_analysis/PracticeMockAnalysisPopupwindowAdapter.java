/*
 * Colours numbered cells to show answer correctness. A blank user answer gives a #DCDCDC circle, a
 * user answer equal to the expected option a #E7FFF3 circle, and any other answer a #FA757B
 * circle. Every branch sets both the circle colour and the text colour, so a reused cell never
 * keeps the colours of the item it showed before. Cells are numbered from one by layout position.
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

public class PracticeMockAnalysisPopupwindowAdapter extends BaseQuickAdapter<ElasticsearchMockQuestion, BaseViewHolder> {

    private Integer position;

    public PracticeMockAnalysisPopupwindowAdapter(int layoutResId, @Nullable List<ElasticsearchMockQuestion> data) {
        super(layoutResId, data);
    }

    public void setposition(Integer position){
        this.position=position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElasticsearchMockQuestion item) {

        RoundRelativeLayout num_circle=(RoundRelativeLayout)helper.findView(R.id.num_circle);
        TextView question_num=(TextView)helper.findView(R.id.question_num);

        if(StrUtil.isBlank(item.getUserAnswer())){
            num_circle.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
            question_num.setTextColor(Color.parseColor("#FFFFFF"));
        }else{


            // Plain string equality: any difference in text, order or letter case between the two
            // answers takes the incorrect branch.
            if(item.getUserAnswer().equals(item.getAnswerForOption())){
                num_circle.getDelegate().setBackgroundColor(Color.parseColor("#E7FFF3"));
                question_num.setTextColor(Color.parseColor("#54B180"));
            }else{
                num_circle.getDelegate().setBackgroundColor(Color.parseColor("#FA757B"));
                question_num.setTextColor(Color.parseColor("#FFFFFF"));
            }

        }

        // The label is the layout position plus one, so position 0 reads "1".
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition()+1));



    }
}
