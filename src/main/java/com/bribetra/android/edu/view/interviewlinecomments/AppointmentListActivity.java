/*
 * Shows a vertical list of service entries for interview review, fetched once as page 1 with 10
 * entries, and shows an empty-state layout when the server returns none. Tapping an entry opens
 * the detail screen with the entry's id under "id", and a header text opens the user's own
 * appointments.
 */
package com.bribetra.android.edu.view.interviewlinecomments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.appointment.AppointmentListAdapter;
import com.bribetra.android.edu.model.appointment.AppointmentListModel;
import com.bribetra.android.edu.model.appointment.AppointmentRecords;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class AppointmentListActivity extends BaseActivity {
    private AppointmentListAdapter adapter;
    private AppointmentListModel mModel;
    /**
     * This list is replaced by the server's list on a successful load; the adapter receives the
     * same records.
     */
    private List<AppointmentRecords> records=new ArrayList<>();
    private RecyclerView recycle_view;
    private TextView tv_my_appointment;
    private LinearLayout no_data;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar() // 透明状态栏，不写默认透明色
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView =findViewById(R.id.Title);
        setLeftTitleText("面试连线点评");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this),0,0);

        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager LayoutManager=new LinearLayoutManager(this);
        LayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(LayoutManager);
        adapter=new AppointmentListAdapter(R.layout.item_appointment_list);
        recycle_view.setAdapter(adapter);
        tv_my_appointment = (TextView) findViewById(R.id.tv_my_appointment);
        no_data = (LinearLayout) findViewById(R.id.no_data);
    }

    @Override
    protected void initListener() {
        // Only the entry's id is passed, so the detail screen has to fetch everything else itself.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AppointmentRecords item= (AppointmentRecords) adapter.getItem(position);
            Intent intent=new Intent(AppointmentListActivity.this, AppointmentDetailActivity.class);
            intent.putExtra("id",item.getId());
            startActivity(intent);
        });
        tv_my_appointment.setOnClickListener(v->startActivity(new Intent(AppointmentListActivity.this,AppointmentMineActivity.class)));
    }

    @Override
    protected void initData() {
        // The loading indicator is hidden only inside the success callback.
        showLoading();
        NetWork.retrofit().create(HomepageApi.class)
                .getappointmentlist(1,10).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<AppointmentListModel>>(this) {
            @Override
            public void success(ObjectResponse<AppointmentListModel> appointmentListModelObjectResponse) {
                hideLoading();
                mModel=appointmentListModelObjectResponse.getData();
                records=mModel.getRecords();
                // With zero records, nothing is added to the adapter and the empty-state layout
                // becomes visible.
                if (mModel.getRecords().size()>0){
                    adapter.addData(records);
                    no_data.setVisibility(View.GONE);
                }else {
                    no_data.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_appointment_list;
    }
}
