/*
 * Renders a mixed filter list of title, nav, grade, subject and area entries in one recycler view.
 * The constructor maps each entity's getItemType value to a row layout, and convert casts the item
 * by that same value before binding it. Titles show only their text. The four option kinds show a
 * name inside a rounded box whose background and text colour follow the entity's selected flag, so
 * changing a selection means updating that flag and re-binding the row.
 */
package com.bribetra.android.edu.view.practice.practice_index;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

/**
 *      主IndexBottomSheetDialog中的适配器，
 *      我们将所有的Item实体都放在一个集合中，使用BaseMultiItemQuickAdapter加载，
 *      同时通过不同的ItemViewType来区分不同的样式。
 */
public class PracticeIndexBottomSheetDialogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These keys must match what the entities return from getItemType; for example,
     * PracticeGradeEntity returns 2 and PracticeAreaEntity returns 4. Adding a new row kind needs
     * both a registration here and a case in convert.
     */
    public PracticeIndexBottomSheetDialogAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_filter_practice_title);
        addItemType(1, R.layout.item_filter_practice_nav);
        addItemType(2, R.layout.item_filter_practice_grade);
        addItemType(3, R.layout.item_filter_practice_subject);
        addItemType(4, R.layout.item_filter_practice_area);


    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // Each cast depends on the fixed pairing of type number to entity class. An item reporting
        // type 1 that is not a PracticeNavEntity would throw ClassCastException here.
        switch (item.getItemType()){
            case 0:{
                PracticeTitleEntity practiceTitle = (PracticeTitleEntity) item;
                helper.setText(R.id.tv_title, practiceTitle.getTitle());
            }
            break;

            case 1:{
                PracticeNavEntity practiceNav = (PracticeNavEntity) item;
                TextView tvText = helper.findView(R.id.tv_text);
                RoundLinearLayout roundLinearLayout = helper.findView(R.id.round_linear_layout);
                tvText.setText(practiceNav.getName());
                // getSelected returns a Boolean that is unboxed, so a null flag would throw
                // NullPointerException. The first colour pair marks a selected option and the
                // second pair an unselected one.
                if (practiceNav.getSelected()){
                    roundLinearLayout.getDelegate().setBackgroundColor(0xffe6efff);
                    tvText.setTextColor(0xff3078fc);
                }else{
                    roundLinearLayout.getDelegate().setBackgroundColor(0xfff7f8fb);
                    tvText.setTextColor(0xff9ca1ab);
                }
            }
            break;
            // Same binding as the nav case but for grades. The colour literals are repeated in all
            // four option cases, so a style change must be made in each of them.
            case 2:{
                PracticeGradeEntity practiceGrade = (PracticeGradeEntity) item;
                TextView tvText = helper.findView(R.id.tv_text);
                RoundLinearLayout roundLinearLayout = helper.findView(R.id.round_linear_layout);
                tvText.setText(practiceGrade.getName());
                if (practiceGrade.getSelected()){
                    roundLinearLayout.getDelegate().setBackgroundColor(0xffe6efff);
                    tvText.setTextColor(0xff3078fc);
                }else{
                    roundLinearLayout.getDelegate().setBackgroundColor(0xfff7f8fb);
                    tvText.setTextColor(0xff9ca1ab);
                }
            }
            break;
            // Subject options are bound the same way, reading the subject entity's own selected
            // flag.
            case 3:{
                PracticeSubjectEntity practiceSubject = (PracticeSubjectEntity) item;
                TextView tvText = helper.findView(R.id.tv_text);
                RoundLinearLayout roundLinearLayout = helper.findView(R.id.round_linear_layout);
                tvText.setText(practiceSubject.getName());
                if (practiceSubject.getSelected()){
                    roundLinearLayout.getDelegate().setBackgroundColor(0xffe6efff);
                    tvText.setTextColor(0xff3078fc);
                }else{
                    roundLinearLayout.getDelegate().setBackgroundColor(0xfff7f8fb);
                    tvText.setTextColor(0xff9ca1ab);
                }
            }
            break;
            // Area options are bound the same way; PracticeAreaEntity starts with selected false,
            // so it shows unselected until the flag is set.
            case 4:{
                PracticeAreaEntity practiceArea = (PracticeAreaEntity) item;
                TextView tvText = helper.findView(R.id.tv_text);
                RoundLinearLayout roundLinearLayout = helper.findView(R.id.round_linear_layout);
                tvText.setText(practiceArea.getName());
                if (practiceArea.getSelected()){
                    roundLinearLayout.getDelegate().setBackgroundColor(0xffe6efff);
                    tvText.setTextColor(0xff3078fc);
                }else{
                    roundLinearLayout.getDelegate().setBackgroundColor(0xfff7f8fb);
                    tvText.setTextColor(0xff9ca1ab);
                }
            }
            break;
            // Any other type value falls through here and the row is left unbound.
            default:break;
        }
    }

}
