/*
 * Renders the picker's mixed rows: type 0 rows show a title text, and type 1 rows show a rounded
 * tag whose colours reflect its selected flag and whose iv_no_sku marker is shown while the tag is
 * disabled. Rows hold no state of their own, so the activity changes flags on the items and calls
 * notifyItemChanged to rebind them.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_test;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumDetailMapModel;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;

public class TestAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private CurriculumDetailMapModel model;


    public TestAdapter() {
        super(new ArrayList<>());
        // The codes must match getItemType() of TestRecyclerViewTitle (0) and
        // TestCurriculumSkuPropertyChildMapVo (1), because the casts in convert depend on them.
        addItemType(0, R.layout.item_title);
        addItemType(1, R.layout.item_curriculum_detail_sku_property_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                TestRecyclerViewTitle title = (TestRecyclerViewTitle) item;
                helper.setText(R.id.title, title.getTitle());
                break;

            case 1:
                RoundTextView tagsVieww = (RoundTextView) helper.findView(R.id.tv_tag);
                TestCurriculumSkuPropertyChildMapVo button = (TestCurriculumSkuPropertyChildMapVo) item;
                // getSelected() and getEnabled() unbox Boolean values, so both must be set (the
                // activity sets them to false) or binding throws.
                if (button.getSelected()) {
                    tagsVieww.setTextColor(ColorUtils.getColor(R.color.white));
                    tagsVieww.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.live_pad_red));
                } else {
                    tagsVieww.setTextColor(ColorUtils.getColor(R.color.text_grey_light));
                    tagsVieww.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey_light));
                }
                helper.setText(R.id.tv_tag, button.getName());
                ImageView noSkuView = (ImageView) helper.findView(R.id.iv_no_sku);
                if (button.getEnabled()) {
                    noSkuView.setVisibility(View.GONE);
                } else {
                    noSkuView.setVisibility(View.VISIBLE);
                }
                break;
        }

    }


}
