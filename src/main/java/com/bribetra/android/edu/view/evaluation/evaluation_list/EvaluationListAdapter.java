/*
 * Binds each evaluation paper row: the paper name, the evaluator count and the subject's
 * abbreviated name, into the item layout whose id is given to the constructor.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.evaluation.ElasticsearchPracticeEvaluationPaper;

import java.util.List;

/**
 * @description: 试卷列表
 */
public class EvaluationListAdapter extends BaseQuickAdapter<ElasticsearchPracticeEvaluationPaper, BaseViewHolder> {

    public EvaluationListAdapter(int layoutResId, @Nullable List<ElasticsearchPracticeEvaluationPaper> data) {
        super(layoutResId, data);
    }

    public EvaluationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ElasticsearchPracticeEvaluationPaper item) {
        helper.setText(R.id.paper_name, item.getPaperName());
        // The count is turned into text with + "" so the String setText is used, not the int
        // overload that reads a string resource id.
        helper.setText(R.id.evaluator_number, item.getEvaluatorsNumber() + "");
        // getPracticeSubject() must be non-null for every row bound here.
        helper.setText(R.id.tv_abbreviated_name, item.getPracticeSubject().getAbbreviatedName());
    }
}
