/*
 * Draws each practice question as a numbered circle and colors it by the user's answer. A blank
 * answer gets one color. An answer equal to getAnswerForOption gets a second color, and any other
 * answer a third. The label shows the question's one-based position.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardanalysis;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class NormalCardAnswerAnalysisBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    public NormalCardAnswerAnalysisBottomSheetDialogAdapter(int resLayoutId, List<PracticeQuestionModel> list) {
        super(resLayoutId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PracticeQuestionModel item) {
        RoundRelativeLayout num = holder.findView(R.id.num_circle);
        // StrUtil.isBlank treats null as blank, so the equals call below only ever runs on a
        // non-null answer.
        if (StrUtil.isBlank(item.getUserAnswer())) {
            num.getDelegate().setBackgroundColor(0xffdcdcdc);
        } else if (item.getUserAnswer().equals(item.getAnswerForOption())) {
            num.getDelegate().setBackgroundColor(0xff33cc33);
        } else {
            num.getDelegate().setBackgroundColor(0xfff45250);
        }

        // Layout position is zero-based, so position 0 is shown as "1".
        holder.setText(R.id.question_num, String.valueOf(holder.getLayoutPosition() + 1));
    }
}
