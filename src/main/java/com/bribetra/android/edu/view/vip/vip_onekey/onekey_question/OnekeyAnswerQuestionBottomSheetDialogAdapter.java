/*
 * Binds one numbered cell per question in the answer grid and colors it by whether the user has
 * answered. The check depends on type: types 1, 3 and 6 test the userAnswer text, type 2 the
 * userAnswerArr collection, and types 4 and 5 the cached rich-editor text. A null type counts as
 * unanswered.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_question;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class OnekeyAnswerQuestionBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {
    public OnekeyAnswerQuestionBottomSheetDialogAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeQuestionModel item) {
        //判断是否完成

        RoundRelativeLayout code = (RoundRelativeLayout) helper.findView(R.id.num_circle);
        // The first color marks an unanswered question and the second an answered one; a non-null
        // type outside 1 to 6 sets no color, so the cell keeps whatever a recycled holder last
        // showed.
        if (item.getType() != null) {
            if (item.getType()==1 || item.getType()==3){
                if (StrUtil.isBlank(item.getUserAnswer())){
                    code.getDelegate().setBackgroundColor(0xFFdcdcdc);
                }else{
                    code.getDelegate().setBackgroundColor(0xFFf45250);
                }
            }else if (item.getType()==2){
                if (CollectionUtil.isEmpty(item.getUserAnswerArr())){
                    code.getDelegate().setBackgroundColor(0xFFdcdcdc);
                }else{
                    code.getDelegate().setBackgroundColor(0xFFf45250);
                }
            }else if (item.getType()==4 || item.getType()==5){
                if (StrUtil.isBlank(item.getCacheRichEditor())){
                    code.getDelegate().setBackgroundColor(0xFFdcdcdc);
                }else{
                    code.getDelegate().setBackgroundColor(0xFFf45250);
                }
            }else if (item.getType()==6){
                if (StrUtil.isBlank(item.getUserAnswer())){
                    code.getDelegate().setBackgroundColor(0xFFdcdcdc);
                }else{
                    code.getDelegate().setBackgroundColor(0xFFf45250);
                }
            }
        }else{
            code.getDelegate().setBackgroundColor(0xFFdcdcdc);
        }

        // Labels are 1-based: the cell at position 0 shows "1", the one at position 9 shows "10".
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition() + 1));
    }
}
