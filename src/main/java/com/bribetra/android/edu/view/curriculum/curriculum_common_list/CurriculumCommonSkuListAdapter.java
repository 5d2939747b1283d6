/*
 * Drawer adapter for the SKU filter, with two row types: property titles (type 0) and selectable
 * value chips (type 1). The activity flips each chip's selected flag and calls setData, and
 * convert redraws the chip from that flag. Selected chips get white text on red, and the rest get
 * grey text on light grey.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_common_list;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.view.common_item_bean.curriculum.RecyclerViewTag;
import com.bribetra.android.edu.view.common_item_bean.curriculum.RecyclerViewTitle;
import com.flyco.roundview.RoundTextView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class CurriculumCommonSkuListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public CurriculumCommonSkuListAdapter() {
        // Starts with an empty list, which the activity fills once the properties arrive. Type ids
        // 0 and 1 must match the item types the activity checks when handling taps and resetting.
        super(new ArrayList<>());
        this.addItemType(0, R.layout.item_title);
        this.addItemType(1, R.layout.item_tag);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MultiItemEntity item) {
        // The type decides the cast; a row whose type does not match its class would fail the
        // cast.
        switch (item.getItemType()) {
            case 0:
                RecyclerViewTitle recyclerViewTitle = (RecyclerViewTitle) item;
                helper.setText(R.id.title, recyclerViewTitle.getTitle());
                break;
            case 1:
                // The chip is a RoundTextView, so its background color is set through its delegate
                // and keeps the rounded shape.
                RoundTextView roundTextView = helper.findView(R.id.tag);
                RecyclerViewTag recyclerViewTag = (RecyclerViewTag) item;

                //选中时的样式
                if (recyclerViewTag.getSelected()) {
                    //白色字体
                    roundTextView.setTextColor(ColorUtils.getColor(R.color.white));
                    //红色背景
                    roundTextView.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.live_pad_red));
                }
                //未选中时的样式
                else {
                    //灰色字体
                    roundTextView.setTextColor(ColorUtils.getColor(R.color.text_grey_light));
                    //浅灰色背景
                    roundTextView.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey_light));
                }

                //赋予tag标签
                helper.setText(R.id.tag, recyclerViewTag.getTag());
                break;
            // Any other type binds nothing.
            default:
                break;
        }
    }
}
