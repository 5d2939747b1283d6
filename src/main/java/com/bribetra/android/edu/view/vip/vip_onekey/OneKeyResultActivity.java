/*
 * Shows the outcome of a finished one-key paper. initView reads the paper id from the intent and
 * builds a five-column grid. initData fetches the result, parses its question list and fills the
 * summary views. initData depends on recordId and adapter already being set by initView. Both
 * buttons start another screen, passing the same id under "paperId".
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.onekey.OneKeyPaperResult;
import com.bribetra.android.edu.model.onekey.OneKeyPaperquestionIds;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class OneKeyResultActivity extends BaseActivity {
    private TextView tv_substribute;
    private TextView tv_accuracy;
    private TextView tv_correctNumber;
    private TextView tv_wrongNumber;
    private TextView tv_useranswerscore;
    private TextView tv_totalscore;
    private TextView tv_practice_again;
    private TextView tv_totalNumber;
    private TextView tv_question_analysis;
    private OnekeyResultAdapter adapter;
    /**
     * Read from the "paperId" extra and sent back out under the same key, so the next screens look
     * up the same paper.
     */
    private Long recordId;
    private Integer mode;
    private RecyclerView recycle_view;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("结果详情");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);
        // Defaults to 0 when the extra is missing, and 0 is then sent to the result request.
        recordId = getIntent().getLongExtra("paperId", 0);
        tv_substribute = (TextView) findViewById(R.id.tv_songname);
        tv_accuracy = (TextView) findViewById(R.id.tvUserNameWarn);
        tv_correctNumber = (TextView) findViewById(R.id.tv_classes);
        tv_wrongNumber = (TextView) findViewById(R.id.tv_view_time);
        tv_useranswerscore = (TextView) findViewById(R.id.tv_total_price);
        tv_totalscore = (TextView) findViewById(R.id.tv_timechoose2);
        tv_practice_again = (TextView) findViewById(R.id.tv_picture_select_count);
        tv_totalNumber = (TextView) findViewById(R.id.tv_test);
        tv_question_analysis = (TextView) findViewById(R.id.tv_ppt_ok);
        recycle_view = (RecyclerView) findViewById(R.id.recycle_province);
        // The result grid has five columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        recycle_view.setLayoutManager(layoutManager);
        adapter = new OnekeyResultAdapter(R.layout.item_appointment_selected);
        recycle_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        tv_question_analysis.setOnClickListener((view) -> {
            // Opens the answer analysis screen for the same paper.
            Intent intent = new Intent(OneKeyResultActivity.this, OnekeyAnswerAnalysisActivity.class);
            intent.putExtra("paperId", recordId);
            startActivity(intent);
        });
        tv_practice_again.setOnClickListener((view) -> {
            // Opens the answer screen again for the same paper.
            Intent intent = new Intent(OneKeyResultActivity.this, OnekeyAnswerQuestionActivity.class);
            intent.putExtra("paperId", recordId);
            startActivity(intent);
        });
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_onekey_question_analysis;
    }

    @Override
    protected void initData() {
        NetWork.retrofit()
                .create(VipApi.class)
                .getPaperResult(recordId)
                .compose(NetWork.applySchedulers(
                        new CbObserver<ObjectResponse<OneKeyPaperResult>>(this) {
                            @Override
                            public void success(ObjectResponse<OneKeyPaperResult> oneKeyPaperResultObjectResponse) {
                                OneKeyPaperResult mPaperResult = oneKeyPaperResultObjectResponse.getData();
                                // questionIds is JSON text, not a list. The anonymous TypeToken
                                // subclass captures List<OneKeyPaperquestionIds> so Gson can build
                                // typed elements.
                                String questionIds = mPaperResult.getQuestionIds();
                                List<OneKeyPaperquestionIds> list = new Gson().fromJson(questionIds, new TypeToken<List<OneKeyPaperquestionIds>>() {
                                }.getType());
                                // addData appends to the adapter.
                                adapter.addData(list);
                                tv_substribute.setText(mPaperResult.getName());
                                tv_accuracy.setText(mPaperResult.getQuestionsAccuracy().toString());
                                tv_correctNumber.setText(mPaperResult.getCorrectNumber().toString());
                                tv_wrongNumber.setText(mPaperResult.getWrongNumber().toString());
                                tv_useranswerscore.setText(mPaperResult.getScore().toString());
                                // Shown after the user's score. For example, a score of 80 and a
                                // total of 100 read as "80" and "/100".
                                tv_totalscore.setText("/" + mPaperResult.getScoreTotal().toString());
                                // The count is the size of the parsed list, not the sum of the
                                // correct and wrong counts.
                                tv_totalNumber.setText("共" + list.size() + "题");
                            }
                        }));
    }
}
