/*
 * Shows the score of one mock exam paper, whose id arrives in the launching intent's "id" extra,
 * and links to its ranking and question analysis screens. initView sets up the status bar and
 * title and looks up the views, and initListener then wires the two buttons to them. initData asks
 * the server for the paper's scores, and the success callback stores the response in r and fills
 * the counters and the arc. The rank button makes its own request to check whether the ranking
 * exists and reads r to decide whether to warn that a make-up attempt is not ranked.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_show_score;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.VipPracticeMockScoreVo;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_analysis.VipPracticeMockQuestionAnalysisActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_show_rank.VipPracticeMockShowRankActivity;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.gyf.immersionbar.ImmersionBar;

import ezy.ui.view.RoundButton;

import java.math.RoundingMode;

public class VipPracticeMockShowScoreActivity extends BaseActivity {
    private RoundButton rb_rank, rb_analysis;
    private TextView tv_total_do_question, tv_total_question;
    private ArcProgress arc_progress;
    /**
     * Holds the last score response; it stays null until mockPaperScores succeeds, and the rank
     * button treats a missing score as a normal attempt.
     */
    private VipPracticeMockScoreVo r;
    /**
     * Paper id read once in initView and sent to every request and to both follow-up screens; it
     * is 0 when the launching intent carried no "id" extra.
     */
    private Long id;

    @Override
    protected void initView() {
        //获取传入的试卷id
        id=getIntent().getLongExtra("id",0);

        //修改顶部状态栏颜色
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 顶部标题布局
        View Title = this.findViewById(R.id.Title);
        // 设置标题
        setLeftTitleText("模考成绩");
        //返回键
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        // 设置标题背景色
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        //设置标题文字颜色
        setLeftTitleTextColorWhite();
        //设置标题距离顶部的高度
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);
        // The buttons looked up here must exist before initListener attaches click handlers to
        // them.
        arc_progress = findViewById(R.id.arc_progress);
        tv_total_do_question = findViewById(R.id.tv_total_do_question);
        tv_total_question = findViewById(R.id.tv_total_question);
        rb_rank = findViewById(R.id.rb_rank);
        rb_analysis = findViewById(R.id.rb_analysis);
    }

    @Override
    protected void initListener() {
        //模考排行
        rb_rank.setOnClickListener(view -> {
            // The intent is built before the request so that both the direct path and the dialog's
            // confirm button start the same screen with the same id.
            Intent intent = new Intent(this, VipPracticeMockShowRankActivity.class);
            intent.putExtra("id", id);

            //查询排行榜是否已生成
            NetWork.retrofit().create(VipApi.class).mockPaperRankingIfGenerated(id)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(mContext) {
                        @Override
                        public void success(ObjectResponse<Boolean> r) {
                            // Only a true result from the server leads toward the ranking screen;
                            // otherwise the user just gets a notice.
                            if (r.getData()){
                                if (VipPracticeMockShowScoreActivity.this.r != null && VipPracticeMockShowScoreActivity.this.r.getMakeUp()!= null && VipPracticeMockShowScoreActivity.this.r.getMakeUp()){
                                    // For a make-up attempt the ranking opens only when the user
                                    // presses the confirm button; cancelling or pressing back
                                    // closes the dialog and stays on this screen.
                                    new AlertDialog.Builder(mContext)
                                            .setCancelable(true)
                                            .setIcon(R.drawable.icon_tip)
                                            .setTitle("温馨提示")
                                            .setMessage("补考成绩不计入排名!")
                                            .setPositiveButton("确定", (dialog, which) ->
                                                    ActivityUtils.startActivity(intent)
                                            )
                                            .show();
                                }else {
                                    //跳转排行榜
                                    ActivityUtils.startActivity(intent);
                                }
                            }else {
                                // The ranking is not ready yet, so the dialog only closes and no
                                // screen is started.
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(true)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("排行榜还未生成!")
                                        .setPositiveButton("确定", (dialog, which) ->
                                                dialog.dismiss()
                                        )
                                        .show();
                            }
                        }
                    }));

        });
        //试题解析
        rb_analysis.setOnClickListener(view -> {
            // The analysis screen needs no server check and opens straight away with the same
            // paper id.
            Intent intent =new Intent(VipPracticeMockShowScoreActivity.this,
                    VipPracticeMockQuestionAnalysisActivity.class);
            intent.putExtra("id", id);
            ActivityUtils.startActivity(intent);

        });
    }

    @Override
    protected void initData() {
        // This request is what fills r, which the rank button's make-up check reads later.
        mockPaperScores();
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_practice_mock_show_score;
    }

    /**
     * 获取试卷分数
     * */
    private void mockPaperScores(){
        NetWork.retrofit().create(VipApi.class).mockPaperScores(id)
              .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipPracticeMockScoreVo>>(this) {
                  @Override
                  public void success(ObjectResponse<VipPracticeMockScoreVo> r) {
                      VipPracticeMockShowScoreActivity.this.r=r.getData();
                      // The leading and trailing spaces pad the numbers so the two labels read as
                      // "doTotal / questionTotal", for example " 18 " next to "/ 20 ".
                      tv_total_do_question.setText(" "+ VipPracticeMockShowScoreActivity.this.r.getDoTotal().toString()+ " ");
                      tv_total_question.setText("/ "+ VipPracticeMockShowScoreActivity.this.r.getQuestionTotal().toString()+ " ");
                      // Scores are BigDecimal and the arc takes ints, so each value is rounded
                      // down to a whole number first. For example, a total of 100.5 becomes max
                      // 100 and a score of 87.9 becomes progress 87. intValueExact only throws if
                      // the whole part does not fit in an int.
                      arc_progress.setMax(VipPracticeMockShowScoreActivity.this.r.getTotalScore().setScale(0,RoundingMode.FLOOR).intValueExact());
                      arc_progress.setProgress(VipPracticeMockShowScoreActivity.this.r.getScore().setScale(0,RoundingMode.FLOOR).intValueExact());
                      // The caption shows the same rounded-down total as the arc's max, for
                      // example "共100分".
                      arc_progress.setBottomText("共"+VipPracticeMockShowScoreActivity.this.r.getTotalScore().setScale(0,RoundingMode.FLOOR).intValueExact()+"分");
                  }
              }));
    }

}
