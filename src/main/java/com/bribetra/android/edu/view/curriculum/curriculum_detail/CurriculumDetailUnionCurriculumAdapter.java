/*
 * Binds each co-buy discount entry to a row showing the curriculum name, brief, original price
 * range and discount range. Both constructors hand the layout, and optionally the initial data, to
 * the base adapter.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumCobuyDiscountsVo;

import java.util.List;

public class CurriculumDetailUnionCurriculumAdapter extends BaseQuickAdapter<CurriculumCobuyDiscountsVo, BaseViewHolder> {


    public CurriculumDetailUnionCurriculumAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CurriculumDetailUnionCurriculumAdapter(int layoutResId, @Nullable List<CurriculumCobuyDiscountsVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumCobuyDiscountsVo item) {
        TextView tv_name = helper.findView(R.id.tv_name);
        tv_name.setText(item.getCurriculumName());
        helper.setText(R.id.tv_brief, item.getCurriculumBrief());
        // Concatenating with an empty string turns the price range into text whatever its type,
        // and a null value is displayed as the text "null".
        helper.setText(R.id.tv_origin_price, "" + item.getCurriculumPriceRange());
        helper.setText(R.id.tv_reduce_price, item.getDiscountsRange());
    }
}
