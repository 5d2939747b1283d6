/*
 * Shows the outcome of one clock-in record. It reads `recordId` from the launching intent, asks
 * `VipApi.getClockResult` for that record, and fills a five-column grid with one cell per answered
 * question. It also sets the accuracy, correct-count, wrong-count and total labels. `initListener`
 * and `initData` both use `recordId`, the views and `adapter`, which are all assigned in
 * `initView`, so `initView` has to run before them. The analysis button passes the same record id
 * on to `NormalCardAnswerAnalysisActivity`.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.normalclickcard.NormalCardResult;
import com.bribetra.android.edu.model.normalclickcard.NormalCardquestionIds;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class NormalCardResultActivity extends BaseActivity {


    /**
     * Record id taken from the intent; it is used both for the result request and for the analysis
     * screen.
     */
    private Long recordId;
    private TextView tv_totalNumber;
    private TextView tv_correctNumber;
    private TextView tv_wrongNumber;
    private TextView tv_accuracy;
    private TextView rtv_question_analysis;
    private RecyclerView recycle_view;
    private NormalCardResultAdapter adapter;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().
                statusBarColor(com.bribetra.android.edu.R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View viewTitle = findViewById(com.bribetra.android.edu.R.id.Title);
        setLeftTitleText("结果详情");
        setBackBtn(this.getResources().getColor(com.bribetra.android.edu.R.color.white));
        setTitleBackground(this.getResources().getColor(com.bribetra.android.edu.R.color.theme_blue));
        setLeftTitleTextColorWhite();

        int statusBarHeight = getStatusBarHeight(this);
        setMargins(viewTitle,0,statusBarHeight,0,0);

        // A missing extra yields 0, and that 0 is what gets sent to the server and forwarded to
        // the analysis screen.
        recordId = getIntent().getLongExtra("recordId", 0l);

        // Each counter field is bound to a layout id whose name differs from its role, so this
        // block alone decides which view shows which number.
        tv_accuracy = findViewById(com.bribetra.android.edu.R.id.tvUserNameWarn);
        tv_correctNumber = findViewById(com.bribetra.android.edu.R.id.tv_classes);
        tv_wrongNumber = findViewById(com.bribetra.android.edu.R.id.tv_view_time);
        tv_totalNumber = findViewById(com.bribetra.android.edu.R.id.tv_test);

        rtv_question_analysis = findViewById(com.bribetra.android.edu.R.id.rtv_not_start);


        recycle_view = findViewById(com.bribetra.android.edu.R.id.recycle_province);
        // A span count of 5 puts five question cells on each row; for example, 12 questions fill
        // three rows, the last holding two cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,5);
        recycle_view.setLayoutManager(gridLayoutManager);

        // The adapter starts empty and is filled only in the `initData` success callback.
        adapter = new NormalCardResultAdapter(com.bribetra.android.edu.R.layout.item_appointment_selected);
        recycle_view.setAdapter(adapter);

    }

    @Override
    protected void initListener() {

        // The analysis screen receives the same `recordId` extra key this screen was opened with.
        rtv_question_analysis.setOnClickListener(view -> {
            Intent intent = new Intent(this, NormalCardAnswerAnalysisActivity.class);
            intent.putExtra("recordId", recordId);
            startActivity(intent);
        });

    }

    @Override
    protected void initData() {
        Retrofit retrofit = NetWork.retrofit();
        VipApi vipApi = retrofit.create(VipApi.class);
        vipApi.getClockResult(recordId).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<NormalCardResult>>(this) {
            @Override
            public void success(ObjectResponse<NormalCardResult> response) {
                NormalCardResult result = response.getData();
                Gson gson = new Gson();
                // The server sends the question list as a JSON string inside the result, so Gson
                // parses it into `NormalCardquestionIds` objects, using a Guava `TypeToken` to
                // keep the generic list type.
                List<NormalCardquestionIds> questionIds = gson.fromJson(result.getQuestionIds(),new TypeToken<List<NormalCardquestionIds>>(){}.getType());
                // Gson returns null for a null or empty JSON string; the empty list lets `addData`
                // and the size count below still work.
                if (questionIds == null) questionIds = new ArrayList<>();
                adapter.addData(questionIds);
                // A blank accuracy string leaves whatever text the layout already holds.
                if (StrUtil.isNotBlank(result.getQuestionsAccuracy()))
                    tv_accuracy.setText(result.getQuestionsAccuracy().toString());
                // Null counts are skipped the same way, so those labels keep their layout text.
                if (result.getCorrectNumber() != null)
                    tv_correctNumber.setText(result.getCorrectNumber().toString());
                if (result.getWrongNumber() != null)
                    tv_wrongNumber.setText(result.getWrongNumber().toString());
                // The total comes from the parsed list, not a server field; for example, 12 parsed
                // entries give "共12题".
                tv_totalNumber.setText("共"+questionIds.size()+"题");

            }
        }));

    }

    @Override
    protected int loadResourceView() {
        return com.bribetra.android.edu.R.layout.activity_normal_card_question;
    }
}
