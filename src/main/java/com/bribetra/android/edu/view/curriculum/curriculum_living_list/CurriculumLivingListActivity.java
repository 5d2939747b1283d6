/*
 * Shows a portrait screen listing recent live-broadcast chapters. initView styles the status bar
 * and title bar and attaches a CurriculumLivingListAdapter to the RecyclerView. Every onResume
 * refetches the list through CurriculumApi and hands it to the adapter with setList. onDestroy
 * stops the adapter's countdown timers before the activity is torn down.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_living_list;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.gyf.immersionbar.ImmersionBar;

public class CurriculumLivingListActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private CurriculumLivingListAdapter curriculumLivingListAdapter;


    @Override
    protected void initView() {
        //设置状态栏颜色
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.pink)
                .init();
        //设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View Title = findViewById(R.id.Title); //找到id对应的布局

        setLeftTitleText("直播列表"); //设置TitleBar 的标题
        setBackBtn(getResources().getColor(R.color.white)); // 设置回退图标和颜色
        setTitleBackground(getResources().getColor(R.color.pink)); // 设置TitleBar的背景色
        setLeftTitleTextColorWhite(); // 设置标题字体颜色为白色

        // The title bar is pushed down by the status bar height because the transparent status bar
        // set above would otherwise draw over it.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0); // 添加Title的 margin-top 状态栏的高度 自适应设备 修复状态栏布局重叠问题

        recyclerView=findViewById(R.id.recycle_view);
        curriculumLivingListAdapter=new CurriculumLivingListAdapter(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(curriculumLivingListAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_living_list;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in initData refreshes the list, and with it the adapter's
        // countdown baseline, each time the screen returns to the foreground, for example after
        // coming back from a live room.
        getBroadcastList();
    }

    private void getBroadcastList() {
        // The loading indicator is hidden in the success callback, just before setList resets the
        // adapter's time reference and timers.
        showLoading();

        NetWork.retrofit().create(CurriculumApi.class)
                .getAllRecentlyBroadcast()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumChapterModel>>(this) {
                    @Override
                    public void success(ListResponse<CurriculumChapterModel> res) {
                        hideLoading();

                        curriculumLivingListAdapter.setList(res.getData());
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // The timers are cancelled before super.onDestroy so no running CountDownTimer keeps
        // ticking and writing into the item views of a destroyed activity.
        curriculumLivingListAdapter.cancelAllTimers();
        super.onDestroy();
    }
}
