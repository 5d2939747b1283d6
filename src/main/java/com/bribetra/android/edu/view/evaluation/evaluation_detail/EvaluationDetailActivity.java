/*
 * Runs an exam score estimate. It loads one paper by id, splits its questions into one tab per
 * question type, and lets the user enter scores or mark answers right or wrong. It then submits
 * the collected answers and moves to the result screen. getPaperDetail fills the pager adapter and
 * the running totalCount together, and the tab strip is attached only after every fragment exists.
 * Answers live in each fragment's adapter until submitPaper gathers them, and confirmSubmit sends
 * them as one JSON string.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.EvaluationApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.evaluation.ElasticsearchPracticeEvaluationPaperType;
import com.bribetra.android.edu.model.evaluation.EvaluationDetailMap;
import com.bribetra.android.edu.model.evaluation.UserEvaluationPaperAnswerRecord;
import com.bribetra.android.edu.view.evaluation.evaluation_result.EvaluationResultActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class EvaluationDetailActivity extends BaseActivity {
  
  private EvaluationDetailViewPagerAdapter adapter;
  private TabLayout tab_layout;
  private ViewPager2 view_pager;
  private TabLayoutMediator mediator;
  private TextView tv_show_result;
  /**
   * Paper id from the launching intent, 0 if the extra is absent.
   */
  private Long id;
  /**
   * Sum of the questions over all tabs, compared at submit time with the number answered.
   */
  private int totalCount = 0;
  
  @Override
  protected void initView() {
    id = getIntent().getLongExtra("id", 0);
    
    ImmersionBar.with(this)
        .transparentStatusBar()
        .statusBarColor(R.color.theme_blue)
        .init();
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    View vTitle = findViewById(R.id.Title);
    setLeftTitleText("考试估分");
    setBackBtn(ContextCompat.getColor(this, R.color.white));
    setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
    setLeftTitleTextColorWhite();
    setMargins(vTitle, 0, getStatusBarHeight(this), 0, 0);
    tab_layout = findViewById(R.id.tab_layout);
    view_pager = findViewById(R.id.view_pager);
    // Created with the activity constructor, which is the one that makes the fragment list
    // addFragment needs.
    adapter = new EvaluationDetailViewPagerAdapter(this);
    view_pager.setAdapter(adapter);
    
    tv_show_result = (TextView) findViewById(R.id.tv_show_result);
  }
  
  @Override
  protected void initListener() {
    tv_show_result.setOnClickListener(v -> submitPaper());
  }
  
  @Override
  protected void initData() {
    getPaperDetail();
  }
  
  private void getPaperDetail() {
    showLoading();
    NetWork.retrofit().create((EvaluationApi.class))
        .getPaperDetail(id)
        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<EvaluationDetailMap>>(this) {
          @Override
          public void success(ObjectResponse<EvaluationDetailMap> response) {
            EvaluationDetailMap data = response.getData();
            // Each type name is also the key into the question map. For example, a type with 5
            // questions adds a tab of 5 rows and adds 5 to totalCount.
            for (ElasticsearchPracticeEvaluationPaperType item : data.getTypeList()) {
              adapter.addFragment(new EvaluationDetailFragment(data.getList().get(item.getTypeName()), item.getTypeName()));
              totalCount = totalCount + data.getList().get(item.getTypeName()).size();
            }
            // Built after all fragments are added, so each tab takes its label from the fragment
            // at the same position.
            mediator = new TabLayoutMediator(tab_layout, view_pager, (tab, position) -> {
              tab.setText(adapter.getFragment(position).getFragmentName());
            });
            mediator.attach();
            // Tells the pager about the new fragment count so the tabs and pages appear.
            adapter.notifyDataSetChanged();
            hideLoading();
          }
        }));
  }
  
  private void submitPaper() {
    //收集各页签中的作答
    Map<Long, String> etTextAry = new HashMap<>();
    // Merges every tab's answers by question id; a fragment whose adapter hasn't been created yet
    // adds nothing.
    for (EvaluationDetailFragment mFragment : adapter.getFragments()) {
      if (mFragment != null && mFragment.adapter != null && mFragment.adapter.etTextAry != null) {
        etTextAry.putAll(mFragment.adapter.etTextAry);
      }
    }
    //判断答题情况，如果没答完全部的题，弹出询问
    if (etTextAry.size() < totalCount) {
      new AlertDialog.Builder(this)
          .setIcon(R.drawable.icon_tip)
          .setCancelable(false)
          .setTitle("提示")
          .setMessage("共" + totalCount + "题," + "已答" + etTextAry.size() + "题," + "确定要提交估分吗")
          .setPositiveButton("确定提交", (dialog, which) -> confirmSubmit(etTextAry))
          .setNegativeButton("继续答题", (dialog, which) -> {
          })
          .show();
    } else {
      confirmSubmit(etTextAry);
    }
  }
  
  /**
   * Sends the paper id and the answers. On success it opens the result screen with the returned
   * record id and finishes this screen, so Back does not return to the answered paper.
   */
  private void confirmSubmit(Map<Long, String> etTextAry) {
    showLoading();
    UserEvaluationPaperAnswerRecord req = new UserEvaluationPaperAnswerRecord();
    req.setPaperId(id);
    req.setUserAnswer(JSON.toJSONString(etTextAry));
    NetWork.retrofit().create(EvaluationApi.class)
        .commitEvaluationRecord(req)
        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(EvaluationDetailActivity.this) {
          @Override
          public void success(ObjectResponse<Long> response) {
            hideLoading();
            Intent intent = new Intent(mContext, EvaluationResultActivity.class);
            intent.putExtra("resultId",response.getData());
            startActivity(intent);
            finish();
          }
        }));
    
    
  }
  
  
  @Override
  protected int loadResourceView() {
    return R.layout.activity_evaluation_detail;
  }
}
