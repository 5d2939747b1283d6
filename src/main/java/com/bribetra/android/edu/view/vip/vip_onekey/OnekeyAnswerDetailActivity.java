/*
 * Displays the questions of one paper, fetched from the server using the "paperId" intent extra,
 * with one question per page of a ViewPager2. initView creates the adapter with that id. When the
 * getPaper response arrives, initData clears the adapter, refills it and replaces the activity's
 * question list, which the next-page bound reads. The previous and next buttons step the pager by
 * one page within range. Tapping the card layout opens a bottom sheet of all questions, and the
 * chosen page comes back through choose.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.onekey.OneKeyPaper;
import com.bribetra.android.edu.model.onekey.OneKeyPaperAll;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipQuestionCardBottomSheetDialogListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class OnekeyAnswerDetailActivity extends BaseActivity
        implements VipQuestionCardBottomSheetDialogListener {

    private Long paperId;
    private Button btn_pre;
    private Button btn_next;
    private ViewPager2 viewPager;
    private LinearLayout linear_layout_card; // 题目卡片布局
    private OneKeyPaperAll mOneKeyPaperAll;
    private OneKeyPaper mOneKeyPaper;
    private OnekeyquestionBottomSheetDialogFragment bottomSheetDialogFragment;
    private OneKeyQuestionAnswerDetailAdapter adapter;

    private List<PracticeQuestionModel> list = new ArrayList<>();

    @Override
    protected void initView() {
        // If the extra is missing, the id falls back to 0, and that value is still passed to the
        // adapter and to getPaper.
        paperId = getIntent().getLongExtra("paperId",0);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("组卷答题界面");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);

        // 子元素
        linear_layout_card = findViewById(R.id.linear_layout_card);
        btn_pre = findViewById(R.id.btn_pre);
        btn_next = findViewById(R.id.btn_next);
        viewPager = (ViewPager2)findViewById(R.id.view_pager);
        // The adapter starts empty; items arrive only when the paper request succeeds.
        adapter = new OneKeyQuestionAnswerDetailAdapter(R.layout.item_onekey_ui);
        adapter.setPaperId(paperId);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // 点击上一页
        btn_pre.setOnClickListener(v -> {
            Integer position = viewPager.getCurrentItem();
            // Stops at the first page, so position 0 is left unchanged.
            if(position > 0){
                viewPager.setCurrentItem(position-1);
            }
        });
        // 点击下一页
        btn_next.setOnClickListener(v -> {
            Integer position = viewPager.getCurrentItem();
            // Moves only while position is at most size minus 2, so the target never passes the
            // last index. With 5 questions, position 3 goes to 4, but position 4 stays. Before the
            // paper loads the list is empty, the bound is -2, and nothing moves.
            if(list.size() - 2 >= position){
                viewPager.setCurrentItem(position+1);
            }
        });

        // 切换题目
        linear_layout_card.setOnClickListener(v -> {
            // A new sheet is made on each tap and kept in the field so choose can dismiss it. This
            // activity is registered as its listener right after show.
            bottomSheetDialogFragment = new OnekeyquestionBottomSheetDialogFragment();
            bottomSheetDialogFragment.show(getSupportFragmentManager(), list,"formal");
            bottomSheetDialogFragment.setListener(this);
            bottomSheetDialogFragment.setDialogListener(()->{
            });
        });

    }

    @Override
    protected void initData() {
        NetWork.retrofit().create(VipApi.class)
                .getPaper(paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<OneKeyPaperAll>>(this) {
                    @Override
                    public void success(ObjectResponse<OneKeyPaperAll> response) {
                        mOneKeyPaperAll = response.getData();
                        mOneKeyPaper = mOneKeyPaperAll.getPaper();
                        // Replacing the field matters because the next-page bound reads
                        // list.size().
                        list = mOneKeyPaperAll.getQuestions();
                        adapter.getData().clear();
                        adapter.addData(list);
                    }
                }));
    }

    @Override
    public void choose(Integer position) {
        viewPager.setCurrentItem(position);
        // Uses the sheet stored when the card was tapped, which is the only place this activity is
        // set as a listener.
        bottomSheetDialogFragment.dismiss();

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_onekey_question_startanswer;
    }
    
}
