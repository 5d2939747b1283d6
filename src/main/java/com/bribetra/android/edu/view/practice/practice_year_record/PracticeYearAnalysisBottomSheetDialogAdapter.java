/*
 * Binds each UserAnswerList item of the bottom-sheet answer card to one numbered circle. The
 * circle background is set from packed ARGB colour ints. The colour is chosen by the question type
 * and by whether the user's answer is blank, equals getAnswerForOption, or differs from it.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_record.UserAnswerList;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class PracticeYearAnalysisBottomSheetDialogAdapter extends BaseQuickAdapter<UserAnswerList, BaseViewHolder> {

    public PracticeYearAnalysisBottomSheetDialogAdapter(int layoutResId, @Nullable List<UserAnswerList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserAnswerList userAnswerList) {

        RoundRelativeLayout num_circle = baseViewHolder.findView(R.id.num_circle);

        if(userAnswerList.getType()!=null){
            // Only for types 1, 2 and 3 is the answer compared with the option answer. For these
            // types a blank answer gets the same colour as an item with a null type.
            if(userAnswerList.getType() == 1 || userAnswerList.getType() == 3 || userAnswerList.getType() == 2){
                if(StrUtil.isNotBlank(userAnswerList.getUserAnswer())){
                    // isNotBlank has already ruled out null here. The match is an exact,
                    // case-sensitive string comparison, so "AB" and "BA" count as different.
                    if(userAnswerList.getUserAnswer().equals(userAnswerList.getAnswerForOption())){
                        //回答正确设置填涂后背景颜色
                        num_circle.getDelegate().setBackgroundColor(-13382605);
                    }else {
                        num_circle.getDelegate().setBackgroundColor(-765360);
                    }
                }else{
                    //回答错误设置填涂前背景颜色
                    num_circle.getDelegate().setBackgroundColor(-2302756);
                }
            }else{
                // For any other type there is no comparison. A non-blank answer gets the same
                // colour as a mismatched answer in the branch above.
                if(StrUtil.isNotBlank(userAnswerList.getUserAnswer())){
                    //回答错误设置填涂后背景颜色
                    num_circle.getDelegate().setBackgroundColor(-765360);
                }else {
                    //回答错误设置填涂前背景颜色
                    num_circle.getDelegate().setBackgroundColor(-2302756);
                }
            }
        }else{
            //回答错误设置填涂前背景颜色
            num_circle.getDelegate().setBackgroundColor(-2302756);
        }

        // The number is the layout position plus one, so the first cell reads "1".
        baseViewHolder.setText(R.id.question_num, String.valueOf(baseViewHolder.getLayoutPosition() + 1));
    }
}
