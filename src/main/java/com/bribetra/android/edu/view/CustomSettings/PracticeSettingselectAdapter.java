/*
 * RecyclerView adapter built on BaseQuickAdapter that binds each examination point model to a row
 * of the given layout, showing only its name.
 */
package com.bribetra.android.edu.view.CustomSettings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeExaminationPointModel;

class PracticeSettingselectAdapter extends BaseQuickAdapter<PracticeExaminationPointModel, BaseViewHolder> {
    public PracticeSettingselectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PracticeExaminationPointModel practiceExaminationPointModel) {
        // The row layout must contain a view with id tv_name.
        baseViewHolder.setText(R.id.tv_name, practiceExaminationPointModel.getName());
    }
}
