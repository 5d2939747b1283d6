/*
 * Colours one numbered circle per question in the answer card: grey when no answer is stored in
 * userAnswer, green when it equals getAnswerForOption, red otherwise.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class NormalCardQuestionBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    public NormalCardQuestionBottomSheetDialogAdapter(int layoutResId,  List<PracticeQuestionModel> questionList) {
        super(layoutResId, questionList);
    }

    /**
     * Only userAnswer is checked, so a multiple-choice question counts as answered here once its
     * choices have been joined into userAnswer, which the activity does in submitpaper.
     */
    @Override
    protected void convert(BaseViewHolder helper, PracticeQuestionModel item) {
        RoundRelativeLayout numCircle = helper.findView(R.id.num_circle);
        // 未作答
        if (StrUtil.isBlank(item.getUserAnswer())) {
            numCircle.getDelegate().setBackgroundColor(0xffdcdcdc);
        // 作答正确
        }else if(item.getUserAnswer().equals(item.getAnswerForOption())){
            numCircle.getDelegate().setBackgroundColor(0xff33cc33);
        // 作答错误
        }else{
            numCircle.getDelegate().setBackgroundColor(0xfff45250);
        }
        // Numbers are one-based from the layout position: the first row shows "1".
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition()+1));
    }
}
