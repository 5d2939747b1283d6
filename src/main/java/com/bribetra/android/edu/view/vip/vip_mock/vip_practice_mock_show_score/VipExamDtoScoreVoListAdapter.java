/*
 * Binds one row per exam point: its name, the score against the full mark, and the accuracy with a
 * percent sign. For example, a score of 8 with a full mark of 10 shows "8/10", and an accuracy of
 * 75 shows "75%".
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_show_score;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.ExamDtoScoreVoList;

public class VipExamDtoScoreVoListAdapter extends BaseQuickAdapter<ExamDtoScoreVoList, BaseViewHolder> {
    public VipExamDtoScoreVoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamDtoScoreVoList item) {
        helper.setText(R.id.tv_examDto,item.getExamDto());
        helper.setText(R.id.tv_score,item.getScore().toString() + "/" + item.getAllScore().toString());
        helper.setText(R.id.tv_accuracy,item.getAccuracy().toString() + "%");
    }
}
