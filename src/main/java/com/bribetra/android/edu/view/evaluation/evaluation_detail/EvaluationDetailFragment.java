/*
 * One exam tab: a list of the questions of one type, shown by an EvaluationDetailInnerAdapter that
 * also holds the answers given in this tab. The activity reads the public adapter field when the
 * user submits. Right/wrong taps are handled here and stored in that adapter's answer map, while
 * typed scores are stored by the adapter itself.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_detail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.model.evaluation.EvaluationPaperQuestionModel;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class EvaluationDetailFragment extends BaseFragment {
  
  private RecyclerView recyclerView;
  /**
   * Public so the activity can read its answer map when submitting.
   */
  public EvaluationDetailInnerAdapter adapter;
  private String fragmentName;
  
  private List<EvaluationPaperQuestionModel> list;
  
  /**
   * Takes this tab's questions and the label shown on its tab.
   */
  public EvaluationDetailFragment(List<EvaluationPaperQuestionModel> list, String fragmentName) {
    this.list = list;
    this.fragmentName = fragmentName;
  }
  
  /**
   * No-arg form for the framework to recreate the fragment; list and name stay null, so initData
   * adds no rows.
   */
  public EvaluationDetailFragment() {
  }
  
  @Override
  protected void initView(ViewHolder viewHolder, View rootView) {
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    // The pager drops a far page and later rebuilds its view on this same instance, so the adapter
    // made first, with this tab's answers, is kept.
    if (adapter == null) {
      adapter = new EvaluationDetailInnerAdapter(R.layout.item_evaluation_inner_detail);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }
  
  @Override
  protected void initListener() {
    // Registers both buttons so their clicks reach the child-click listener below.
    adapter.addChildClickViewIds(R.id.btn_y, R.id.btn_n);
    adapter.setOnItemChildClickListener((adapter, view, position) -> {
      // The lambda's adapter parameter hides the field; this.adapter further down is the field,
      // typed so its answer map can be reached.
      RoundTextView btn_y = (RoundTextView) adapter.getViewByPosition(position, R.id.btn_y);
      RoundTextView btn_n = (RoundTextView) adapter.getViewByPosition(position, R.id.btn_n);
      EvaluationPaperQuestionModel item = (EvaluationPaperQuestionModel) adapter.getItem(position);
      // Stores the mark under the question id and recolors only this row. convert repaints from
      // the same map when the row is bound again.
      if (view.getId() == R.id.btn_y) {
        this.adapter.etTextAry.put(item.getId(), "right");
        btn_y.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_green));
        btn_n.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey));
      } else if (view.getId() == R.id.btn_n) {
        this.adapter.etTextAry.put(item.getId(), "wrong");
        btn_y.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey));
        btn_n.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.live_pad_red));
      }
    });
  }
  
  @Override
  protected void initData() {
    // Guards the no-arg case, where no question list was given.
    if (list != null) {
      adapter.setList(list);
    }
  }
  
  public String getFragmentName() {
    return fragmentName;
  }
  
  @Override
  protected int getLayoutView() {
    return R.layout.fragment_evaluation_detail;
  }
}
