/*
 * Shows one clock-in event and its calendar of clock dates. On every resume, getevent loads the
 * event record and puts its explanation text into a text view with the paragraph tags removed.
 * Only after that succeeds does it call getEventClockDates, which fills a three-column grid and
 * sets the clock-in button's label, background and enabled state from flags on both responses.
 * Tapping a grid date sends the user to the result screen or the paper screen. The button opens
 * the paper screen for the date the server marks as the current one. Both screens receive the "id"
 * and "name" extras this screen was started with.
 */
package com.bribetra.android.edu.view.vip.vip_clickCard;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardDates;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardDetail;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClockDateList;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class VipClickCardDetailActivity extends BaseActivity {
    /**
     * Read from the "id" extra, or 0 when the extra is absent. It is sent to both API calls and
     * forwarded to every screen opened from here.
     */
    private Long id;
    private VipClickCardDetailAdapter adapter;
    /**
     * Starts as an empty object so the grid click listener has something to read before getevent
     * returns; each successful getevent replaces it.
     */
    private VipClickCardDetail mDetail = new VipClickCardDetail();
    private TextView tv_explainevent;
    private RecyclerView recycle_view;
    /**
     * data and list are assigned together in getEventClockDates and stay null until that first
     * succeeds, which is what the button listener checks for.
     */
    private VipClickCardDates data;
    private List<VipClockDateList> list;
    private String name;
    private RoundTextView rtv_daka;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_hot_detail_activity;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getLongExtra("id",0L);
        name = intent.getStringExtra("name");
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View title = findViewById(R.id.Title);
        setLeftTitleText(name);
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title view is pushed down by the status
        // bar height to keep it from sitting under it.
        setMargins(title,0,getStatusBarHeight(this),0,0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rtv_daka = findViewById(R.id.rtv_daka);
        tv_explainevent = findViewById(R.id.tv_explainevent);
        recycle_view = findViewById(R.id.recycle_view);

        // Three columns filled row by row, so for example seven dates occupy three rows, with one
        // cell in the last.
        GridLayoutManager manager = new GridLayoutManager(this,3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(manager);
        adapter = new VipClickCardDetailAdapter(R.layout.item_clickcard_detail);
        recycle_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Routing depends on two flags, checked in order: the event-level flag on mDetail first,
        // then the date's own clock flag. Each failure shows its own toast instead of opening
        // anything.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            VipClockDateList item = (VipClockDateList) adapter.getItem(position);
            if (mDetail.getIfEventTimeBegin()) {
                if(item.getIfClock()) {
                    // A non-null record id means this date already has a practice record, so the
                    // result screen opens on that record; otherwise the paper screen opens for the
                    // date.
                    if (item.getRecordId()!=null) {
                        Intent intent = new Intent(VipClickCardDetailActivity.this, VipClickCardResultActivity.class);
                        intent.putExtra("RecordId",item.getRecordId());
                        intent.putExtra("name",name);
                        intent.putExtra("id",id);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(VipClickCardDetailActivity.this, VipClickCardPaperActivity.class);
                        intent.putExtra("clockDate",item.getClockDate());
                        intent.putExtra("id",id);
                        intent.putExtra("name",name);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("不在打卡日期");
                }
            } else {
                ToastUtils.showShort("不在活动时间范围内");
            }
        });

        rtv_daka.setOnClickListener(view -> {
            // list is set only after getEventClockDates succeeds, so a tap before that load
            // finishes does nothing.
            if (list == null || this.data == null) {
                return;
            }
            // Stops at the first date in the grid that equals the server's dateValue. If no date
            // matches, the tap does nothing.
            for (VipClockDateList data: list) {
                if (data.getClockDate().equals(this.data.getDateValue())) {
                    Intent intent = new Intent(VipClickCardDetailActivity.this, VipClickCardPaperActivity.class);
                    intent.putExtra("clockDate",this.data.getDateValue());
                    intent.putExtra("id",id);
                    intent.putExtra("name",name);
                    startActivity(intent);
                    break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling this in onResume rather than initData reloads the event and dates after the user
        // returns from the paper or result screen, so the button and cell colours reflect a new
        // clock-in.
        getevent();
    }

    @Override
    protected void initData() {
        // The loading indicator shown here is hidden in the success callbacks of the two requests.
        showLoading();
    }

    private void getevent() {
        NetWork.retrofit().create(VipApi.class).getClickCardEvent(id).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipClickCardDetail>>(this) {
            @Override
            public void success(ObjectResponse<VipClickCardDetail> response) {
                hideLoading();
                mDetail = response.getData();
                // Only literal <p> and </p> tags are removed, every occurrence of each; any other
                // markup stays in the text as typed.
                tv_explainevent.setText(mDetail.getExplainEvent().replace("</p>","").replace("<p>",""));
                // Chained here so that mDetail already holds this response when the dates callback
                // reads its time-range flag.
                getEventClockDates();
            }

        }));
    }
    private void getEventClockDates() {
        NetWork.retrofit().create(VipApi.class).getEventClockDates(id).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipClickCardDates>>(this) {
            @Override
            public void success(ObjectResponse<VipClickCardDates> response) {
                hideLoading();
                data = response.getData();
                list = data.getClockDateList();
                // Clearing before adding means each resume replaces the grid's contents instead of
                // appending a second copy of the dates.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.addData(list);

                // The Boolean is null-checked before unboxing, so a missing flag is treated the
                // same as being outside the event time range.
                if (mDetail.getIfEventTimeRange()!=null && mDetail.getIfEventTimeRange()) {
                    // Below the range check, the button is active only when the user can clock in
                    // today and has not yet done so. Every other combination greys it out and
                    // disables it with a message that names the reason.
                    if (data.getIfCanClockToday()) {
                        if (data.getIfClockToday()) {
                            rtv_daka.setText("已打卡");
                            rtv_daka.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey)); //灰色
                            rtv_daka.setEnabled(false);
                        } else {
                            rtv_daka.setText("点击打卡");
                            rtv_daka.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_blue)); //蓝色
                            rtv_daka.setEnabled(true);
                        }
                    } else {
                        rtv_daka.setText("不在打卡日期");
                        rtv_daka.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey)); //灰色
                        rtv_daka.setEnabled(false);
                    }
                } else {
                    rtv_daka.setText("不在活动时间范围内");
                    rtv_daka.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey)); //灰色
                    rtv_daka.setEnabled(false);
                }

            }
        }));
    }
}
