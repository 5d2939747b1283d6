/*
 * Shows the result of a finished one-key paper. It reads an id from the launching intent, fetches
 * the paper result for that id, and fills the score texts and a numbered answer grid. initView
 * must run before initData, because it binds every view and creates the adapter that the network
 * callback fills. The two buttons pass the same id on, to open the answer analysis or to start the
 * paper again.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_result;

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
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_analysis.OnekeyAnswerAnalysisActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_question.OnekeyAnswerQuestionActivity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Type;
import java.util.List;

public class OneKeyResultActivity extends BaseActivity {

    Long recordId;

    TextView tv_substribute;
    TextView tv_accuracy;
    RecyclerView recycle_view;
    TextView tv_correctNumber;
    TextView tv_wrongNumber;
    TextView tv_useranswerscore;
    TextView tv_totalscore;
    TextView tv_practice_again;
    TextView tv_question_analysis;
    TextView tv_totalNumber;
    Integer mode;


    OnekeyResultAdapter adapter;

    @Override
    protected void initView() {
        ImmersionBar.with(this).
                transparentStatusBar().
                statusBarColor(R.color.theme_blue). //状态栏颜色，不写默认透明色
                init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 设置页面只能竖向展示
        View titleBar = findViewById(R.id.Title);
        setLeftTitleText("结果详情");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleBar, 0, getStatusBarHeight(this), 0, 0);


        // The extra is read under the key "paperId" but kept as recordId. A missing extra gives 0,
        // and this value is both sent to the server and forwarded to the two follow-up screens.
        recordId = getIntent().getLongExtra("paperId", 0);

        tv_substribute = findViewById(R.id.tv_substribute);
        tv_accuracy = findViewById(R.id.tv_accuracy);
        tv_correctNumber = findViewById(R.id.tv_correctNumber);
        tv_wrongNumber = findViewById(R.id.tv_wrongNumber);
        tv_useranswerscore = findViewById(R.id.tv_useranswerscore);
        tv_totalscore = findViewById(R.id.tv_totalscore);
        tv_practice_again = findViewById(R.id.tv_practice_again);
        tv_totalNumber = findViewById(R.id.tv_totalNumber);
        tv_question_analysis = findViewById(R.id.tv_question_analysis);

        recycle_view = findViewById(R.id.recycle_view);


        // 设置为5个一行的网格排布
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recycle_view.setLayoutManager(gridLayoutManager);
        adapter = new OnekeyResultAdapter(R.layout.item_clickcard_result);
        recycle_view.setAdapter(adapter);

    }

    /**
     * 点击事件
     */
    @Override
    protected void initListener() {
        tv_question_analysis.setOnClickListener(v -> {
            Intent intent = new Intent(this, OnekeyAnswerAnalysisActivity.class);
            // The id goes out under the same "paperId" key it was read from, so the analysis
            // screen gets the id this page was opened with.
            intent.putExtra("paperId", recordId);
            startActivity(intent);
        });
        tv_practice_again.setOnClickListener(v -> {
            Intent intent = new Intent(this, OnekeyAnswerQuestionActivity.class);
            intent.putExtra("paperId", recordId);
            startActivity(intent);
        });

    }

    @Override
    protected void initData() {
        // Only the success path is handled here; on any other outcome the score views keep their
        // layout values.
        NetWork.retrofit().create(VipApi.class)
                .getPaperResult(recordId).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<OneKeyPaperResult>>(this) {
            @Override
            public void success(ObjectResponse<OneKeyPaperResult> response) {
                OneKeyPaperResult result = response.getData();
                Gson gson = new Gson();
                Type errorType = new TypeToken<List<OneKeyPaperquestionIds>>() {
                }.getType();
                // questionIds arrives as JSON text, not as a list, so it is parsed here. The
                // TypeToken keeps the generic List type, so Gson builds OneKeyPaperquestionIds
                // objects rather than plain maps.
                List<OneKeyPaperquestionIds> list = gson.fromJson(result.getQuestionIds(), errorType);
                // addData appends to the adapter's current items, and the grid's order and
                // numbering follow the order of the parsed list.
                adapter.addData(list);
                tv_substribute.setText(result.getName());
                tv_accuracy.setText(result.getQuestionsAccuracy().toString());
                tv_correctNumber.setText(result.getCorrectNumber().toString());
                tv_wrongNumber.setText(result.getWrongNumber().toString());
                tv_useranswerscore.setText(result.getScore().toString());
                // Score and total are shown side by side; a score of 80 and a total of 100 appear
                // as "80" and "/100".
                tv_totalscore.setText("/" + result.getScoreTotal().toString());
                // The count comes from the size of the parsed list, not from a server field; with
                // 12 entries it reads "共12题" (12 questions in total).
                tv_totalNumber.setText("共" + list.size() + "题");

            }

        }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_onekey_result;
    }
}
