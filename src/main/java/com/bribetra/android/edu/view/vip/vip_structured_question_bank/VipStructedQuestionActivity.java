/*
 * Structured question bank screen that loads a question list and pages through it in a ViewPager2,
 * with a question card sheet for jumping to a question. The launching intent picks the source:
 * with isbyId set, the questions of an existing record are fetched by recordId; otherwise
 * questions are drawn for gradeId. The card sheet reports a choice through choose, which moves the
 * pager and closes the sheet.
 */
package com.bribetra.android.edu.view.vip.vip_structured_question_bank;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class VipStructedQuestionActivity extends BaseActivity implements VipQuestionCardBottomSheetDialogListener {

    private VipStructedQuestionCardBottomSheetDialogFragment bottomSheetDialogFragment;
    private ViewPager2 viewpager;

    private LinearLayout linear_layout_card;

    private VipStructedQuestionAdapter adapter;

    private List<PracticeQuestionModel> list = new ArrayList<>();
    private Long recordId;

    private RecyclerView recycle_view;

    private Boolean isbyId = false;
    private Long gradeId;
    private Long paperId;


    @Override
    protected void initView() {
        Intent mIntent = getIntent();
        // Missing extras fall back to false and 0, so without them the screen draws questions for
        // grade id 0.
        isbyId = mIntent.getBooleanExtra("isbyId", false);
        recordId = mIntent.getLongExtra("recordId", 0);
        gradeId = mIntent.getLongExtra("gradeId", 0);
        // 设置状态栏颜色
        ImmersionBar.with(this).
                transparentStatusBar().
                statusBarColor(R.color.theme_blue). //状态栏颜色，不写默认透明色
                init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 设置页面只能竖向展示
        View titleBar = findViewById(R.id.Title);
        setLeftTitleText("结构化题库");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleBar, 0, getStatusBarHeight(this), 0, 0);

        linear_layout_card = findViewById(R.id.linear_layout_card);
        // The adapter starts empty; pages appear only once a request succeeds and addData appends
        // its result.
        adapter = new VipStructedQuestionAdapter(R.layout.item_structed_question_detail);

        viewpager = findViewById(R.id.Viewpager);
        viewpager.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        linear_layout_card.setOnClickListener(v -> {
            // Each tap builds a new sheet and hands it the list field as it is at that moment,
            // which is empty until a request has succeeded.
            bottomSheetDialogFragment = new VipStructedQuestionCardBottomSheetDialogFragment();
            bottomSheetDialogFragment.show(getSupportFragmentManager(), list, "card");
            // The listener is attached right after show, so choose reaches this activity and
            // closes the sheet from the most recent tap.
            bottomSheetDialogFragment.setListener(this);
        });
    }

    @Override
    protected void initData() {
        getQuestionList();
    }


    private void getQuestionList() {
        if (isbyId) {
            NetWork.retrofit().create(VipApi.class).getQuestionsByRecordId
                            (recordId)
                    .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                        @Override
                        public void success(ListResponse<PracticeQuestionModel> response) {
                            // The field is replaced with the response list so that later card
                            // sheets show these questions.
                            list = response.getData();
                            adapter.addData(list);
                        }
                    }));
        } else {
            NetWork.retrofit().create(VipApi.class).getdrawOutQuestions
                            (gradeId)
                    .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                        @Override
                        public void success(ListResponse<PracticeQuestionModel> response) {
                            list = response.getData();
                            // An empty draw means no questions are left for this grade. Instead of
                            // an empty pager, a dialog that cannot be cancelled says all questions
                            // have been drawn and can be found in the draw records, and its OK
                            // button closes the screen.
                            if (list.size() > 0) {
                                adapter.addData(list);
                            } else {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("您已抽取全部题目，请在抽取记录中查看。")
                                        .setPositiveButton("确定",
                                                (dialog1, which) -> finish())
                                        .show();
                            }
                        }
                    }));
        }
    }

    /**
     * 点击题卡选择题目
     */
    @Override
    public void choose(Integer position) {
        // The chosen position is used directly as the pager page index, and the sheet from the
        // most recent tap is then dismissed.
        viewpager.setCurrentItem(position);
        bottomSheetDialogFragment.dismiss();

    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_structed_question_detail;
    }
}
