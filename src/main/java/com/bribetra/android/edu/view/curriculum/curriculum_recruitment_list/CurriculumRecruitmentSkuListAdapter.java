/*
 * Renders the filter drawer's flat list of MultiItemEntity rows in two layouts. A type-0 heading
 * shows a property name, and a type-1 chip shows one of its values, red when selected and grey
 * otherwise. The list activity flips the selected flags to match its selectSku map and rebinds
 * each changed row with setData, so the colours here always reflect the latest flag.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_recruitment_list;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.view.common_item_bean.curriculum.RecyclerViewTag;
import com.bribetra.android.edu.view.common_item_bean.curriculum.RecyclerViewTitle;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;

/**
 * <div><b>Description:</b>多类型 item 案例</div>
 */
public class CurriculumRecruitmentSkuListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The numbers registered here must match the item types the list activity gives its title and
     * tag entries.
     */
    public CurriculumRecruitmentSkuListAdapter() {
        super(new ArrayList<MultiItemEntity>());
        // 0: 标题, 1: 标签
        addItemType(0, R.layout.item_title);
        addItemType(1, R.layout.item_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                holder.setText(R.id.title, ((RecyclerViewTitle) item).getTitle());
                break;
            case 1:
                RoundTextView rtvTag = (RoundTextView) holder.findView(R.id.tag);
                RecyclerViewTag recyclerViewTag = (RecyclerViewTag) item;
                // Both colours are reset in each branch because holders are reused across selected
                // and unselected tags.
                if (recyclerViewTag.getSelected()) {
                    rtvTag.setTextColor(ColorUtils.getColor(R.color.white));
                    rtvTag.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.live_pad_red));
                } else {
                    rtvTag.setTextColor(ColorUtils.getColor(R.color.text_grey_light));
                    rtvTag.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey_light));
                }
                holder.setText(R.id.tag, recyclerViewTag.getTag());
                break;
        }
    }
}
