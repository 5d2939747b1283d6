/*
 * Shows the score summary for one evaluation result: paper name, participant count, total score,
 * one line per question type with its score, and an optional HTML explanation. The result id comes
 * from the intent, and initData fetches it through the evaluation API. The success callback fills
 * the views and keeps the paper id. Two buttons use that paper id to open either the paper again
 * or its list of results, and each closes this screen.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_result;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.EvaluationApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.evaluation.EvaluationResultVo;
import com.bribetra.android.edu.model.evaluation.PracticeEvaluationPaperTypeModel;
import com.bribetra.android.edu.view.evaluation.evaluation_detail.EvaluationDetailActivity;
import com.bribetra.android.edu.view.evaluation.evaluation_result_list.EvaluationResultListActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class EvaluationResultActivity extends BaseActivity {
    private Long resultId;

    //测评名称
    private TextView tv_paper_name;
    //总测评人数
    private TextView tv_evaluators_number;
    //总分数
    private TextView tv_total_score;

    private LinearLayout ll_type_list;

    private RoundTextView rb_evaluation_redo;

    private RoundTextView rb_evaluation_record;

    private WebView web_view;

    /**
     * Holds null until the response arrives, so a button tapped before then passes null under
     * "id".
     */
    private Long paperId;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_evaluation_result;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when no "resultId" extra is present; the record detail screen passes its
        // record id under this key.
        resultId = getIntent().getLongExtra("resultId", 0L);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View statusBar = findViewById(R.id.Title);
        setLeftTitleText("估分结果");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(statusBar, 0, getStatusBarHeight(this), 0, 0);

        tv_paper_name = findViewById(R.id.tv_paper_name);
        tv_evaluators_number = findViewById(R.id.tv_evaluators_number);
        tv_total_score = findViewById(R.id.tv_total_score);
        ll_type_list = findViewById(R.id.ll_type_list);
        rb_evaluation_redo = findViewById(R.id.rb_evaluation_redo);
        rb_evaluation_record = findViewById(R.id.rb_evaluation_record);
        web_view = findViewById(R.id.web_view);
    }

    @Override
    protected void initListener() {
        // The redo button opens the paper screen and the record button opens the result list, both
        // keyed "id" with the paper id.
        rb_evaluation_redo.setOnClickListener((v) -> {
            Intent intent = new Intent(this, EvaluationDetailActivity.class);
            intent.putExtra("id", paperId);
            ActivityUtils.startActivity(intent);
            // finish() removes this screen, so pressing back in the opened screen skips past it.
            finish();
        });

        rb_evaluation_record.setOnClickListener((v) -> {
            Intent intent = new Intent(this, EvaluationResultListActivity.class);
            intent.putExtra("id", paperId);
            ActivityUtils.startActivity(intent);
            finish();
        });
    }

    @Override
    protected void initData() {
        getResultById();
    }

    private void getResultById(){
        showLoading();
        NetWork.retrofit().create(EvaluationApi.class).getResultById(resultId).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<EvaluationResultVo>>(this) {
            @Override
            public void success(ObjectResponse<EvaluationResultVo> response) {
                hideLoading();

                EvaluationResultVo evaluationResultVo = response.getData();

                // Kept for the two buttons. The views below are then filled; for example, a
                // participant count of 12 reads "已有12人参与评估".
                paperId = evaluationResultVo.getPaperId();
                //测评名称
                tv_paper_name.setText(evaluationResultVo.getPaperName());
                //总测评人数
                tv_evaluators_number.setText("已有" + evaluationResultVo.getEvaluatorsNumber() + "人参与评估");
                //总分数
                tv_total_score.setText(evaluationResultVo.getTotalScore().toString());

                //题型分数列表
                for (PracticeEvaluationPaperTypeModel paperType : evaluationResultVo.getTypeScoreList()) {
                    // One TextView per type is appended to ll_type_list; for example, a type named
                    // A with score 30 reads "A : 30分". The container is not cleared first, so each
                    // successful call adds its rows to those already present.
                    TextView textView = new TextView(mContext);
                    // Each row matches the container's width and wraps its own height.
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setText(paperType.getTypeName() + " : " + paperType.getTypeScore() + "分");
                    //16sp
                    textView.setTextSize(16);
                    ll_type_list.addView(textView);
                }

                //评估说明（富文本）
                if (StrUtil.isNotEmpty(evaluationResultVo.getResultExplain())) {
                    // With a null base URL, WebView uses about:blank as the page's base, so
                    // relative links in the explanation have no host to resolve against.
                    web_view.loadDataWithBaseURL(null, evaluationResultVo.getResultExplain(), "text/html", "UTF-8", null);
                    web_view.setVisibility(View.VISIBLE);
                } else {
                    // An empty or null explanation hides the WebView entirely.
                    web_view.setVisibility(View.GONE);
                }

            }
        }));
    }
}
