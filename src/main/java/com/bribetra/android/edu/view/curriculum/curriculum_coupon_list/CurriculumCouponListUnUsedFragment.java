/*
 * Shows the unused coupons tab and lets the user jump to a course from a coupon. initView builds
 * the RecyclerView and adapter, initListener registers the use button for child clicks, and
 * onResume reloads the list with status 1 from CurriculumApi. Tapping the button opens
 * CurriculumDetailActivity with that coupon's curriculumId; a success response replaces the
 * adapter's rows or switches to the empty-state view.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_coupon_list;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.CurriculumCouponVo;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;

import java.util.List;

/**
 * 课程-优惠券列表
 */
public class CurriculumCouponListUnUsedFragment extends BaseFragment {
    // 优惠券列表
    private RecyclerView recycler_view;
    private CurriculumCouponListUnUsedAdapter adapter;
    // 空状态容器
    private LinearLayout ll_empty_container;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_coupon_list_un_used;
    }

    @Override
    protected void initView(ViewHolder holder, View rootView) {
        recycler_view = findViewById(R.id.recycler_view);
        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recycler_view.setLayoutManager(linearLayoutManager);
            // Shares the item_coupon_use row layout with the used tab.
            adapter = new CurriculumCouponListUnUsedAdapter(R.layout.item_coupon_use);
            recycler_view.setAdapter(adapter);
        }

        ll_empty_container = findViewById(R.id.ll_empty_container);
    }

    @Override
    protected void initData() {

    }

    /**
     * Dereferences adapter, so initView must already have run when this is called.
     */
    @Override
    protected void initListener() {
        // Only ids registered here reach the child-click listener; the button is a view inside the
        // row, not the row itself.
        adapter.addChildClickViewIds(
                R.id.tv_use_coupon
        );

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes the adapter's current data, which each reload replaces.
                CurriculumCouponVo item = (CurriculumCouponVo) baseQuickAdapter.getItem(i);

                // Only the use button is registered, so this check always passes, but it keeps
                // other ids out if more are added.
                if (view.getId() == R.id.tv_use_coupon) { // 立即使用
                    // 跳转到课程详情页面
                    Intent intent = new Intent(getContext(), CurriculumDetailActivity.class);
                    // The course id travels under the key curriculumId.
                    intent.putExtra("curriculumId", item.getCurriculumId());
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads on every resume, including on return from the detail page opened above.
        super.onResume();

        // 优惠券列表
        curriculumCouponList();
    }

    /**
     * 优惠券列表
     */
    private void curriculumCouponList() {
        // Passes status 1; the used and expired tabs pass 2 and 3.
        NetWork.retrofit().create(CurriculumApi.class).curriculumCouponList(1)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumCouponVo>>(getContext()) {
                    @Override
                    public void success(ListResponse<CurriculumCouponVo> listResponse) {
                        List<CurriculumCouponVo> curriculumCouponVos = listResponse.getData();
                        // Clearing and notifying first means both branches start from an empty
                        // list.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        // A null or empty list takes the else branch and shows ll_empty_container
                        // instead of the list.
                        if (CollUtil.isNotEmpty(curriculumCouponVos)) {
                            recycler_view.setVisibility(View.VISIBLE);
                            ll_empty_container.setVisibility(View.GONE);
                            adapter.addData(curriculumCouponVos);
                        } else {
                            recycler_view.setVisibility(View.GONE);
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }
}
