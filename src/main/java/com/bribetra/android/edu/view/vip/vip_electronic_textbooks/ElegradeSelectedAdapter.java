/*
 * Binds grade entries to tv_grade text views and styles each one by its getSelected flag. Selected
 * entries get bg_green text on the clickcard_select_gray drawable; unselected entries get gray
 * text on a plain white background.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;

import java.util.List;

public class ElegradeSelectedAdapter extends BaseQuickAdapter<EleGradeChildrenEntity, BaseViewHolder> {

    public ElegradeSelectedAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ElegradeSelectedAdapter(int layoutResId, List<EleGradeChildrenEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EleGradeChildrenEntity iltem) {
        TextView tvGrade = holder.findView(R.id.tv_grade);
        tvGrade.setText(iltem.getName());
        if (iltem.getSelected()) {
            tvGrade.setTextColor(ColorUtils.getColor(R.color.bg_green));
            tvGrade.setBackgroundColor(ColorUtils.getColor(R.color.gray));
            // setBackground replaces the colour set on the line above, so the drawable is what
            // appears for a selected entry.
            tvGrade.setBackground(ResourceUtils.getDrawable(R.drawable.clickcard_select_gray));
        } else {
            tvGrade.setTextColor(ColorUtils.getColor(R.color.gray));
            // Setting a plain colour also replaces a drawable left from an earlier selected
            // binding when the view holder is recycled.
            tvGrade.setBackgroundColor(ColorUtils.getColor(R.color.white));
        }
    }
}
