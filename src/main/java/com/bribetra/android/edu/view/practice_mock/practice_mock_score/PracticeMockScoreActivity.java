/*
 * Shows the score of one mock paper as an arc gauge with answered and total question counts, and
 * opens the rank and analysis screens. initView reads the paper ids from the launching intent and
 * binds the views. initData then requests the score, and the success callback fills those views,
 * so both must be set before initData runs. When subPaperId is 0 the request and the rank screen
 * use paperId instead; the analysis screen gets both ids unchanged.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_score;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeMockApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice_mock.PracticeMockScoreVo;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question_analysis.PracticeMockQuestionAnalysisActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_rank.PracticeMockRankActivity;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.gyf.immersionbar.ImmersionBar;

import ezy.ui.view.RoundButton;

import java.math.RoundingMode;

public class PracticeMockScoreActivity extends BaseActivity {

    /**
     * Both ids default to 0 when the intent lacks the extra; a subPaperId of 0 is the signal to
     * fall back to paperId.
     */
    private Long paperId;
    private Long subPaperId;
    private ArcProgress arc_progress;
    private TextView tv_total_do_question, tv_total_question;
    private RoundButton rb_rank, rb_analysis;



    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_mock_score;
    }

    @Override
    protected void initData() {
        mockPaperScores();
    }

    private void mockPaperScores() {
        // Chooses the score id the same way as the rank button, e.g. subPaperId 0 and paperId 12
        // requests 12, while subPaperId 7 requests 7.
        NetWork.retrofit().create(PracticeMockApi.class)
                .mockPaperScores(subPaperId == 0 ? paperId: subPaperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockScoreVo>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeMockScoreVo> data) {
                         PracticeMockScoreVo practiceMockScoreVo= data.getData();
                         // The counts are padded with spaces, and the total gets a leading "/ ",
                         // so the two views read together as " 18 / 20 ".
                         tv_total_do_question.setText(" "+practiceMockScoreVo.getDoTotal().toString()+" ");
                         tv_total_question.setText("/ "+practiceMockScoreVo.getQuestionTotal().toString()  +" ");
                         // setScale(0, FLOOR) drops the fraction toward the lower integer, e.g. a
                         // total of 100.0 gives 100 and a score of 87.5 gives 87; intValueExact
                         // throws ArithmeticException if the floored value does not fit in an int.
                         arc_progress.setMax(practiceMockScoreVo.getTotalScore().setScale(0, RoundingMode.FLOOR).intValueExact());
                         arc_progress.setProgress( practiceMockScoreVo.getScore().setScale(0, RoundingMode.FLOOR).intValueExact());
                         // The bottom label repeats the floored total, e.g. a total of 150.0 shows
                         // as 150 between the two characters.
                         arc_progress.setBottomText("共"+ practiceMockScoreVo.getTotalScore().setScale(0, RoundingMode.FLOOR).intValueExact()+"分");
                    }
                }));

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        paperId = intent.getLongExtra("paperId",0L);
        subPaperId = intent.getLongExtra("subPaperId", 0L);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View title_layout = findViewById(R.id.Title);
        setLeftTitleText("模考成绩");
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(title_layout,0,getStatusBarHeight(this),0,0);
        arc_progress = findViewById(R.id.arc_progress);
        tv_total_do_question = findViewById(R.id.tv_total_do_question);
        tv_total_question = findViewById(R.id.tv_total_question);
        rb_rank = findViewById(R.id.rb_rank);
        rb_analysis = findViewById(R.id.rb_analysis);
    }

    @Override
    protected void initListener() {
        rb_rank.setOnClickListener(v->{
            Intent practiceMockRankIntent = new Intent(this, PracticeMockRankActivity.class);
            // The rank screen takes a single "id" extra, picked by the same subPaperId-or-paperId
            // rule used for the score request.
            practiceMockRankIntent.putExtra("id",subPaperId == 0 ? paperId:subPaperId);
            ActivityUtils.startActivity(practiceMockRankIntent);
        });
        rb_analysis.setOnClickListener(v->{
            Intent PracticeMockQuestionAnalysisIntend = new Intent(this, PracticeMockQuestionAnalysisActivity.class);
            // Unlike the rank screen, analysis receives both ids raw, including a subPaperId of 0.
            PracticeMockQuestionAnalysisIntend.putExtra("paperId",paperId);
            PracticeMockQuestionAnalysisIntend.putExtra("subPaperId",subPaperId);
            ActivityUtils.startActivity(PracticeMockQuestionAnalysisIntend);
        });
    }
}
