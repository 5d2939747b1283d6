/*
 * Binds each question in the list screen to its row: subject, title and creation time, plus a
 * status label whose text, color and background follow the status code. Codes 1 to 6 match the
 * spinner indices that the list screen sends as its status filter.
 */
package com.bribetra.android.edu.view.famous_teacher_answers;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.famous_answer.AnswersQuestionVos;

class FamousDetailListAdapter extends BaseQuickAdapter<AnswersQuestionVos, BaseViewHolder> {
    public FamousDetailListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AnswersQuestionVos answersQuestionVos) {
        baseViewHolder.setText(R.id.tv_subject_title, answersQuestionVos.getSubjectName()) // 科目名
        .setText(R.id.tv_famous_content, answersQuestionVos.getTitle()) // 问题描述
        .setText(R.id.tv_famous_time, answersQuestionVos.getCreateTime()); // 创建时间
        TextView textView = baseViewHolder.findView(R.id.tv_famous_status);  // 问题列表状态
        LinearLayout linearLayout = baseViewHolder.findView(R.id.ll_famouslist_vakground);  // 用于描述问题状态
        // The status is compared as text, so a code of 3 matches "3" and shows (已解答) in green.
        // Codes outside 1 to 6 leave the label and background as they were.
        if (answersQuestionVos.getStatus().toString().equals("1")){
            // Pink with red text marks statuses 1 and 5, blue marks 2 and 4, and green marks 3 and
            // 6.
            linearLayout.setBackgroundResource(R.drawable.famous_gradent_horizontal_light_pink);
            textView.setText("(待解答)");
            textView.setTextColor(getContext().getResources().getColor(R.color.live_pad_red));
        }else if (answersQuestionVos.getStatus().toString().equals("2")){
            linearLayout.setBackgroundResource(R.drawable.famous_gradent_horizontal_light_blue);
            textView.setText("(解答中)");
            textView.setTextColor(getContext().getResources().getColor(R.color.live_blue));
        }else if (answersQuestionVos.getStatus().toString().equals("3")){
            linearLayout.setBackgroundResource(R.drawable.famous_gradent_horizontal_light_green);
            textView.setText("(已解答)");
            textView.setTextColor(getContext().getResources().getColor(R.color.bg_green));
        }else if (answersQuestionVos.getStatus().toString().equals("4")){
            linearLayout.setBackgroundResource(R.drawable.famous_gradent_horizontal_light_blue);
            textView.setText("(追问中)");
            textView.setTextColor(getContext().getResources().getColor(R.color.live_blue));
        }else if (answersQuestionVos.getStatus().toString().equals("5")){
            linearLayout.setBackgroundResource(R.drawable.famous_gradent_horizontal_light_pink);
            textView.setText("(已驳回)");
            textView.setTextColor(getContext().getResources().getColor(R.color.live_pad_red));
        }else if (answersQuestionVos.getStatus().toString().equals("6")){
            linearLayout.setBackgroundResource(R.drawable.famous_gradent_horizontal_light_green);
            textView.setText("(已完成)");
            textView.setTextColor(getContext().getResources().getColor(R.color.bg_green));
        }
    }
}
