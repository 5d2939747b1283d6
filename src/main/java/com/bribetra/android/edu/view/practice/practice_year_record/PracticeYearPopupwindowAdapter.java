/*
 * Binds each UserAnswerList item of the popup answer grid to one numbered circle. convert sets the
 * circle background and the number colour from packed ARGB ints. Three cases decide the colours:
 * the user's answer is blank, equals getAnswerForOption, or differs from it. The cell is then
 * labelled with its position plus one.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_record.UserAnswerList;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class PracticeYearPopupwindowAdapter extends BaseQuickAdapter<UserAnswerList, BaseViewHolder> {

    private Integer position;

    public void setposition(Integer position){
        this.position = position;
    }

    public PracticeYearPopupwindowAdapter(int layoutResId, @Nullable List<UserAnswerList> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserAnswerList userAnswerList) {

        RoundRelativeLayout num_circle = baseViewHolder.findView(R.id.num_circle);

        TextView question_num = baseViewHolder.findView(R.id.question_num);

        // StrUtil.isBlank treats null, empty and whitespace-only answers alike as unanswered.
        if(StrUtil.isBlank(userAnswerList.getUserAnswer())){
                    //回答错误设置填涂前背景颜色
            num_circle.getDelegate().setBackgroundColor(-2302756);
            question_num.setTextColor(-1);
        }else {
            // This is an exact string match. Any other non-blank answer falls to the else branch.
            if(userAnswerList.getUserAnswer().equals(userAnswerList.getAnswerForOption())){
                //回答正确设置填涂后背景颜色
                num_circle.getDelegate().setBackgroundColor(-1572877);
                question_num.setTextColor(-11226752);
            }else {
                num_circle.getDelegate().setBackgroundColor(-363141);
                question_num.setTextColor(-1);
            }
        }

        // The first cell shows "1", since the label is the layout position plus one.
        baseViewHolder.setText(R.id.question_num, String.valueOf(baseViewHolder.getLayoutPosition() + 1));
    }
}
