/*
 * Binds the popup's flat row list, where type 0 rows show a property title and type 1 rows show a
 * value tag. A selected tag gets white text on the live_pad_red background, and an unselected one
 * gets grey text on a grey background. The no-SKU image is visible whenever the tag is disabled,
 * so one row shows both states at once.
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

public class CurriculumDetailPopupSkuRecyclerViewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public CurriculumDetailPopupSkuRecyclerViewAdapter() {
        super(new ArrayList<>());

        // These type numbers must match what the entities' getItemType returns; the popup's tap
        // and enablement code branches on the same 0 and 1.
        addItemType(0, R.layout.item_title);
        addItemType(1, R.layout.item_curriculum_detail_sku_property_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                holder.setText(R.id.title, ((CurriculumDetailSkuRecyclerViewTitle) item).getTitle());
                break;

            case 1:
                RoundTextView tvTag = holder.findView(R.id.tv_tag);

                CurriculumSkuPropertyChildMapVoExtend extend = (CurriculumSkuPropertyChildMapVoExtend) item;

                if (extend.getSelected()) {
                    tvTag.setTextColor(ColorUtils.getColor(R.color.white));
                    tvTag.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.live_pad_red));
                } else {
                    tvTag.setTextColor(ColorUtils.getColor(R.color.text_grey_light));
                    tvTag.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey_light));
                }

                holder.setText(R.id.tv_tag, extend.getName());

                ImageView ivNoSku = holder.findView(R.id.iv_no_sku);

                // Visibility is set in both branches because recycled rows may still carry an
                // earlier state.
                if (extend.getEnabled()) {
                    ivNoSku.setVisibility(View.GONE);
                } else {
                    ivNoSku.setVisibility(View.VISIBLE);
                }

                break;
        }
    }
}
