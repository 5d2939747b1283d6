/*
 * Binds numbered question cells like the answer grid adapter and also highlights the cell at the
 * position given through setposition. Answered state is judged by userAnswer for types 1, 3 and 6,
 * by userAnswerArr for type 2, and by the editor's HTML for types 4 and 5, where a null editor
 * counts as unanswered. The highlight overrides that color and turns the number white.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_question;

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

public class OnekeyPopupwindowAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    /**
     * The highlighted index; convert compares it with every cell, so setposition must be called
     * before any item is bound.
     */
    private Integer position;

    public OnekeyPopupwindowAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    public void setposition(Integer position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeQuestionModel item) {

        RoundRelativeLayout code = (RoundRelativeLayout) helper.findView(R.id.num_circle);
        // The first color marks unanswered and the second answered; a non-null type outside 1 to 6
        // sets no color here, leaving the recycled holder's last color.
        if (item.getType() != null) {
            if (item.getType() == 1 || item.getType() == 3) {
                if (StrUtil.isBlank(item.getUserAnswer())) {
                    code.getDelegate().setBackgroundColor(0xFFdcdcdc);
                } else {
                    code.getDelegate().setBackgroundColor(0xFFf45250);
                }
            } else if (item.getType() == 2) {
                if (CollectionUtil.isEmpty(item.getUserAnswerArr())) {
                    code.getDelegate().setBackgroundColor(0xFFdcdcdc);
                } else {
                    code.getDelegate().setBackgroundColor(0xFFf45250);
                }
            } else if (item.getType() == 4 || item.getType() == 5) {
                if (item.getEditor() != null) {
                    if (StrUtil.isBlank(item.getEditor().getHtml())) {
                        code.getDelegate().setBackgroundColor(0xFFdcdcdc);
                    } else {
                        code.getDelegate().setBackgroundColor(0xFFf45250);
                    }
                } else {
                    code.getDelegate().setBackgroundColor(0xFFdcdcdc);
                }

            } else if (item.getType() == 6) {
                if (StrUtil.isBlank(item.getUserAnswer())) {
                    code.getDelegate().setBackgroundColor(0xFFdcdcdc);
                } else {
                    code.getDelegate().setBackgroundColor(0xFFf45250);
                }
            }
        } else {
            code.getDelegate().setBackgroundColor(0xFFdcdcdc);
        }

        TextView view = helper.findView(R.id.question_num);
        // The number's default text colors are saved in a tag once per view, so a recycled holder
        // that was highlighted white can get them back.
        if (view.getTag(R.id.question_num) == null) {
            view.setTag(R.id.question_num, view.getTextColors());
        }

        // With position 2, the third cell, labelled "3", gets the highlight color and white text,
        // while every other cell restores its saved colors.
        if (position.equals(helper.getLayoutPosition())) {
            code.getDelegate().setBackgroundColor(0xFFfeb026);
            view.setTextColor(0xFFFFFFFF);
        } else {
            view.setTextColor((ColorStateList) view.getTag(R.id.question_num));
        }

        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition() + 1));
    }
}
