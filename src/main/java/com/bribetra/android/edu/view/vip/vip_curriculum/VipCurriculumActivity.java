/*
 * Lists the user's VIP courses fetched from VipApi.getvipcurriculum and opens
 * ProfileCurriculumStudyActivity for a tapped course that is not overdue. initView sets up the
 * title bar, the list and VipcurriculumAdapter. initListener uses that adapter, so it needs
 * initView to have run first. initData loads the list through getHotCurriculumList, which shows a
 * loading indicator, fills the adapter or swaps in the no_data view, then hides the indicator.
 */
package com.bribetra.android.edu.view.vip.vip_curriculum;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.Vipcurriculum;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class VipCurriculumActivity extends BaseActivity {

    private VipcurriculumAdapter adapter;
    private Integer navId = 2;

    private RecyclerView recycle_view;

    private LinearLayout no_data;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_curriculum;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        //屏幕方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View title_bar = findViewById(R.id.Title);
        //标题栏
        setLeftTitleText("VIP课程");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // A top margin equal to the status bar height keeps the title bar below the transparent
        // status bar.
        setMargins(title_bar, 0, getStatusBarHeight(this), 0, 0);
        recycle_view = findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        adapter = new VipcurriculumAdapter(R.layout.item_vipcurriculum);
        recycle_view.setAdapter(adapter);

        no_data = findViewById(R.id.no_data);
        adapter.addChildClickViewIds(R.id.vip_curriculum);
    }

    @Override
    protected void initListener() {

        adapter.addChildClickViewIds(R.id.vip_curriculum);
        //点击监听
        adapter.setOnItemClickListener((adapter, view, position) -> {
                // The cast holds because the adapter is filled only with Vipcurriculum items in
                // getHotCurriculumList.
                Vipcurriculum curriculumDO = (Vipcurriculum) adapter.getItem(position);
                // A null getIsOverDue() is treated as not overdue here, as in the adapter.
                if(!Boolean.TRUE.equals(curriculumDO.getIsOverDue())){
                    // Only a course not marked overdue reaches here; tapping an overdue course
                    // starts nothing.
                    Intent intent = new Intent(this, ProfileCurriculumStudyActivity.class);
                    intent.putExtra("curriculumId", curriculumDO.getCurriculumId());
                    // The skuId extra is always sent as a long: a course without a SKU sends 0L,
                    // so the receiving screen gets the extra in both cases.
                    if (curriculumDO.getSkuId() != null) {
                        intent.putExtra("skuId", curriculumDO.getSkuId());
                    } else {
                        intent.putExtra("skuId", 0L);
                    }
                    ActivityUtils.startActivity(intent);
                }
        });
    }

    @Override
    protected void initData() {
        getHotCurriculumList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each call clears the adapter before adding, so calling it again replaces the rows instead of
     * appending to them.
     */
    public void getHotCurriculumList() {

        showLoading("加载中...");
        NetWork.retrofit().create(VipApi.class)
                .getvipcurriculum()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<Vipcurriculum>>(this) {
                    @Override
                    public void success(ListResponse<Vipcurriculum> hotCurriculumListResponse) {
                        List<Vipcurriculum> list = hotCurriculumListResponse.getData();

                        adapter.getData().clear();
                        if(CollUtil.isNotEmpty(list)){
                            // A non-empty result shows the list and hides no_data; an empty or
                            // null one, which CollUtil.isNotEmpty treats alike, does the reverse.
                            no_data.setVisibility(View.GONE);
                            recycle_view.setVisibility(View.VISIBLE);
                            adapter.addData(list);
                        }else{
                            no_data.setVisibility(View.VISIBLE);
                            recycle_view.setVisibility(View.GONE);
                            adapter.addData(new ArrayList<>());
                        }
                        // The indicator from showLoading is hidden only after the list and both
                        // views have been updated.
                        hideLoading();
                    }
                }));
    }
}
