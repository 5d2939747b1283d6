/*
 * Renders the rows of the SKU sheet. A type 0 row shows a property title. A type 1 row shows an
 * option tag whose colors follow its selected flag and whose unavailable marker appears when the
 * tag is not enabled.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;

public class FaceCurriculumDetailSkuBottomSheetDialogRecyclerViewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Starts with an empty list; the fragment adds the rows later. Types 0 and 1 must match the
     * item types that the fragment's rows report.
     */
    public FaceCurriculumDetailSkuBottomSheetDialogRecyclerViewAdapter() {
        super(new ArrayList<MultiItemEntity>());
        addItemType(0, R.layout.item_title);
        addItemType(1, R.layout.item_face_curriculum_detail_sku_property_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Rows of any other item type draw nothing.
        switch (item.getItemType()) {
            case 0:
                FaceCurriculumDetailSkuRecyclerViewTitle title = (FaceCurriculumDetailSkuRecyclerViewTitle) item;
                helper.setText(R.id.title, title.getTitle());
                break;
            case 1:
                RoundTextView tv_tag = helper.findView(R.id.tv_tag);
                FaceCurriculumSkuPropertyChildMapVoExtend extend = (FaceCurriculumSkuPropertyChildMapVoExtend) item;
                // A selected tag gets white text on a red background; any other tag gets light
                // grey text on a light grey background.
                if(extend.getSelected()) {
                    tv_tag.setTextColor(ColorUtils.getColor(R.color.white));
                    tv_tag.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.live_pad_red));
                } else {
                    tv_tag.setTextColor(ColorUtils.getColor(R.color.text_grey_light));
                    tv_tag.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey_light));
                }
                helper.setText(R.id.tv_tag, extend.getName());

                ImageView iv_unable = helper.findView(R.id.iv_no_sku);
                // Both branches set the visibility, so a recycled view never keeps a stale marker.
                if(extend.getEnabled()) {
                    iv_unable.setVisibility(View.GONE);
                } else {
                    iv_unable.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
