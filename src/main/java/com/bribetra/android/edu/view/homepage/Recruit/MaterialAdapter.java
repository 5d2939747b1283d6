/*
 * Binds each Attachments item to the download item layout by showing its file name; taps on these
 * rows are handled by HomePagerecruitDetailActivity.
 */
package com.bribetra.android.edu.view.homepage.Recruit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.recruit.Attachments;

public class MaterialAdapter extends BaseQuickAdapter<Attachments, BaseViewHolder> {
    public MaterialAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Attachments item) {

        helper.setText(R.id.tv_materialdescribute, item.getFileName());

    }
}
