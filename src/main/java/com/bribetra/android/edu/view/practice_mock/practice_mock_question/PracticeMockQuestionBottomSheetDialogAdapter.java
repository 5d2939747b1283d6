/*
 * Fills the numbered cells of an answer card, colouring each cell by whether the question has been
 * answered. The check depends on the question type: types 1 and 3 look at the single answer
 * string, type 2 at the list of chosen answers, and type 4 at the editor's HTML. Answered cells
 * get #F45250 and unanswered ones #DCDCDC. A question with no type counts as unanswered.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_question;

import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class PracticeMockQuestionBottomSheetDialogAdapter extends BaseQuickAdapter<ElasticsearchMockQuestion, BaseViewHolder> {


    public PracticeMockQuestionBottomSheetDialogAdapter(int layoutResId, @Nullable List<ElasticsearchMockQuestion> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElasticsearchMockQuestion item) {

        RoundRelativeLayout num_circle=(RoundRelativeLayout)helper.findView(R.id.num_circle);

        //1单选 2多选 3判断 4问答
        if(item.getType()!=null){

            // Types 1 and 3 both store one answer string, so a blank or whitespace-only string
            // means the question is still open.
            if(item.getType()==1||item.getType()==3){
                if(StrUtil.isBlank(item.getUserAnswer())){
                    num_circle.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
                }else{
                    num_circle.getDelegate().setBackgroundColor(Color.parseColor("#F45250"));
                }
            }else if(item.getType()==2){
                // Multi-choice answers live in a list, so a null or empty list means nothing has
                // been picked yet.
                if(CollectionUtil.isEmpty(item.getUserAnswerArr())){
                    num_circle.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
                }else{
                    num_circle.getDelegate().setBackgroundColor(Color.parseColor("#F45250"));
                }

            }else if(item.getType()==4){
                // Free-text answers come from the editor, and any non-blank HTML counts as
                // answered.
                if(StrUtil.isNotBlank(item.getEditor().getHtml())){
                    num_circle.getDelegate().setBackgroundColor(Color.parseColor("#F45250"));
                }else{
                    num_circle.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
                }
            }
        }else{
            num_circle.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
        }

        // Cells are numbered from one by their layout position, so the item at position 0 shows
        // "1" and position 9 shows "10".
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition()+1));

    }
}
