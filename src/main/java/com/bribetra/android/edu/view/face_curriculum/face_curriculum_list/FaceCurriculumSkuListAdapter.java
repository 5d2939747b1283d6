/*
 * Renders the drawer's filter list with two row types: type 0 shows a property title, and type 1
 * shows a tag chip. A chip's colours follow its selected flag, white text on red when selected and
 * grey otherwise. The activity changes that flag and calls `setData` to repaint the chip. Each
 * type must match its class, because type 0 is cast to `RecyclerViewTitle` and type 1 to
 * `RecyclerViewTag`.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_list;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.view.common_item_bean.curriculum.RecyclerViewTag;
import com.bribetra.android.edu.view.common_item_bean.curriculum.RecyclerViewTitle;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;

public class FaceCurriculumSkuListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public FaceCurriculumSkuListAdapter() {
        // Starts from an empty, growable list so that the activity's later `addData` call can
        // append to it.
        super(new ArrayList<>());
        addItemType(0, R.layout.item_title);
        addItemType(1, R.layout.item_tag);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        switch (multiItemEntity.getItemType()) {
            case 0:
                RecyclerViewTitle recyclerViewTitle = (RecyclerViewTitle) multiItemEntity;
                baseViewHolder.setText(R.id.title, recyclerViewTitle.getTitle());
                break;
            case 1:
                RoundTextView roundTextView = baseViewHolder.findView(R.id.tag);
                RecyclerViewTag recyclerViewTag = (RecyclerViewTag) multiItemEntity;
                // Colours are recomputed on every bind, so a recycled chip never keeps the colours
                // of its previous tag.
                if (recyclerViewTag.getSelected()) {
                    roundTextView.setTextColor(ColorUtils.getColor(R.color.white));
                    roundTextView.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.live_pad_red));
                } else {
                    roundTextView.setTextColor(ColorUtils.getColor(R.color.text_grey_light));
                    roundTextView.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey_light));
                }

                baseViewHolder.setText(R.id.tag, recyclerViewTag.getTag());
                break;
            // Any other row type binds nothing.
            default:
                break;
        }
    }
}
