/*
 * Shows a finished evaluation record as one tab per question type, with a button that opens the
 * score result for the same record. The record id arrives in the launching intent, and initData
 * fetches the record through the evaluation API. The success callback builds one
 * EvaluationRecordDetailFragment per entry of the response's type list. Each fragment gets the
 * questions that the response's map holds under that type name. The tabs are then bound to the
 * pager, each titled with its fragment's name.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_record_detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.EvaluationApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.evaluation.ElasticsearchPracticeEvaluationPaperType;
import com.bribetra.android.edu.model.evaluation.EvaluationRecordResultVo;
import com.bribetra.android.edu.view.evaluation.evaluation_result.EvaluationResultActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

public class EvaluationRecordDetailActivity extends BaseActivity {

    private Long recordId;

    private TabLayout tab_layout;

    private ViewPager2 view_pager;

    private EvaluationRecordDetailViewPagerAdapter adapter;

    private TabLayoutMediator mediator;

    private TextView tv_show_result;

    private int totalCount = 0;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_evaluation_record_detail;
    }

    @Override
    protected void initView() {
        // Falls back to 0 when the launcher passed no "recordId" extra; the same value is sent to
        // the API and forwarded to the result screen.
        recordId = getIntent().getLongExtra("recordId", 0L);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View statusBar = findViewById(R.id.Title);
        setLeftTitleText("查看结果");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, since the status bar is made
        // transparent above and content is drawn beneath it.
        setMargins(statusBar, 0, getStatusBarHeight(this), 0, 0);

        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);

        // The adapter starts with no fragments; they are added only once the network response
        // arrives.
        adapter = new EvaluationRecordDetailViewPagerAdapter(this);
        view_pager.setAdapter(adapter);

        tv_show_result = findViewById(R.id.tv_show_result);


    }

    @Override
    protected void initListener() {
        tv_show_result.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, EvaluationResultActivity.class);
            // The result screen reads its id under the key "resultId", so the record id is passed
            // on as the result id.
            intent.putExtra("resultId", recordId);
            ActivityUtils.startActivity(intent);
        });

    }

    @Override
    protected void initData() {
        getRecordResultByRecordId();
    }

    private void getRecordResultByRecordId(){
        showLoading();
        NetWork.retrofit().create(EvaluationApi.class).getRecordResultByRecordId(recordId).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<EvaluationRecordResultVo>>(this) {
            @Override
            public void success(ObjectResponse<EvaluationRecordResultVo> response) {
                EvaluationRecordResultVo recordResultVo = response.getData();

                // The order of getTypeList decides the tab order, and each type name is the key
                // into getList for that tab's questions.
                for (ElasticsearchPracticeEvaluationPaperType elasticsearchPracticeEvaluationPaperType : recordResultVo.getTypeList()) {
                    adapter.addFragment(new EvaluationRecordDetailFragment(recordResultVo.getList().get(elasticsearchPracticeEvaluationPaperType.getTypeName()),elasticsearchPracticeEvaluationPaperType.getTypeName()));
                    totalCount += recordResultVo.getList().get(elasticsearchPracticeEvaluationPaperType.getTypeName()).size();
                }

                // The mediator is attached only after every fragment is added, and each tab title
                // comes from the fragment at the same position. For example, a type list of two
                // names yields two tabs titled with those names, in that order.
                mediator = new TabLayoutMediator(tab_layout, view_pager, (tab, position) -> tab.setText(adapter.getFragment(position).getFragmentName()));
                mediator.attach();
                // Tells ViewPager2 that its item count went from zero to the number of fragments
                // just added.
                adapter.notifyDataSetChanged();

                hideLoading();

            }
        }));


    }

}
