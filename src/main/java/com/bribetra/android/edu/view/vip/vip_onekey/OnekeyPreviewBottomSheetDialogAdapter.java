/*
 * Binds each question to a numbered grid cell whose circle fill shows whether the user has given
 * an answer, judged by the model's type.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class OnekeyPreviewBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    public OnekeyPreviewBottomSheetDialogAdapter(int layoutResId, @Nullable List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PracticeQuestionModel item) {
        RoundRelativeLayout num_circle = helper.findView(R.id.num_circle);
        // When type is null the cell is neither recolored nor numbered.
        if (item.getType() != null) {
            // Types 1 and 3 keep their answer as a string; hutool treats both null and "" as
            // empty, so either one gets the unanswered fill.
            if (item.getType() == 1 || item.getType() == 3) {
                if (StrUtil.isEmpty(item.getUserAnswer())) {
                    num_circle.getDelegate().setBackgroundColor(0xffdcdcdc);
                } else {
                    num_circle.getDelegate().setBackgroundColor(0xfff45250);
                }
            }else if(item.getType() == 2){
                // Type 2 keeps its answers as a collection, and a null or empty one counts as
                // unanswered. Other non-null types are numbered without a fill change.
                if(CollUtil.isEmpty(item.getUserAnswerArr())){
                    num_circle.getDelegate().setBackgroundColor(0xffdcdcdc);
                }else{
                    num_circle.getDelegate().setBackgroundColor(0xfff45250);
                }
            }
            // The label is the layout position plus one, so the first cell shows 1 whatever the
            // model holds.
            helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition() + 1));
        }

    }
}
