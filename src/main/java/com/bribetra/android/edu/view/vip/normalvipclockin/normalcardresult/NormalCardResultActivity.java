/*
 * Shows the result of one clock-in answer sheet. The record id from the launching Intent is sent
 * to getClockResult, and the reply fills a five-column grid of numbered question cells plus the
 * accuracy, correct, wrong and total labels. initView binds the views and attaches the adapter
 * before initData sends the request, because the success callback writes into both. A button
 * passes the same record id on to the answer-analysis screen.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardresult;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.normalclickcard.NormalCardResult;
import com.bribetra.android.edu.model.normalclickcard.NormalCardquestionIds;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardanalysis.NormalCardAnswerAnalysisActivity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class NormalCardResultActivity extends BaseActivity {


    private RecyclerView recycle_view;//普卡答题结果
    private NormalCardResultAdapter adapter;
    private TextView rtv_question_analysis;//查看解析
    /**
     * Read from the Intent in initView; it stays 0 if the extra was absent, and that 0 is then
     * both requested and forwarded.
     */
    private Long recordId;
    private TextView tv_accuracy;
    private TextView tv_correctNumber;
    private TextView tv_wrongNumber;
    private TextView tv_totalNumber;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_normalcard_result;
    }


    @Override
    protected void initListener() {
        // Forwards recordId under the same key it was received with, so the analysis screen loads
        // the same record.
        rtv_question_analysis.setOnClickListener(view -> {
            Intent intent =new Intent(this, NormalCardAnswerAnalysisActivity.class);
            intent.putExtra("recordId",recordId);
            startActivity(intent);
        });
    }

    @Override
    protected void initView() {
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
        // Pushes the title bar down by the status bar height, since the status bar was made
        // transparent above and would otherwise overlap it.
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);
        recordId = getIntent().getLongExtra("recordId", 0L);
        tv_accuracy = findViewById(R.id.tv_accuracy);
        tv_correctNumber = findViewById(R.id.tv_correctNumber);
        tv_wrongNumber = findViewById(R.id.tv_wrongNumber);
        tv_totalNumber = findViewById(R.id.tv_totalNumber);
        rtv_question_analysis = findViewById(R.id.rtv_question_analysis);
        recycle_view = findViewById(R.id.recycle_view);

        // Five cells per row, so a sheet of 12 questions lays out as rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(NormalCardResultActivity.this,5);
        recycle_view.setLayoutManager(gridLayoutManager);
        adapter = new NormalCardResultAdapter(R.layout.item_clickcard_result);
        recycle_view.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        NetWork.retrofit().create(VipApi.class).getClockResult(recordId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<NormalCardResult>>(this) {
                    @Override
                    public void success(ObjectResponse<NormalCardResult> response) {
                        NormalCardResult data = response.getData();
                        Gson mGson = new Gson();
                        // questionIds arrives as a JSON string; the TypeToken subclass keeps the
                        // generic element type so Gson builds NormalCardquestionIds objects
                        // instead of plain maps.
                        List<NormalCardquestionIds> ids =
                                mGson.fromJson(data.getQuestionIds(), new TypeToken<List<NormalCardquestionIds>>() {
                            }.getType());
                        //构建选择结果
                        adapter.addData(ids);

                        // Each label is overwritten only when the server sent a value, so missing
                        // fields keep whatever text the layout declares.
                        if (StrUtil.isNotBlank(data.getQuestionsAccuracy())){
                            tv_accuracy.setText(data.getQuestionsAccuracy().toString());
                        }

                        if (data.getCorrectNumber() !=null){
                            tv_correctNumber.setText(data.getCorrectNumber().toString());
                        }

                        if (data.getWrongNumber() !=null){
                            tv_wrongNumber.setText(data.getWrongNumber().toString());
                        }

                        // The total comes from the parsed list length, not from a server field: 10
                        // entries display as 共10题.
                        tv_totalNumber.setText("共"+ids.size()+"题");
                    }
                }));
    }
}
