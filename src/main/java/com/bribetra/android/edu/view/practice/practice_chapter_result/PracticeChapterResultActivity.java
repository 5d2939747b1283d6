/*
 * Shows the outcome of one submitted chapter practice, identified by the id extra. initView sets
 * up the title bar and a wrapping flexbox grid. initData fetches the result from
 * PracticeApi.chapterSubmitResult and fills in the chapter name, accuracy, right and wrong counts
 * and a per-question grid. The analysis button opens the history detail screen for the same id,
 * and the back button acts like the system back key.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_result;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticeChapterResultMap;
import com.bribetra.android.edu.view.practice.practice_chapter_history_detail.PracticeChapterHistoryDetailActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;

import ezy.ui.view.RoundButton;

public class PracticeChapterResultActivity extends BaseActivity {

    private RecyclerView recycler_view;
    private TextView tv_chapter_name;
    private TextView tv_accuracy;
    private TextView tv_count_right;
    private TextView tv_count_wrong;
    private RoundButton btn_to_analysis;
    private RoundButton btn_go_back;
    /**
     * Practice record id, 0 when the extra is missing. It is used both to fetch the result and as
     * practiceRecordId for the analysis screen.
     */
    private Long id;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_chapter_result;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getLongExtra("id", 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        View title = findViewById(R.id.Title);
        setLeftTitleText("练习结果");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is transparent, so the title bar is shifted down by its height.
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);
        tv_chapter_name = findViewById(R.id.tv_chapter_name);
        tv_accuracy = findViewById(R.id.tv_accuracy);
        tv_count_right = findViewById(R.id.tv_count_right);
        tv_count_wrong = findViewById(R.id.tv_count_wrong);
        btn_to_analysis = findViewById(R.id.btn_to_analysis);
        btn_go_back = findViewById(R.id.btn_go_back);
        recycler_view = findViewById(R.id.recycler_view);

        // Turned off so the grid does not take part in nested scrolling with its parent.
        recycler_view.setNestedScrollingEnabled(false);

        // Cells run left to right and wrap to a new line when a row is full, starting at the left
        // edge. How many fit per row depends on cell and screen width, not on a fixed column
        // count.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recycler_view.setLayoutManager(flexboxLayoutManager);
    }

    @Override
    protected void initListener() {
        btn_to_analysis.setOnClickListener(v -> {
            Intent intentPracticeChapterHistoryDetailActivity = new Intent(mContext, PracticeChapterHistoryDetailActivity.class);
            intentPracticeChapterHistoryDetailActivity.putExtra("practiceRecordId", id);
            startActivity(intentPracticeChapterHistoryDetailActivity);
        });
        btn_go_back.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {
        NetWork.retrofit().create(PracticeApi.class)
                .chapterSubmitResult(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeChapterResultMap>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeChapterResultMap> baseResult) {
                        PracticeChapterResultMap practiceChapterResultMap = baseResult.getData();
                        tv_chapter_name.setText(practiceChapterResultMap.getChapterName());
                        // Accuracy is shown as returned with a % sign appended, with no rounding
                        // here.
                        tv_accuracy.setText(practiceChapterResultMap.getAccuracy() + "%");
                        tv_count_right.setText(practiceChapterResultMap.getReplyNum() + "");
                        // The subtraction runs before the string join, so a length of 10 with a
                        // replyNum of 7 shows 3. Everything in length that replyNum does not count
                        // lands in the wrong count.
                        tv_count_wrong.setText(practiceChapterResultMap.getLength() - practiceChapterResultMap.getReplyNum() + "");

                        // A new adapter is made for each response, holding the question list from
                        // that result.
                        PracticeChapterResultAdapter practiceChapterResultAdapter = new PracticeChapterResultAdapter(R.layout.item_practice_chapter_result, practiceChapterResultMap.getList());
                        recycler_view.setAdapter(practiceChapterResultAdapter);
                    }
                }));
    }


}
