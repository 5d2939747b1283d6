/*
 * Binds each evaluation record to one row of the given layout. Each row shows the paper name, the
 * creation time as year/month/day hour:minute:second on a 24-hour clock, the score converted to
 * text, and a fixed paper label.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_result_list;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.evaluation.UserEvaluationPaperAnswerRecordModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class EvaluationResultListAdapter extends BaseQuickAdapter<UserEvaluationPaperAnswerRecordModel, BaseViewHolder> {
    public EvaluationResultListAdapter(int layoutResId, @Nullable List<UserEvaluationPaperAnswerRecordModel> data) {
        super(layoutResId, data);
    }

    public EvaluationResultListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserEvaluationPaperAnswerRecordModel model) {
        holder.setText(R.id.tv_paper_name, model.getPaperName());
        // A new formatter is built on every bind; the pattern gives zero-padded fields, so hours
        // run from 00 to 23.
        holder.setText(R.id.tv_create_time, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(model.getCreateTime()));
        holder.setText(R.id.tv_score, "" + model.getScore());
        holder.setText(R.id.tv_abbreviated_name, "试卷");
    }
}
