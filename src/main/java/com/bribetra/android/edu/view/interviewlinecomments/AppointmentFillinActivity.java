/*
 * Lets the user pick appointment time slots for one service item, which arrives in the intent
 * under "ServiceItems". The screen has three lists: a horizontal strip of dates, a horizontal
 * strip of slots for the chosen date, and a vertical list that echoes the picks. initView creates
 * the three adapters, and initListener and initData need those adapters to exist before they use
 * them. The selecttime list holds the picks: slot clicks and delete clicks both edit it and then
 * rebuild the echo list from it. Confirm sends the schedule ids of the picked slots in one
 * request.
 */
package com.bribetra.android.edu.view.interviewlinecomments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.appointment.DeatilTime;
import com.bribetra.android.edu.model.appointment.ItemList;
import com.bribetra.android.edu.model.appointment.ServiceItems;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class AppointmentFillinActivity extends BaseActivity {
    private AppointmentTimeselectAdapter adapter;
    private RecyclerView recycler_view_time;
    private AppointmentDateAdapter dateAdapter;
    private RecyclerView recycle_view_date;
    private RecyclerView recycle_view_selected_show;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_counts;
    private RoundTextView btn_confirm;
    private ServiceItems mServiceItems;
    /**
     * Index of the date currently marked selected. It starts at 0 to match initData, which marks
     * the first date as selected.
     */
    private Integer oldPosition = 0;
    private AppointmentselectedAdapter selectedadapter;
    /**
     * Slots picked so far, in click order. Its size is capped by the service's remaining
     * appointment count. It survives date switches because checkstate replaces only the slot
     * strip's data.
     */
    private List<DeatilTime> selecttime=new ArrayList<>();

    @Override
    protected void initView() {
        Intent intent=getIntent();
        ImmersionBar.with(this)
                .transparentStatusBar() // 透明状态栏，不写默认透明色
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView =findViewById(R.id.Title);
        setLeftTitleText("填写预约信息");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this),0,0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Every later step reads this item, including the date list, the slots, the remaining
        // count and the picture, so it must be present in the launching intent.
        mServiceItems= (ServiceItems) intent.getSerializableExtra("ServiceItems");


        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_counts = (TextView) findViewById(R.id.tv_counts);
        btn_confirm = (RoundTextView) findViewById(R.id.btn_confirm);
        recycler_view_time = (RecyclerView) findViewById(R.id.recycler_view_time);
        // The date and slot strips scroll sideways; only the echo list of picks is vertical.
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view_time.setLayoutManager(mLayoutManager);
        adapter=new AppointmentTimeselectAdapter(R.layout.item_appointment_select);
        recycler_view_time.setAdapter(adapter);
        recycle_view_date = (RecyclerView) findViewById(R.id.recycle_view_date);
        LinearLayoutManager dateLayoutManager=new LinearLayoutManager(this);
        dateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_view_date.setLayoutManager(dateLayoutManager);
        dateAdapter=new AppointmentDateAdapter(R.layout.item_appointment_date);
        recycle_view_date.setAdapter(dateAdapter);
        recycle_view_selected_show= (RecyclerView) findViewById(R.id.recycle_view_selected_show);
        LinearLayoutManager selectedLayoutManager=new LinearLayoutManager(this);
        selectedLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view_selected_show.setLayoutManager(selectedLayoutManager);
        selectedadapter=new AppointmentselectedAdapter(R.layout.item_appointment_selected);
        recycle_view_selected_show.setAdapter(selectedadapter);


    }

    @Override
    protected void initListener() {
        // Only slots whose canAppointment flag is true react to a click. A selected slot is
        // deselected and dropped from selecttime; an unselected slot is added only while there is
        // room under the cap.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DeatilTime item= (DeatilTime) adapter.getItem(position);
            if (item.getCanAppointment()){
                if (item.getSelected()){
                    item.setSelected(false);
                    selecttime.remove(item);
                }else {
                    // With a remaining count of 2 and two slots already picked, 2 > 2 is false, so
                    // a third slot shows the limit toast and nothing changes.
                    if (mServiceItems.getCanAppointmentTimes()>selecttime.size()){
                        selecttime.add(item);
                        item.setSelected(true);
                    }else {
                        ToastUtils.showShort("您剩余的预约次数为"+mServiceItems.getCanAppointmentTimes()+"当前已达最大预约次数");
                    }

                }
                adapter.notifyItemChanged(position);
                // The echo list is cleared and refilled from selecttime rather than patched one
                // row at a time, so its order follows selecttime.
                selectedadapter.getData().clear();
                selectedadapter.addData(selecttime);
                selectedadapter.notifyDataSetChanged();
            }

        });
        // Clears the selection mark on the previously chosen date, marks the clicked one,
        // remembers its index and loads that date's slots into the slot strip.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            //将上次点击的子项的选中状态设置为false，刷新单个子项
            ItemList oldItemList= (ItemList) adapter.getItem(oldPosition);
            oldItemList.setSelected(false);
            adapter.notifyItemChanged(oldPosition);
            //将本次点击的子项的选中状态设置为true，刷新单个子项
           ItemList item= (ItemList) adapter.getItem(position);
            item.setSelected(true);
            adapter.notifyItemChanged(position);
            oldPosition=(Integer) position;
            adapter.notifyItemChanged(position);
            // Picks made on other dates stay in selecttime and in the echo list; only the visible
            // slots change.
            checkstate(item);
        });
        selectedadapter.addChildClickViewIds(R.id.iv_del);
        // Deleting from the echo list unselects the slot and drops it from selecttime, the same
        // way a second tap on the slot would.
        selectedadapter.setOnItemChildClickListener((adapter, view, position) -> {
            DeatilTime item= (DeatilTime) adapter.getItem(position);
            if (R.id.iv_del==view.getId()){
                    if (item.getSelected()){
                        item.setSelected(false);
                        selecttime.remove(item);
                    }
                // The whole slot strip is refreshed because the removed slot's position there is
                // not known, and it may belong to a date that is not shown.
                this.adapter.notifyDataSetChanged();
                selectedadapter.getData().clear();
                selectedadapter.addData(selecttime);
                selectedadapter.notifyDataSetChanged();
            }

        });

        // Gathers the schedule id of every picked slot in click order and submits them together.
        btn_confirm.setOnClickListener(v->{
            List<Long> list=new ArrayList<>();
            for (DeatilTime item:selecttime){
                list.add(item.getScheduleId());
            }
            // With nothing picked, no request is sent and only a prompt to choose a time slot
            // appears.
            if (list.size()>0){
                NetWork.retrofit().create(HomepageApi.class)
                        .setappointment(list).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(AppointmentFillinActivity.this) {
                    @Override
                    public void success(ObjectResponse<Void> voidObjectResponse) {
                        // A response whose success flag is false is reported as already booked,
                        // and the user stays on the screen.
                        if (voidObjectResponse.getSuccess()){
                            ToastUtils.showShort("预约成功");
                            System.gc();
                            // After a successful booking the screen closes and returns to the
                            // previous one.
                            onBackPressed();
                        }else {
                            ToastUtils.showShort("已经预约过");
                        }
                    }
                }));
            }else {
                ToastUtils.showShort("请选择时间段");
            }
        });
    }

    /**
     * Swaps the slot strip's contents for the given date's slot list and redraws it in full.
     */
    private void checkstate(ItemList item) {
        adapter.getData().clear();
        adapter.addData(item.getTime());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Fills the date strip, marks the first date as selected and shows its slots, which
        // matches the initial value of oldPosition.
        dateAdapter.addData(mServiceItems.getItemList());
        mServiceItems.getItemList().get(0).setSelected(true);
        adapter.addData(mServiceItems.getItemList().get(0).getTime());
        // The picture path from the item is appended to a fixed base address, and the image is
        // drawn with corners rounded by 20 pixels.
        Glide.with(mContext).load("https://static.example/"+mServiceItems.getPic()).transform(new RoundedCorners(20)).into(iv_icon);
        tv_title.setText(mServiceItems.getTitle());
        // Shows the same remaining-appointment count that caps selecttime in the slot click
        // handler.
        tv_counts.setText("剩余"+mServiceItems.getCanAppointmentTimes().toString()+"次");


    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_appointment_fillin;
    }

}
