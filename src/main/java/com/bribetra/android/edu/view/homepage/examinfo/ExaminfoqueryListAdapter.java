/*
 * Binds one exam record to a list row, filling its place, headcount, job nature, education,
 * target, release time, major and position.
 */
package com.bribetra.android.edu.view.homepage.examinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.examinfoquery.ExamRecords;

class ExaminfoqueryListAdapter extends BaseQuickAdapter<ExamRecords, BaseViewHolder> {

    public ExaminfoqueryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRecords item) {
         // Province, city and district are joined with no separator.
         helper.setText(R.id.tv_area, item.getProvince() + item.getCity() + item.getDistrict());
         // getHiringNumber() must not be null, since toString is called on it.
         helper.setText(R.id.tv_hiringNumber, item.getHiringNumber().toString());
         helper.setText(R.id.tv_jobNature, item.getJobNature());
         helper.setText(R.id.tv_educationAsk, item.getEducationAsk());
         helper.setText(R.id.tv_hiringTarget, item.getHiringTarget());
         helper.setText(R.id.tv_releaseTime, item.getReleaseTime());
         helper.setText(R.id.tv_majorAsk, item.getMajorAsk());
         // The position text is the grade followed by the subject.
         helper.setText(R.id.tv_recruitmentPosition, item.getGrade() + item.getSubject());
    }

}
