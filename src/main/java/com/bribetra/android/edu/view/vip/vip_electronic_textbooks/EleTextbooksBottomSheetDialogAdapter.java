/*
 * Renders a mixed list of filter rows for a bottom sheet, choosing each row's layout from the
 * item's getItemType value. The constructor registers type 0 for titles and types 1 to 4 for
 * option chips. convert casts each item to the entity class matching its type and fills the text;
 * for option chips it also colours the chip by its selected flag. The caller owns the list and its
 * selection flags and must notify the adapter after changing selected for the colours to update.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

public class EleTextbooksBottomSheetDialogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public EleTextbooksBottomSheetDialogAdapter(List<MultiItemEntity> data) {
        super(data);

        // Each number must equal the getItemType value of the class that convert casts to for that
        // type, or the cast in convert fails.
        addItemType(0, R.layout.item_filter_practice_title);
        addItemType(1, R.layout.item_filter_practice_nav);
        addItemType(2, R.layout.item_filter_practice_grade);
        addItemType(3, R.layout.item_filter_practice_subject);
        addItemType(4, R.layout.item_filter_practice_area);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // A type outside 0 to 4 falls through the switch and leaves the row's views unbound.
        switch (item.getItemType()) {
            case 0:
                EleTextbooksTitleEntity eleTiCaiTitleEntity = (EleTextbooksTitleEntity) item;
                helper.setText(R.id.tv_title, eleTiCaiTitleEntity.getTitle());
                break;

            case 1:
                EleGradeChildrenEntity eleTiCaiGradeEntity = (EleGradeChildrenEntity) item;
                TextView tvGrade = helper.findView(R.id.tv_text);
                RoundLinearLayout llGrade = helper.findView(R.id.round_linear_layout);
                tvGrade.setText(eleTiCaiGradeEntity.getName());
                // getSelected returns a Boolean that is unboxed here; the grade, subject and age
                // entities start it as false.
                if(eleTiCaiGradeEntity.getSelected()){
                    // Selected chips get the first background and text colour pair and unselected
                    // ones get the second. Both branches set both values, so a recycled row never
                    // keeps the other state's colours.
                    llGrade.getDelegate().setBackgroundColor(0xffE6EFFF);
                    tvGrade.setTextColor(0xff3078FC);
                }else{
                    llGrade.getDelegate().setBackgroundColor(0xfff7f8fb);
                    tvGrade.setTextColor(0xff9CA1AB);
                }
                break;

            case 2:
                EleSubjectChildrenEntity eleTiCaiSubjectEntity = (EleSubjectChildrenEntity) item;
                TextView tvSubject = helper.findView(R.id.tv_text);
                RoundLinearLayout llSubject = helper.findView(R.id.round_linear_layout);
                tvSubject.setText(eleTiCaiSubjectEntity.getName());
                if(eleTiCaiSubjectEntity.getSelected()){
                    llSubject.getDelegate().setBackgroundColor(0xffE6EFFF);
                    tvSubject.setTextColor(0xff3078FC);
                }else{
                    llSubject.getDelegate().setBackgroundColor(0xfff7f8fb);
                    tvSubject.setTextColor(0xff9CA1AB);
                }
                break;

            // Type 3 rows are bound the same way as types 1, 2 and 4, using
            // EleVersionChildrenEntity.
            case 3:
                EleVersionChildrenEntity eleTiCaiTextBookVersionEntity = (EleVersionChildrenEntity) item;
                TextView tvTextBookVersion = helper.findView(R.id.tv_text);
                RoundLinearLayout llTextBookVersion = helper.findView(R.id.round_linear_layout);
                tvTextBookVersion.setText(eleTiCaiTextBookVersionEntity.getName());
                if(eleTiCaiTextBookVersionEntity.getSelected()){
                    llTextBookVersion.getDelegate().setBackgroundColor(0xffE6EFFF);
                    tvTextBookVersion.setTextColor(0xff3078FC);
                }else{
                    llTextBookVersion.getDelegate().setBackgroundColor(0xfff7f8fb);
                    tvTextBookVersion.setTextColor(0xff9CA1AB);
                }
                break;

            case 4:
                EleAgeChildrenEntity eleTiCaiAreaEntity = (EleAgeChildrenEntity) item;
                TextView tvArea = helper.findView(R.id.tv_text);
                RoundLinearLayout llArea = helper.findView(R.id.round_linear_layout);
                tvArea.setText(eleTiCaiAreaEntity.getName());
                if(eleTiCaiAreaEntity.getSelected()){
                    llArea.getDelegate().setBackgroundColor(0xffE6EFFF);
                    tvArea.setTextColor(0xff3078FC);
                }else{
                    llArea.getDelegate().setBackgroundColor(0xfff7f8fb);
                    tvArea.setTextColor(0xff9CA1AB);
                }
                break;
        }
    }
}
