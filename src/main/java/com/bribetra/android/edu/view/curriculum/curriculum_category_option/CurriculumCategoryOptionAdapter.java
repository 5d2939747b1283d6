/*
 * Binds the flat section list built by the activity. Header rows show their title, and option rows
 * show their text on an orange background when selected or grey otherwise. Selection state lives
 * in the model objects. The activity flips it and calls setData, which leads back here to redraw
 * the row.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_category_option;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.JSectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumArea;
import com.bribetra.android.edu.model.CurriculumCategoryGrade;
import com.bribetra.android.edu.model.CurriculumCategorySubject;
import com.bribetra.android.edu.model.CurriculumCategoryType;
import com.bribetra.android.edu.model.RecyclerViewTitle;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

public class CurriculumCategoryOptionAdapter extends BaseSectionQuickAdapter<JSectionEntity, BaseViewHolder> {
    /**
     * Used only to resolve the orange and grey colours in convert.
     */
    private Context mContext;

    /**
     * sectionHeadResId inflates header rows and layoutResId inflates option rows; data is the
     * initial list.
     */
    public CurriculumCategoryOptionAdapter(int sectionHeadResId, int layoutResId, List<JSectionEntity> data, Context context) {
        super(sectionHeadResId, layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, JSectionEntity item) {
        RecyclerViewTitle model = (RecyclerViewTitle) item;
        helper.setText(R.id.title, model.getTitle());
    }

    @Override
    protected void convert(BaseViewHolder helper, JSectionEntity item) {
        // All four option types share one layout, so they bind the same linear_layout and label
        // views.
        RoundLinearLayout roundLinearLayout = helper.findView(R.id.linear_layout);
        if (item instanceof CurriculumArea) {
            CurriculumArea curriculumArea = (CurriculumArea) item;
            // Areas show their label, while the other three types show their name.
            helper.setText(R.id.label, curriculumArea.getLabel());
            if (curriculumArea.getSelected()) {
                roundLinearLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
            } else {
                roundLinearLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_grey));
            }
        } else if (item instanceof CurriculumCategoryGrade) {
            CurriculumCategoryGrade curriculumCategoryGrade = (CurriculumCategoryGrade) item;
            helper.setText(R.id.label, curriculumCategoryGrade.getName());
            if (curriculumCategoryGrade.getSelected()) {
                roundLinearLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
            } else {
                roundLinearLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_grey));
            }
        } else if (item instanceof CurriculumCategoryType) {
            CurriculumCategoryType curriculumCategoryType = (CurriculumCategoryType) item;
            helper.setText(R.id.label, curriculumCategoryType.getName());
            if (curriculumCategoryType.getSelected()) {
                roundLinearLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
            } else {
                roundLinearLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_grey));
            }
        } else {
            CurriculumCategorySubject curriculumCategorySubject = (CurriculumCategorySubject) item;
            helper.setText(R.id.label, curriculumCategorySubject.getName());
            if (curriculumCategorySubject.getSelected()) {
                roundLinearLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
            } else {
                roundLinearLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_grey));
            }
        }
    }


    /**
     * Replaces the whole data set by passing the list to the base adapter's setList.
     */
    public void setList(List<JSectionEntity> list) {
        super.setList(list);
    }

}
