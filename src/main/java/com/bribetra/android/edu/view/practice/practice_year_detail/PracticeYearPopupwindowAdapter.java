/*
 * Colors the numbered circles of a question-index grid. A circle is grey (0xffdcdcdc) when its
 * question has no answer, red (0xfff45250) once it has one, and orange (0xfffeb026) with white
 * text for the current question. The field that counts as the answer depends on the type:
 * userAnswer for types 1 and 3, userAnswerArr for type 2, and richEditor for types 4 to 6.
 * setposition must be called before binding, because convert compares every row against that
 * position.
 */
package com.bribetra.android.edu.view.practice.practice_year_detail;

import android.content.res.ColorStateList;
import android.widget.TextView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class PracticeYearPopupwindowAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    public PracticeYearPopupwindowAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    public void setposition(Integer position) {
        this.position = position;
    }

    private Integer position;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PracticeQuestionModel practiceQuestionModel) {
        RoundRelativeLayout Circle = baseViewHolder.findView(R.id.num_circle);

        // A question with no type is drawn as unanswered.
        if (practiceQuestionModel.getType() == null) {
            Circle.getDelegate().setBackgroundColor(0xffdcdcdc);
        } else if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3) {
            if (StrUtil.isBlank(practiceQuestionModel.getUserAnswer())) {
                Circle.getDelegate().setBackgroundColor(0xffdcdcdc);
            } else {
                Circle.getDelegate().setBackgroundColor(0xfff45250);
            }
        } else if (practiceQuestionModel.getType() == 2) {
            if (CollectionUtil.isEmpty(practiceQuestionModel.getUserAnswerArr())) {
                Circle.getDelegate().setBackgroundColor(0xffdcdcdc);
            } else {
                Circle.getDelegate().setBackgroundColor(0xfff45250);
            }
        } else if (practiceQuestionModel.getType() == 4 || practiceQuestionModel.getType() == 5 || practiceQuestionModel.getType()==6) {

            if (StrUtil.isBlank(practiceQuestionModel.getRichEditor())) {
                Circle.getDelegate().setBackgroundColor(0xffdcdcdc);
                System.out.println("dndndn"+practiceQuestionModel.getRichEditor());
            } else {
                Circle.getDelegate().setBackgroundColor(0xfff45250);
                System.out.println("dndndn"+practiceQuestionModel.getRichEditor());
            }
        }
        TextView numView = baseViewHolder.findView(R.id.question_num);
        // The layout's original text colors are cached in a tag on first bind, so a recycled
        // holder that was the highlighted row can be switched back from white.
        if (numView.getTag(R.id.question_num) == null) {
            numView.setTag(R.id.question_num, numView.getTextColors());
        }
        // The current-question orange is applied after the answered/unanswered color, so it
        // overrides it.
        if (position.equals(baseViewHolder.getLayoutPosition())) {
            Circle.getDelegate().setBackgroundColor(0xfffeb026);
            numView.setTextColor(0xffffffff);
        } else {
            numView.setTextColor((ColorStateList) numView.getTag(R.id.question_num));
        }

        // Labels are one-based layout positions, e.g. the first row shows 1.
        baseViewHolder.setText(R.id.question_num, String.valueOf(baseViewHolder.getLayoutPosition() + 1));
    }
}
