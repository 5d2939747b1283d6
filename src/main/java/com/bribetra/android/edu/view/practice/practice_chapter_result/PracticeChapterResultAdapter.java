/*
 * Colors each numbered cell of the result grid by one of three states: answered correctly,
 * answered wrongly, or not answered. The number is the 1-based row position, and the state comes
 * from comparing the user's answer with the answer for option.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_result;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class PracticeChapterResultAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {
    public PracticeChapterResultAdapter(int layoutResId, @Nullable List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeQuestionModel item) {
        TextView question_num = helper.findView(R.id.question_num);
        // Layout position 0 shows as 1.
        question_num.setText(String.valueOf(helper.getLayoutPosition() + 1));

        RoundRelativeLayout num_circle = helper.findView(R.id.num_circle);

        // isNotBlank treats null, empty and whitespace-only answers as unanswered, and those get
        // the third pair of colors.
        if (StrUtil.isNotBlank(item.getUserAnswer())) {
            // An exact, case-sensitive string match; any difference, such as extra spacing, counts
            // as wrong.
            if (item.getUserAnswer().equals(item.getAnswerForOption())) {// 回答正确
                // The colors are full-alpha ARGB ints: the background goes on the round layout's
                // delegate and the text color on the number.
                num_circle.getDelegate().setBackgroundColor(0xffe7fff3);
                question_num.setTextColor(0xff54b180);
            } else {
                num_circle.getDelegate().setBackgroundColor(0xffffeeed);
                question_num.setTextColor(0xfffa7076);
            }
        } else {
            num_circle.getDelegate().setBackgroundColor(0xffe8e8e8);
            question_num.setTextColor(0xff959595);
        }
    }
}
