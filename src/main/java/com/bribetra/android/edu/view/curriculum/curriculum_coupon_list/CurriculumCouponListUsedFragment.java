/*
 * Shows the used coupons tab: initView sets a vertical RecyclerView with
 * CurriculumCouponListUsedAdapter over item_coupon_use rows, and each onResume asks CurriculumApi
 * for the list with status 2. On success the adapter is emptied, then either refilled with the
 * response or hidden behind the empty-state container. No click handling is registered here.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_coupon_list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.CurriculumCouponVo;

import java.util.List;

/**
 * 课程-优惠券列表
 */
public class CurriculumCouponListUsedFragment extends BaseFragment {
    // 优惠券列表
    private RecyclerView recycler_view;
    private CurriculumCouponListUsedAdapter adapter;
    // 空状态容器
    private LinearLayout ll_empty_container;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_coupon_list_used;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(ViewHolder holder, View rootView) {
        recycler_view = findViewById(R.id.recycler_view);
        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recycler_view.setLayoutManager(linearLayoutManager);
            // Same row layout as the unused tab, with the button restyled by the adapter as a used
            // label.
            adapter = new CurriculumCouponListUsedAdapter(R.layout.item_coupon_use);
            recycler_view.setAdapter(adapter);
        }

        ll_empty_container = findViewById(R.id.ll_empty_container);
    }

    @Override
    public void onResume() {
        // Fetches again on every resume, so the tab shows the latest list each time it resumes.
        super.onResume();

        // 优惠券列表
        curriculumCouponList();
    }

    /**
     * 优惠券列表
     */
    private void curriculumCouponList() {
        // Status 2 here; the unused and expired tabs pass 1 and 3.
        NetWork.retrofit().create(CurriculumApi.class).curriculumCouponList(2)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumCouponVo>>(getContext()) {
                    @Override
                    public void success(ListResponse<CurriculumCouponVo> listResponse) {
                        List<CurriculumCouponVo> curriculumCouponVos = listResponse.getData();
                        // Clear and notify happen before the branch, so an empty result leaves no
                        // previous rows on screen.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        // Null and empty lists both fail CollUtil.isNotEmpty and show the empty
                        // state.
                        if (CollUtil.isNotEmpty(curriculumCouponVos)) {
                            recycler_view.setVisibility(View.VISIBLE);
                            ll_empty_container.setVisibility(View.GONE);
                            // Appends to the just-cleared list, so the adapter ends up holding
                            // exactly this response.
                            adapter.addData(curriculumCouponVos);
                        } else {
                            recycler_view.setVisibility(View.GONE);
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }
}
