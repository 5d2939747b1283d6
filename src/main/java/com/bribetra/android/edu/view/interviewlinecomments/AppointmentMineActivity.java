/*
 * Lists the user's own appointments page by page with pull-to-refresh and load-more. Each row can
 * join its live room or cancel its booking, and the screen reloads the first page one minute after
 * the most recent load. getdata does every load: the initial load, pull-to-refresh, a successful
 * cancel and the timed Runnable all set page to 1 and call it in replace mode. Load-more asks for
 * page + 1 and advances page only when that page has rows. The Handler holds at most one pending
 * reload, and onDestroy removes it.
 */
package com.bribetra.android.edu.view.interviewlinecomments;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.appointment.AppointmentRecord;
import com.bribetra.android.edu.model.appointment.MineAppointment;
import com.bribetra.android.edu.model.body.CancelAppointment;
import com.bribetra.android.edu.model.curriculum.BjyLivingModel;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AppointmentMineActivity extends BaseActivity {
    private MineAppointmentAdapter adapter;
    private MineAppointment mMineAppointment;
    private RecyclerView recycle_view;
    private LinearLayout ll_empty_container;
    /**
     * Last page that has been shown. Load-more requests the page after it, and replace-mode loads
     * reset it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private SmartRefreshLayout refreshLayout;
    private TimerTask task;
    private final Timer timer = new Timer();
    /**
     * The handler is created with the activity, so the delayed reload runs on the same thread as
     * the view updates.
     */
    Handler handler = new Handler();
    /**
     * The timed reload fetches the first page in replace mode, just like a pull-to-refresh.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            page=1;
            getdata(false);
        }
    };



    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar() // 透明状态栏，不写默认透明色
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView =findViewById(R.id.Title);
        setLeftTitleText("活动列表  我的预约");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this),0,0);

        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager LayoutManager=new LinearLayoutManager(this);
        LayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(LayoutManager);
        adapter=new MineAppointmentAdapter(R.layout.item_mine_appointment);
        recycle_view.setAdapter(adapter);
        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshlayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getdata(true);
                // The load-more and refresh spinners are closed right after the request is sent,
                // without waiting for the response.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getdata(false);
                refreshLayout.finishRefresh(true);
            }
        });

    }

    @Override
    protected void initListener() {
        // Both row buttons share one child-click listener, which tells them apart by view id.
        adapter.addChildClickViewIds(R.id.rb_live,R.id.rb_cancel);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            AppointmentRecord item= (AppointmentRecord) adapter1.getItem(position);
            if (R.id.rb_live==view.getId()){
                // Fetches room credentials for the row's chapter id and then enters that live room
                // as a student, using the returned room id, user details and signature.
                NetWork.retrofit().create(HomepageApi.class)
                        .getbjylive(item.getChapterId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyLivingModel>>(this) {
                    @Override
                    public void success(ObjectResponse<BjyLivingModel> livemodel) {
                        BjyLivingModel liveData=livemodel.getData();
                        LiveSDK.customEnvironmentPrefix = "YOUR_ENVIRONMENT_PREFIX";
                        LPSignEnterRoomModel enterRoomModel=
                                new LPSignEnterRoomModel(liveData.getRoom_id(),
                                        liveData.getUser_name(), liveData.getUser_number(), liveData.getUser_avatar(),0,
                                        LPConstants.LPUserType.Student, liveData.getSign());
                        LiveSDKWithUI.enterRoom(mContext,enterRoomModel);
                    }
                }));
            }else if (R.id.rb_cancel==view.getId()){
                // A cancel carries three ids: the appointment record, its service item and its
                // schedule.
                CancelAppointment body=new CancelAppointment();
                body.setId(item.getId());
                body.setServiceItemId(item.getServiceItemId());
                body.setServiceItemScheduleId(item.getServiceItemScheduleId());
                NetWork.retrofit().create(HomepageApi.class)
                        .cancelAppointment(body).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {
                    @Override
                    public void success(ObjectResponse<Object> objectObjectResponse) {
                        // After a successful cancel, the first page is reloaded so the cancelled
                        // row drops out.
                        page=1;
                        getdata(false);
                        ToastUtils.showShort("取消预约成功");

                    }
                }));
            }

        });
    }

    @Override
    protected void initData() {
        page = 1;
        getdata(false);
    }

    /**
     * isloadic is true to append the next page, false to replace the list. Every call restarts
     * the 60 s countdown, so the automatic refresh fires one minute after the last load.
     */
    private void getdata(boolean isloadic) {
        // Removing any pending run before posting keeps just one reload queued. Loads at 0 s and
        // 40 s both post one, so the automatic reload fires at 100 s, not 60 s.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,1000*60);
        NetWork.retrofit().create(HomepageApi.class)
                .getmyappointments(isloadic ? page + 1 : page,pageSize).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<MineAppointment>>(this) {
            @Override
            public void success(ObjectResponse<MineAppointment> mineAppointmentObjectResponse) {
                mMineAppointment = mineAppointmentObjectResponse.getData();
                if (isloadic) {
                    if (CollUtil.isNotEmpty(mMineAppointment.getRecords())) {
                        page++;
                        adapter.addData(mMineAppointment.getRecords());
                    } else {
                        ToastUtils.showLong("没有更多数据了");
                    }
                } else {
                    // Replace mode clears the adapter's backing list before adding the new first
                    // page.
                    adapter.getData().clear();
                    if (CollUtil.isNotEmpty(mMineAppointment.getRecords())) {
                        ll_empty_container.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        adapter.addData(mMineAppointment.getRecords());
                    } else {
                        adapter.addData(new ArrayList<>());
                        // While the list is empty the refresh layout is hidden, so pull-to-refresh
                        // is unavailable and the next reload comes from the one-minute Runnable.
                        ll_empty_container.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        ToastUtils.showLong("当前没有数据");
                    }
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending reload stops getdata from running and touching views after the
        // screen is gone.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_mine_appointment;
    }
}
