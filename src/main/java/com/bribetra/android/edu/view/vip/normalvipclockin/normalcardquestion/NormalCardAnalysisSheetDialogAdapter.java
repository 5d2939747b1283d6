/*
 * Colors the numbered circles of an answer sheet by whether each question has been answered, not
 * by correctness. Types 1 and 3 check the single answer string, and type 2 checks the answer list.
 * A null type gets the unanswered color, and any other type sets no color at all. The label is the
 * one-based position.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardquestion;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class NormalCardAnalysisSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    public NormalCardAnalysisSheetDialogAdapter(int resLayoutId, List<PracticeQuestionModel> list) {
        super(resLayoutId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PracticeQuestionModel item) {
        RoundRelativeLayout num = holder.findView(R.id.num_circle);
        //分为未作答和已作答  样式不一样
        if(item.getType() != null){
            // getType returns a boxed Integer. It is unboxed for these comparisons, which is why
            // the null case is handled above.
            if(item.getType() == 1 || item.getType() == 3){
                if (StrUtil.isBlank(item.getUserAnswer())) {
                    num.getDelegate().setBackgroundColor(0xffdcdcdc);
                } else {
                    num.getDelegate().setBackgroundColor(0xfff45250);
                }
            }else if(item.getType() == 2){
                // CollectionUtil.isEmpty counts a null list as empty, so a missing answer list is
                // shown as unanswered.
                if(CollectionUtil.isEmpty(item.getUserAnswerArr())){
                    num.getDelegate().setBackgroundColor(0xffdcdcdc);
                }else{
                    num.getDelegate().setBackgroundColor(0xfff45250);
                }

            }
        }else{
            num.getDelegate().setBackgroundColor(0xffdcdcdc);
        }

        holder.setText(R.id.question_num, String.valueOf(holder.getLayoutPosition() + 1));
    }
}
