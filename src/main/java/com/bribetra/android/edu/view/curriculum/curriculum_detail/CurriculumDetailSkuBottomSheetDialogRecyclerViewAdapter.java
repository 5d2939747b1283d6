/*
 * Renders the mixed list in the SKU chooser sheet. Type 0 items bind a heading, and type 1 items
 * bind a tag that can be selected. The view type keys registered in the constructor must match
 * what getItemType returns: 0 on CurriculumDetailSkuRecyclerViewTitle and 1 on
 * CurriculumSkuPropertyChildMapVoExtend, because convert casts each item by its type.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;

public class CurriculumDetailSkuBottomSheetDialogRecyclerViewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public CurriculumDetailSkuBottomSheetDialogRecyclerViewAdapter() {
        // Starts with an empty list so that the host can supply items later.
        super(new ArrayList<>());

        // If a key does not match an item's getItemType, the cast in convert fails for that item.
        addItemType(0, R.layout.item_title);
        addItemType(1, R.layout.item_curriculum_detail_sku_property_tag);
    }



    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                CurriculumDetailSkuRecyclerViewTitle title = (CurriculumDetailSkuRecyclerViewTitle) item;
                helper.setText(R.id.title, title.getTitle());
                break;
            case 1:
                RoundTextView textView = helper.findView(R.id.tv_tag);

                CurriculumSkuPropertyChildMapVoExtend webSkuPropertyChildMapVO = (CurriculumSkuPropertyChildMapVoExtend) item;
                // Both branches set the text colour and the background, so a recycled row never
                // keeps the previous option's selected or unselected look.
                if (webSkuPropertyChildMapVO.getSelected()) {
                    textView.setTextColor(ColorUtils.getColor(R.color.white));
                    textView.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.live_pad_red));
                } else {
                    textView.setTextColor(ColorUtils.getColor(R.color.text_grey_light));
                    textView.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey_light));
                }

                helper.setText(R.id.tv_tag, webSkuPropertyChildMapVO.getName());

                ImageView imageView = helper.findView(R.id.iv_no_sku);

                // The marker is shown only for options that are not enabled, and it is explicitly
                // hidden otherwise for recycled rows.
                if (webSkuPropertyChildMapVO.getEnabled()) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
            // Any other item type is left unbound.
            default:
                break;
        }
    }
}
