/*
 * Multi-type adapter for the VIP subject picker grid. Each row's item type picks its layout
 * through the ids registered in the constructor. convert then fills the row by casting the item to
 * the class for that type, so each type's rows must hold the matching class. Nav and grade rows
 * are drawn alike: the name, in VIP colours when selected and in fixed colour constants otherwise.
 */
package com.bribetra.android.edu.view.vip.vip_buy;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.VipCategorySubjects;
import com.bribetra.android.edu.model.vip.VipCommonSubjects;
import com.bribetra.android.edu.view.vip.vip_electronic_textbooks.EleTextbooksTitleEntity;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

public class VipNewBottomSheetDialogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Item type ids returned by getItemType. The picker dialog also compares against them when
     * handling taps and sizing grid spans.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_NAV = 1;
    public static final int TYPE_GRADE = 2;
    public static final int TYPE_SUBJECT = 3;
    public static final int TYPE_AREA = 4;

    public VipNewBottomSheetDialogAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_filter_practice_title);
        addItemType(TYPE_NAV, R.layout.item_filter_practice_nav);
        addItemType(TYPE_GRADE, R.layout.item_filter_practice_grade);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        int viewType = item.getItemType();
        switch (viewType) {
            case TYPE_TITLE:
                // Title rows must be EleTextbooksTitleEntity instances, or this cast throws
                // ClassCastException.
                EleTextbooksTitleEntity eleTextbooksTitleEntity = (EleTextbooksTitleEntity) item;
                holder.setText(R.id.tv_title, eleTextbooksTitleEntity.getTitle());
                break;
            case TYPE_NAV:
                VipCommonSubjects practiceNavEntity = (VipCommonSubjects) item;
                TextView tvText = (TextView) holder.findView(R.id.tv_text);
                RoundLinearLayout roundLinearLayout = (RoundLinearLayout) holder.findView(R.id.round_linear_layout);
                tvText.setText(practiceNavEntity.getName());
                // Background and text colour are both set in either branch, so a recycled row
                // never keeps the look of its earlier selection state.
                if (practiceNavEntity.getSelected()) {
                    roundLinearLayout.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.vip_background));
                    tvText.setTextColor(ColorUtils.getColor(R.color.vip_color));
                } else {
                    roundLinearLayout.getDelegate().setBackgroundColor(0xFFF7F8FB);
                    tvText.setTextColor(0xFF494C53);
                }
                break;
            case TYPE_GRADE:
                VipCategorySubjects practiceGradeEntity = (VipCategorySubjects) item;
                TextView tv_text = (TextView) holder.findView(R.id.tv_text);
                RoundLinearLayout round_linear_layout = (RoundLinearLayout) holder.findView(R.id.round_linear_layout);
                tv_text.setText(practiceGradeEntity.getName());
                // Same styling as nav rows. The dialog flips a grade's flag and then calls
                // notifyItemChanged, which reruns this branch and repaints the row.
                if (practiceGradeEntity.getSelected()) {
                    round_linear_layout.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.vip_background));
                    tv_text.setTextColor(ColorUtils.getColor(R.color.vip_color));
                } else {
                    round_linear_layout.getDelegate().setBackgroundColor(0xFFF7F8FB);
                    tv_text.setTextColor(0xFF494C53);
                }
                break;
        }
    }
}
