/*
 * Shows one tab's questions as a vertical list through EvaluationRecordDetailInnerAdapter. The
 * questions and the tab name are serialized into the fragment arguments at construction. initData
 * reads them back and replaces the fields the constructor set.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_record_detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.model.evaluation.EvaluationPaperQuestionModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class EvaluationRecordDetailFragment extends BaseFragment {
    private RecyclerView recyclerView;

    public EvaluationRecordDetailInnerAdapter adapter;

    private List<EvaluationPaperQuestionModel> list;

    private String fragmentName;

    /**
     * Used when the system recreates the fragment; list and fragmentName stay unset until initData
     * reads them from the arguments.
     */
    public EvaluationRecordDetailFragment() {
    }

    /**
     * The list and name are kept in the arguments too, so a fragment that the system recreates
     * with the no-argument constructor gets them back.
     */
    public EvaluationRecordDetailFragment(List<EvaluationPaperQuestionModel> list, String fragmentName) {
        this.list = list;
        this.fragmentName = fragmentName;
        Bundle args = new Bundle();
        args.putString("list", new Gson().toJson(list));
        args.putString("fragmentName", fragmentName);
        setArguments(args);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_evaluation_record_detail;
    }

    @Override
    protected void initView(ViewHolder holder, View rootView) {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new EvaluationRecordDetailInnerAdapter(R.layout.item_evaluation_record_inner_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Parses the JSON written by the other constructor back into a question list; the
        // TypeToken carries the element type, so Gson builds EvaluationPaperQuestionModel objects
        // rather than generic maps.
        list = new Gson().fromJson(requireArguments().getString("list"), new TypeToken<List<EvaluationPaperQuestionModel>>() {
        }.getType());
        fragmentName = requireArguments().getString("fragmentName");
        adapter.addData(list);
    }

    /**
     * Read by the activity's tab mediator as the tab title: the constructor's value, or the value
     * that initData restores from the arguments.
     */
    public String getFragmentName() {
        return fragmentName;
    }
}
