/*
 * Renders one subject per row for choosing which subject to ask about. Each row carries a
 * remaining-uses label that depends on the VIP type and question type passed to the three-argument
 * constructor. convert first fills in the subject name and that label, then colors the row by the
 * item's selected flag.
 */
package com.bribetra.android.edu.view.famous_teacher_answers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.VipUserVos;

class FamousAnswerSubjectSelectedAdapter extends BaseQuickAdapter<VipUserVos, BaseViewHolder> {
    /**
     * Compared with 0, 1 and 2 in convert; with 2, text answers have no usage limit.
     */
    private Integer viptype;
    /**
     * 1 means text answer and 2 means picture-text correction; the value chooses which remaining
     * count is shown.
     */
    private Integer questiontype;

    public FamousAnswerSubjectSelectedAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FamousAnswerSubjectSelectedAdapter(int layoutResId,Integer questiontype,Integer viptype) {
        super(layoutResId);
        this.questiontype = questiontype;
        this.viptype = viptype;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VipUserVos vipUserVos) {
        LinearLayout ll_background = baseViewHolder.findView(R.id.ll_background);
        TextView tv_title = baseViewHolder.findView(R.id.tv_title);
        TextView tv_substribute = baseViewHolder.findView(R.id.tv_substribute);
        // For VIP types 0 and 1, both question types show a monthly remaining count; for example,
        // questiontype 1 with an answerQuestionNumber of 3 shows 本月剩3次. Any other VIP type or
        // question type sets neither text here.
        if(this.viptype == 1 || this.viptype == 0){
            // 1:文字解答;2:图文矫正;
            if (this.questiontype == 1){
                baseViewHolder.setText(R.id.tv_title, vipUserVos.getSubjectName());
                // 获取剩余次数
               if (vipUserVos.getAnswerQuestionNumber() != null){
                   baseViewHolder.setText(R.id.tv_substribute, "本月剩" + vipUserVos.getAnswerQuestionNumber().toString() + "次");
                   tv_substribute.setVisibility(View.VISIBLE);
               }else{
                   // 没有获取到剩余次数时，剩余次数的查看框不再显示
                   tv_substribute.setVisibility(View.GONE);
               }
            }else if (this.questiontype == 2){
                baseViewHolder.setText(R.id.tv_title, vipUserVos.getSubjectName());
                if (vipUserVos.getCompositionCorrectionNumber() != null){
                    baseViewHolder.setText(R.id.tv_substribute, "本月剩" + vipUserVos.getCompositionCorrectionNumber().toString() + "次");
                    tv_substribute.setVisibility(View.VISIBLE);
                }else {
                    tv_substribute.setVisibility(View.GONE);
                }
            }
        }else if (this.viptype == 2){
            // 1:文字解答;2:图文矫正;
            if (this.questiontype == 1){
                baseViewHolder.setText(R.id.tv_title, vipUserVos.getSubjectName());
                baseViewHolder.setText(R.id.tv_substribute, "不限次数");
                tv_substribute.setVisibility(View.VISIBLE);
            }else if (this.questiontype == 2){
                baseViewHolder.setText(R.id.tv_title, vipUserVos.getSubjectName());
                // As in the viptype 0/1 branch, a missing composition count hides the label.
                if (vipUserVos.getCompositionCorrectionNumber() != null){
                    baseViewHolder.setText(R.id.tv_substribute, "本月剩" + vipUserVos.getCompositionCorrectionNumber().toString() + "次");
                    tv_substribute.setVisibility(View.VISIBLE);
                }else {
                    tv_substribute.setVisibility(View.GONE);
                }
            }
        }

        // Selection styling is applied on every bind and both branches set all three views, so a
        // recycled row never keeps the look of the item it showed before.
        if (vipUserVos.getSelected()){
            ll_background.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bottom_four_roundcorners_blue));
            tv_title.setTextColor(ColorUtils.getColor(R.color.select_blue));
            tv_substribute.setTextColor(ColorUtils.getColor(R.color.select_blue));
        }else{
            ll_background.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bottom_four_roundcorners_gray));
            tv_title.setTextColor(ColorUtils.getColor(R.color.vip_black));
            tv_substribute.setTextColor(ColorUtils.getColor(R.color.light_heavy_gray));
        }
    }
}
