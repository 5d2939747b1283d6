/*
 * Binds each RecruitRecords row to the notice item layout, setting the title and the creation time
 * as text.
 */
package com.bribetra.android.edu.view.homepage.Recruit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.recruit.RecruitRecords;

public class HomePagerecruitAdapter extends BaseQuickAdapter<RecruitRecords, BaseViewHolder> {
    public HomePagerecruitAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitRecords item) {
        helper.setText(R.id.tv_homepage_notice_title, item.getTitle());
        helper.setText(R.id.tv_homepage_notice_date, item.getCreateTime());
    }
}
