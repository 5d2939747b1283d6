/*
 * Shows a learner's result for one mock paper and links to its ranking and its question analysis.
 * initData fetches the scores once and fills the total, a list per question type, the rank and a
 * list per exam point; the result is kept in r. A tap on the rank row first asks the server
 * whether the ranking exists, and only then opens the ranking screen, reading r to warn when this
 * attempt carries no rank. A tap on the analysis row opens the question analysis screen with the
 * same id and the name received from the launching intent.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_show_score;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.ExamDtoScoreVoList;
import com.bribetra.android.edu.model.vip.VipPracticeMockScoreVo;
import com.bribetra.android.edu.model.vip.VipQuestionTypeScoreVoList;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_analysis.VipPracticeMockQuestionAnalysisActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_show_rank.VipPracticeMockShowRankActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VipPracticeMockRankShowScoreActivity2 extends BaseActivity {

    /**
     * Paper id from the intent, 0 when absent; it is sent with every request and forwarded to both
     * follow-up screens.
     */
    private Long id;
    private TextView tv_score;
    private TextView tv_totalscore;
    private TextView tv_rank;
    private TextView tv_joinshow;
    private LinearLayout ll_exampoint;
    /**
     * Score result from initData; it stays null until that request succeeds, and the rank click
     * reads it.
     */
    private VipPracticeMockScoreVo r;
    private RoundTextView rtv_rank;
    private RoundTextView rtv_analisys;
    private RecyclerView recycle_pointanalisys;
    private VipExamDtoScoreVoListAdapter adapter;
    private RecyclerView recycle_score_analisys;
    private VipScoreVoListAdapter scoreadapter;
    private LinearLayout ll_container_score,ll_rank,ll_analisys;
    /**
     * Name passed in by the launching screen and forwarded unchanged to the analysis screen.
     */
    private String name;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_practice_mock_show_score2;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getLongExtra("id", 0);
        name = intent.getStringExtra("name");
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("模考成绩");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        //设置标题栏背景
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Shifts the title below the transparent status bar so the two do not overlap.
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);

        ll_rank = findViewById(R.id.ll_rank);
        ll_analisys = findViewById(R.id.ll_analisys);
        tv_score = findViewById(R.id.tv_score);
        tv_totalscore = findViewById(R.id.tv_totalscore);
        tv_rank = findViewById(R.id.tv_rank);
        ll_exampoint = findViewById(R.id.ll_exampoint);
        tv_joinshow = findViewById(R.id.tv_joinshow);
        ll_container_score = findViewById(R.id.ll_container_score);

        recycle_pointanalisys = findViewById(R.id.recycle_pointanalisys);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MobSDK.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_pointanalisys.setLayoutManager(linearLayoutManager);

        // Both adapters start empty and are filled only by the response in initData.
        adapter = new VipExamDtoScoreVoListAdapter(R.layout.item_vip_examdtoscorevolist);
        recycle_pointanalisys.setAdapter(adapter);

        recycle_score_analisys = findViewById(R.id.recycle_score_analisys);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(MobSDK.getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_score_analisys.setLayoutManager(linearLayoutManager1);

        scoreadapter= new VipScoreVoListAdapter(R.layout.item_vip_scorevolist);
        recycle_score_analisys.setAdapter(scoreadapter);
    }

    @Override
    protected void initListener() {
        // The ranking is not opened directly: the server is first asked whether it has been
        // generated for this paper.
        ll_rank.setOnClickListener(v -> {
            Intent toRank = new Intent(this, VipPracticeMockShowRankActivity.class);
            // toRank is built up front so the dialog button and the direct path both start the
            // same intent.
            toRank.putExtra("id", id);

            NetWork.retrofit().create(VipApi.class)
            .mockPaperRankingIfGenerated(id)
            .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(mContext){
                @Override
                public void success(ObjectResponse<Boolean> result) {
                    // True means the ranking has been generated.
                    if(result.getData()){
                        // A loaded result with no rank means this attempt is not ranked, so the
                        // user is told that make-up scores do not count before being sent on. If r
                        // is still null because the scores have not arrived, the dialog is skipped
                        // and the ranking opens at once.
                        if(r != null && r.getRank() == null){
                            new AlertDialog.Builder(mContext)
                                    .setCancelable(false) // 设置是否可以通过点击 Back 键取消
                                    .setIcon(R.drawable.icon_tip)//设置图标
                                    .setTitle("温馨提示")//设置对话框标题
                                    .setMessage("补考成绩不计入排名!")//设置显示的内容
                                    .setPositiveButton("确定", (dialog, which) -> {
                                    	    ActivityUtils.startActivity(toRank);
                                    }).show();
                        }else {
                            ActivityUtils.startActivity(toRank);
                        }
                    }else {
                        // When no ranking exists yet, the dialog only closes and the user stays on
                        // this screen.
                        new AlertDialog.Builder(mContext)
                                .setCancelable(false) // 设置是否可以通过点击 Back 键取消
                                .setIcon(R.drawable.icon_tip)//设置图标
                                .setTitle("提示")//设置对话框标题
                                .setMessage("排行榜还未生成!")//设置显示的内容
                                .setPositiveButton("确定", (dialog, which) -> {
                                            dialog.dismiss();
                                        }
                                ).show();
                    }
                }
            }));
        });
        // Opens the analysis with no server check, passing id and name on.
        ll_analisys.setOnClickListener(v -> {
            Intent toanalisys = new Intent(this, VipPracticeMockQuestionAnalysisActivity.class);
            toanalisys.putExtra("id",id);
            toanalisys.putExtra("name",name);
            ActivityUtils.startActivity(toanalisys);

        });
    }

    @Override
    protected void initData() {
        NetWork.retrofit().create(VipApi.class)
                .mockPaperScores(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipPracticeMockScoreVo>>(this){
                    @Override
                    public void success(ObjectResponse<VipPracticeMockScoreVo> result) {
                        // Code -2 means the paper is still being graded. The dialog cannot be
                        // cancelled and its only button closes this screen, and the return stops
                        // the missing data from being read.
                        if (result.getCode() == -2) {
                            AlertDialog.Builder ab = new AlertDialog.Builder(mContext);
                            ab.setCancelable(false);
                            ab.setTitle("提示");
                            ab.setMessage("试卷还在批阅中...");
                            ab.setCancelable(false);
                            ab.setPositiveButton("确定", (dialog,which)->{
                                finish();
                            });
                            ab.show();
                            return;
                        }
                        // Stored so the rank click can inspect it later.
                        r = result.getData();
                        List<VipQuestionTypeScoreVoList> VipQuestionTypeScoreVoLists = r.getVipQuestionTypeScoreVoList();
                        tv_score.setText(r.getScore().toString());
                        tv_totalscore.setText(r.getTotalScore().toString() + "分");

                        // Question types are copied into a new list that keeps only those whose
                        // full mark is above zero. compareTo returns 1 only when allScore > 0, so
                        // a type worth 0 points is dropped. An empty list from the server hides
                        // the whole score section instead.
                        if(VipQuestionTypeScoreVoLists.size() > 0){
                            List<VipQuestionTypeScoreVoList> vipQuestionTypeScoreVoLists = new ArrayList<>();
                            for (VipQuestionTypeScoreVoList vipQuestionTypeScoreVoList:VipQuestionTypeScoreVoLists) {
                                if(vipQuestionTypeScoreVoList.getAllScore().compareTo(BigDecimal.ZERO) == 1){
                                    vipQuestionTypeScoreVoLists.add(vipQuestionTypeScoreVoList);
                                }
                            }
                            scoreadapter.addData(vipQuestionTypeScoreVoLists);
                        }
                        else{
                            ll_container_score.setVisibility(View.GONE);
                        }
                        // A null rank hides the joined-ranking text and leaves tv_rank as laid
                        // out; the rank click uses the same null to show its notice.
                        if(r.getRank() != null){
                            tv_rank.setText(r.getRank().toString());
                            tv_joinshow.setVisibility(View.VISIBLE);
                        }else {
                            tv_joinshow.setVisibility(View.GONE);
                        }

                        // The exam-point section is shown only when it has entries, and hidden
                        // otherwise.
                        List<ExamDtoScoreVoList> examDtoScoreVoList = r.getExamDtoScoreVoList();
                        if(examDtoScoreVoList.size() > 0){
                            ll_exampoint.setVisibility(View.VISIBLE);
                            adapter.addData(examDtoScoreVoList);
                        }else {
                            ll_exampoint.setVisibility(View.GONE);
                        }
                    }
                }));
    }
}
