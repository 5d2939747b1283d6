/*
 * Binds one practice record row: the record name, the submit time and the score with a 分 suffix.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_record.PracticeChosenRecordsDetail;

import java.util.List;

public class PracticeRecordAdapter extends BaseQuickAdapter<PracticeChosenRecordsDetail, BaseViewHolder> {

    public PracticeRecordAdapter(int layoutResId, @Nullable List<PracticeChosenRecordsDetail> data) {
        super(layoutResId, data);
    }

    public PracticeRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    //父类抽象方法，必须要重写
    @Override
    protected void convert(BaseViewHolder helper, PracticeChosenRecordsDetail item) {
        helper.setText(R.id.tv_name, item.getRecordName());
        helper.setText(R.id.tv_time, item.getSubmitTime());
        // The score is turned into a string before the check, and the check is made on that
        // string; a score of 85, for example, shows as "85分".
        if (StrUtil.isNotEmpty(item.getScore().toString()))
            helper.setText(R.id.tv_score, item.getScore().toString() + "分");
    }
}
