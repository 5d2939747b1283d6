/*
 * Shows the analysis of one practice record. initView reads the recordId and mode extras, styles
 * the title bar and attaches PracticeYearRecordAnalysisQuestionAdapter to a ViewPager2. initData
 * fetches the record and feeds its answer list to the adapter. The field position is the shared
 * current index: the previous and next buttons, the swipe callback and choose() from the
 * answer-card popup all write it and then call setbuttonstate. The click handlers use views
 * assigned in initView, so initView must run before initListener.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice_record.PracticeChosenRecordsDetail;
import com.bribetra.android.edu.model.practice_record.UserAnswerList;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipQuestionCardBottomSheetDialogListener;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ValueOf;

import java.util.ArrayList;
import java.util.List;

/**
 * choose(Integer) from the listener interface is how the popup's grid moves the pager to a
 * question.
 */
public class PracticeYearRecordDetailQuestionActivity extends BaseActivity implements VipQuestionCardBottomSheetDialogListener {

    private Long paperId;
    private List<PracticeQuestionModel> list = new ArrayList<>();
    /**
     * The list starts empty and is replaced by the server's list on load, so its size is 0 until
     * data arrives.
     */
    private List<UserAnswerList> userAnswerList = new ArrayList<>();
    private RecyclerView recycle_view;
    private PracticeYearRecordAnalysisQuestionAdapter adapter;
    private PracticeYearPopupwindowAdapter popupwindowadapter;
    /**
     * Index of the current page; it is updated by the buttons, the popup and swiping the pager.
     */
    private Integer position = 0;
    private ViewPager2 viewpager;
    private LinearLayout ll_count;
    private RoundTextView rtv_next_forbid;
    private RoundTextView rtv_pre_forbid;
    private RoundTextView rtv_next;
    private RoundTextView rtv_pre;
    private TextView tv_count;
    private TextView tv_count_total;
    private PracticeChosenRecordsDetail mPracticeChosenRecordsDetail;
    private Integer mode;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getExtras() must not be null. A missing recordId reads as 0, and a missing mode defaults
        // to 0.
        paperId = intent.getExtras().getLong("recordId");
        mode = intent.getIntExtra("mode", 0);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View Title = findViewById(R.id.Title);
        setLeftTitleText("真题练习解析");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        //设置为白色
        setLeftTitleTextColorWhite();
        // The title is pushed down by the status bar height because the status bar is transparent.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        adapter = new PracticeYearRecordAnalysisQuestionAdapter(R.layout.item_practice_year_record_question);
        viewpager = (ViewPager2) findViewById(R.id.Viewpager);
        viewpager.setAdapter(adapter);
        ll_count = (LinearLayout) findViewById(R.id.ll_count);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_count_total = (TextView) findViewById(R.id.tv_count_total);
        rtv_pre = (RoundTextView) findViewById(R.id.rtv_pre);
        rtv_next = (RoundTextView) findViewById(R.id.rtv_next);
        rtv_pre_forbid = (RoundTextView) findViewById(R.id.rtv_pre_forbid);
        rtv_next_forbid = (RoundTextView) findViewById(R.id.rtv_next_forbid);
        // Swiping updates the shared index so the buttons and counter follow the visible page.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                setbuttonstate();
            }
        });
    }

    @Override
    protected void initListener() {
        rtv_pre.setOnClickListener(v -> {
            // Example: with 3 questions and position 2, next does nothing. setCurrentItem also
            // fires onPageSelected, which writes the same index again.
            if (position > 0) {
                position--;
                viewpager.setCurrentItem(position);
                setbuttonstate();
            }
        });

        rtv_next.setOnClickListener(v -> {
            if (position < userAnswerList.size() - 1) {
                position++;
                viewpager.setCurrentItem(position);
                setbuttonstate();
            }
        });

        // setbuttonstate shows these disabled buttons in place of the real ones at the ends. They
        // only show a toast.
        rtv_next_forbid.setOnClickListener(v -> {
            ToastUtils.showShort("已经是最后一题了");
        });
        rtv_pre_forbid.setOnClickListener(v -> {
            ToastUtils.showShort("已经是第一题了");
        });

        // A new popup is built on every tap, and the grid's item listener is set again each time.
        // The lambda's position parameter is the tapped cell's index, not the field.
        ll_count.setOnClickListener(v -> {
            initpopupwindow();
            popupwindowadapter.setOnItemClickListener((adapter, view, position) -> {
                choose(position);
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1;
                ((Activity) mContext).getWindow().setAttributes(lp);
                popWindow.dismiss();
            });
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            // The window is dimmed to 0.4 while the popup shows. Both the item click and the
            // dismiss listener restore it to 1.
            lp.alpha = 0.4f;
            ((Activity) mContext).getWindow().setAttributes(lp);
            //设置自定义窗口的显示位置，以tv控件的左下方显示
            popWindow.showAsDropDown(ll_count, 0, -ll_count.getHeight());
            // Passes the current index to the popup adapter.
            popupwindowadapter.setposition(position);
            popWindow.showAsDropDown(viewpager, 0, viewpager.getHeight(), Gravity.CENTER_HORIZONTAL);
        });
    }

    @Override
    protected void initData() {
        getQuestionList();
    }

    private void getQuestionList() {
        // paperId holds the recordId extra. It is sent together with mode.
        NetWork.retrofit().create(PracticeApi.class).getQuestionRecordByRecordId(paperId, mode)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeChosenRecordsDetail>>(PracticeYearRecordDetailQuestionActivity.this) {
                    @Override
                    public void success(ObjectResponse<PracticeChosenRecordsDetail> practiceChosenRecordsDetailObjectResponse) {
                        mPracticeChosenRecordsDetail = practiceChosenRecordsDetailObjectResponse.getData();
                        // The field now points to the server's list, so size checks and the
                        // counter use the loaded count.
                        userAnswerList = mPracticeChosenRecordsDetail.getUserAnswerList();
                        adapter.addData(userAnswerList);
                        setbuttonstate();
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_year_analysis;
    }

    @Override
    public void choose(Integer i) {
        // Jumps without a smooth scroll. The index is still set here so the buttons update without
        // waiting for the page callback.
        viewpager.setCurrentItem(i, false);
        this.position = i;
        setbuttonstate();
    }

    private PopupWindow popWindow;

    private void initpopupwindow() {
        // A new view is inflated each time. Its tv_count, tv_count_total and ll_count are locals
        // that hide the activity fields of the same names.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_datika_popupwindow, null, false);
        RecyclerView recycle_view = (RecyclerView) inflate.findViewById(R.id.recycle_view);
        TextView tv_count = (TextView) inflate.findViewById(R.id.tv_count);
        TextView tv_count_total = (TextView) inflate.findViewById(R.id.tv_count_total);
        LinearLayout ll_count = (LinearLayout) inflate.findViewById(R.id.ll_count);
        //布局设置
        //自定义窗口
        popWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Example: position 4 with 20 questions shows "5" and " / 20".
        tv_count.setText(String.valueOf(position + 1));
        tv_count_total.setText(" / " + userAnswerList.size());
        popWindow.setAnimationStyle(R.drawable.anim_pop);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截,点击窗口外边 窗口消失
                return false;
            }
        });
        // Restores full brightness however the popup closes, including an outside tap or the back
        // key.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });
        ll_count.setOnClickListener(v -> {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 1;
            ((Activity) mContext).getWindow().setAttributes(lp);
            popWindow.dismiss();
        });
        recycle_view.setLayoutManager(new GridLayoutManager(mContext, 6));
        //设置背景、才可以设置点击外部、或返回键可关闭窗口
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //适配器
        if (popupwindowadapter == null) {
            popupwindowadapter = new PracticeYearPopupwindowAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet, userAnswerList);
        }
        recycle_view.setAdapter(popupwindowadapter);
    }

    private void setbuttonstate() {
        // Position 0 is checked first, so with a single question the next button stays active,
        // though its own bound check then does nothing. Before data loads the counter shows "1"
        // and " / 0".
        if (position == 0) {
            rtv_pre_forbid.setVisibility(View.VISIBLE);
            rtv_pre.setVisibility(View.GONE);
            rtv_next_forbid.setVisibility(View.GONE);
            rtv_next.setVisibility(View.VISIBLE);
        } else if (position == (userAnswerList.size() - 1)) {
            rtv_next_forbid.setVisibility(View.VISIBLE);
            rtv_next.setVisibility(View.GONE);
            rtv_pre_forbid.setVisibility(View.GONE);
            rtv_pre.setVisibility(View.VISIBLE);
        } else {
            rtv_pre_forbid.setVisibility(View.GONE);
            rtv_pre.setVisibility(View.VISIBLE);
            rtv_next_forbid.setVisibility(View.GONE);
            rtv_next.setVisibility(View.VISIBLE);
        }
        tv_count.setText(ValueOf.toString(position + 1));
        tv_count_total.setText(" / " + userAnswerList.size());
    }
}
