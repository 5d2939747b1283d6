/*
 * Binds each record row by writing the record's question number and creation time into the row's
 * two text views.
 */
package com.bribetra.android.edu.view.vip.vip_structured_question_bank;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.vip_structedquestion.StructedRecords;

import java.util.List;

public class VipStructedQuestionRecordAdapter extends BaseQuickAdapter<StructedRecords, BaseViewHolder> {

    /**
     * Starts with no data; the record activity fills it later through addData.
     */
    public VipStructedQuestionRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipStructedQuestionRecordAdapter(int layoutResId, @Nullable List<StructedRecords> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StructedRecords records) {
        // Both values are shown as given, with no formatting.
        holder.setText(R.id.tv_questions_number, records.getQuestionNumber());
        holder.setText(R.id.tv_questions_date, records.getCreateTime());
    }
}
