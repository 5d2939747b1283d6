package com.bribetra.android.edu.view.vip.vip_structured_question_bank;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

/**
 * Grid adapter for the choice sheet; it renders PracticeGrade items as named tags and highlights
 * the one whose selected flag is set.
 */
public class VipStructedGradeSheetDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public VipStructedGradeSheetDialogAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 实现 convert 方法，其传递进两个参数，BaseViewHolder 和实体类数据。
     *
     * @param helper BaseViewHolder
     * @param item   实体类数据
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        RoundLinearLayout round_linear_layout = helper.findView(R.id.round_linear_layout);
        TextView tv_text = helper.findView(R.id.tv_text);
        // Only PracticeGrade items are drawn. Any other item type leaves the cell as it was
        // inflated or last bound.
        if (item instanceof PracticeGrade) {
            PracticeGrade practiceGrade = (PracticeGrade) item;
            helper.setText(R.id.tv_text, practiceGrade.getName());
            // Both branches set background and text colour, so a recycled tag loses the highlight
            // of the item it showed before. Unselected tags use fixed colour values instead of
            // colour resources.
            if (practiceGrade.getSelected()) {
                round_linear_layout.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.vip_background));
                tv_text.setTextColor( ColorUtils.getColor(R.color.vip_color));
            } else {
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF7F8FB);
                tv_text.setTextColor(0xFF494C53);
            }

        }


    }
}
