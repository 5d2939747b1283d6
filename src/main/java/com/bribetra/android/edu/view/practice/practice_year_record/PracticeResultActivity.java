/*
 * Shows the outcome of one practice record: a score summary plus a five-column grid of numbered
 * question cells. initView reads the mode and record id from the launching intent, binds the views
 * and attaches an empty PracticeResultAdapter. initData then asks PracticeApi for the result and
 * fills both the labels and the grid, so it relies on the views and adapter that initView assigns.
 * The analysis button opens PracticeYearRecordDetailQuestionActivity with the same record id and
 * mode and closes this screen.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice_record.PracticeResult;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class PracticeResultActivity extends BaseActivity {

    private RoundTextView rtv_question_analysis;
    private RecyclerView recycle_view;

    private TextView tv_substribute,tv_accuracy,tv_correctNumber,tv_wrongNumber,tv_useranswerscore,
            tv_totalscore,tv_totalNumber;

    private PracticeResultAdapter adapter;

    /**
     * Taken from the intent extra "mode". It is 0 when the extra is absent, and initData then
     * skips the request.
     */
    private Integer mode;

    /**
     * Record to load. It defaults to 0L when the launching intent carries no "recordId" extra.
     */
    private Long recordId;

    @Override
    protected void initView() {
        //设置状态栏沉浸
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = findViewById(R.id.Title);
        setLeftTitleText("结果详情");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar height to keep it out from under the bar.
        setMargins(view,0, getStatusBarHeight(this),0,0);
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode",0);
        recordId = intent.getLongExtra("recordId",0L);

        tv_substribute = findViewById(R.id.tv_substribute);
        tv_accuracy = findViewById(R.id.tv_accuracy);
        tv_correctNumber = findViewById(R.id.tv_correctNumber);
        tv_wrongNumber = findViewById(R.id.tv_wrongNumber);
        tv_useranswerscore = findViewById(R.id.tv_useranswerscore);
        tv_totalscore = findViewById(R.id.tv_totalscore);
        tv_totalNumber = findViewById(R.id.tv_totalNumber);
        rtv_question_analysis = findViewById(R.id.rtv_question_analysis);
        recycle_view = findViewById(R.id.recycle_view);
        // Five cells per row, so question 6 starts the second row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,5);
        recycle_view.setLayoutManager(layoutManager);
        // Starts with no items; the cells arrive only through addData once the request succeeds.
        adapter = new PracticeResultAdapter(com.bribetra.android.edu.R.layout.item_clickcard_result);
        recycle_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        rtv_question_analysis.setOnClickListener(v -> {
            Intent intent = new Intent(PracticeResultActivity.this,PracticeYearRecordDetailQuestionActivity.class);
            intent.putExtra("recordId",recordId);
            intent.putExtra("mode",mode);
            startActivity(intent);
            // Finishing here removes this screen from the back stack, so pressing back on the
            // detail screen does not return to it.
            finish();
        });
    }

    @Override
    protected void initData() {
        // With mode 0 no request is made, and the labels and grid keep their layout defaults.
        if(mode == 0){
            return;
        }
        // Asks for the result of this record in this mode; the success callback below fills the
        // whole screen from the response data.
        NetWork.retrofit().create(PracticeApi.class).getuserAnswerResult(recordId,mode)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeResult>>(PracticeResultActivity.this){
                    @Override
                    public void success(ObjectResponse<PracticeResult> resu) {
                        PracticeResult result = resu.getData();
                        adapter.addData(result.getResultVos());
                        tv_substribute.setText(result.getPaperName());
                        tv_accuracy.setText(result.getQuestionsAccuracy().toString());
                        tv_correctNumber.setText(result.getCorrectNumber().toString());
                        tv_wrongNumber.setText(result.getWrongNumber().toString());
                        tv_useranswerscore.setText(result.getScore().toString());
                        // The total is prefixed with "/" so it reads after the user's score, for
                        // example "85" then "/100".
                        tv_totalscore.setText("/"+result.getScoreTotal().toString());
                        // The count is correct plus wrong, so 8 correct and 2 wrong shows "共10题".
                        // Questions that fall in neither count are left out of this total.
                        tv_totalNumber.setText("共"+(result.getCorrectNumber()+result.getWrongNumber())+"题");
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practicechosen_result;
    }

}
