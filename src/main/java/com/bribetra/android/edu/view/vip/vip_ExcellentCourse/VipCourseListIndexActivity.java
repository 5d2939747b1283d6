/*
 * Shows a vertical list of VIP courses fetched from the server for one type and status, and opens
 * a course's detail screen when a row is tapped. The launching Intent supplies the type, status
 * and title. initView reads them and builds the list and its adapter, and initListener and
 * initData then use those, so initView has to run first. initData sends the type and status in a
 * request body. On success it either fills the adapter or swaps the list for an empty-state view.
 * A tap forwards the same type and status to the detail screen, together with the tapped course's
 * ids.
 */
package com.bribetra.android.edu.view.vip.vip_ExcellentCourse;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.GetCurriculumListBody;
import com.bribetra.android.edu.model.vip.VipExcellentCourseCurriculumList;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sdk.base.module.manager.SDKManager;

import java.util.List;

public class VipCourseListIndexActivity extends BaseActivity {
    private RecyclerView recycle_view;
    private RefreshLayout refresh_layout;
    private LinearLayout no_data;

    private VipExcellentCourseAdapter adapter;
    private GetCurriculumListBody getCurriculumListBody;
    private Integer type;
    private Integer status;
    private String titlename;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vipcourselist;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Missing extras fall back to 0, so a launch without them requests type 0 and status 0
        // instead of failing.
        type = intent.getIntExtra("type", 0);
        status = intent.getIntExtra("status", 0);
        // getStringExtra has no default, so without a titlename extra the title is set from null.
        titlename = intent.getStringExtra("titlename");
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View topView = findViewById(R.id.Title);
        setLeftTitleText(titlename);
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar height to keep it from being drawn underneath.
        setMargins(topView, 0, getStatusBarHeight(this), 0, 0);

        no_data = (LinearLayout) findViewById(R.id.no_data);

        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(SDKManager.getContext());
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        recycle_view.setLayoutManager(layoutManager1);

        adapter = new VipExcellentCourseAdapter(
                R.layout.item_excellentcourse);

        recycle_view.setAdapter(adapter);
    }


    @Override
    protected void initListener() {
        // The lambda's adapter parameter shadows the field. The item at the tapped position is
        // cast to the course model, so the adapter must hold only that type. isExcellentCourse is
        // always true from this screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            VipExcellentCourseCurriculumList vo = (VipExcellentCourseCurriculumList) adapter.getItem(position);
            Intent intent = new Intent(this, CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", vo.getCurriculumId());
            intent.putExtra("skuId", vo.getSkuId());
            intent.putExtra("type", type);
            intent.putExtra("status", status);
            intent.putExtra("isExcellentCourse", true);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // A new request body is built on each initData call, from the type and status read in
        // initView.
        getCurriculumListBody = new GetCurriculumListBody();
        getCurriculumListBody.setType(type);
        getCurriculumListBody.setStatus(status);
        NetWork.retrofit().create(VipApi.class)
                .getexcellentcurriculumList(getCurriculumListBody)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<VipExcellentCourseCurriculumList>>(this) {
                    @Override
                    public void success(ListResponse<VipExcellentCourseCurriculumList> response) {
                        List<VipExcellentCourseCurriculumList> list = response.getData();
                        // A non-empty result replaces the adapter's rows, and clearing first keeps
                        // a repeated load from appending duplicates. An empty result only hides
                        // the list and shows the no-data view; any earlier rows stay in the
                        // adapter, unseen.
                        if (list.size() > 0) {
                            adapter.getData().clear();
                            adapter.addData(list);
                            recycle_view.setVisibility(View.VISIBLE);
                            no_data.setVisibility(View.GONE);
                        } else {
                            recycle_view.setVisibility(View.GONE);
                            no_data.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }
}
