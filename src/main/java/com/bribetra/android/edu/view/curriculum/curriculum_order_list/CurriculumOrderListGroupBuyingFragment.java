/*
 * Shows the group-buy orders returned by getMyGroupBuyingOrderList as a pull-to-refresh, paged
 * list and handles taps on each row's buttons. initView builds the RecyclerView and adapter,
 * initListener wires refresh, load-more and child clicks, and initData fetches the first page.
 * getMyGroupBuyingOrderList serves all three paths; on success it either appends rows or replaces
 * the list, switching between the list and the empty view. The page field is shared state: refresh
 * resets it, and load-more advances it only after a non-empty reply.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumGroupBuyApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumGroupActivityOrderRelation;
import com.bribetra.android.edu.model.curriculum.CurriculumSku;
import com.bribetra.android.edu.model.curriculum.GetMyGroupBuyingOrderReturnVo;
import com.bribetra.android.edu.model.vo.CurriculumGroupBuyRedisModel;
import com.bribetra.android.edu.util.CommonUtil;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_detail.CurriculumGroupBuyDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CurriculumOrderListGroupBuyingFragment extends BaseFragment {
    private SmartRefreshLayout refresh_layout;
    private RecyclerView recycler_view;
    private CurriculumOrderListGroupBuyingAdapter adapter;

    private LinearLayout ll_empty_container;

    /**
     * Last page loaded, starting at 1. Load-more requests page + 1, and only a non-empty reply
     * commits it.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected void initView(ViewHolder holder, View contentView) {
        refresh_layout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new CurriculumOrderListGroupBuyingAdapter(R.layout.item_curriculum_order_list_group_buying);
        recycler_view.setAdapter(adapter);

        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);
    }

    @Override
    protected void initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getMyGroupBuyingOrderList(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, so a pull-to-refresh always fetches the first page
                // however far load-more had gone.
                page = 1;
                getMyGroupBuyingOrderList(false);
            }
        });

        // 单击事件
        adapter.addChildClickViewIds(R.id.btn_copy, R.id.rtv_connect_server, R.id.rtv_show_detail);
        // One listener serves all three child buttons registered above. Each branch returns or is
        // last, so only the tapped button's action runs.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            CurriculumGroupBuyRedisModel item = (CurriculumGroupBuyRedisModel) adapter1.getItem(position);
            if (view.getId() == R.id.btn_copy) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(item.getCurriculumOrder().getOrderNumber());
                ToastUtils.showLong("复制完成");
                return;
            }

            if(view.getId() == R.id.rtv_connect_server){
                // The messaging app is checked first, then the intent is checked for an activity
                // that can handle it before startActivity. A missing or unresolvable client ends
                // in a toast instead of a launch.
                if(CommonUtil.isQQClientAvailable(getActivity())){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=100000001"));
                    if (CommonUtil.isValidIntent(getActivity(), intent)) {
                        startActivity(intent);
                    }else{
                        ToastUtils.showLong("无法打开QQ，请联系公司客服电话400-0000000");
                    }
                }else{
                    ToastUtils.showLong("无法调用QQ，请检查是否安装了QQ客户端");
                }
                return;
            }

            if(view.getId() == R.id.rtv_show_detail){
                Intent intent = new Intent(mContext, CurriculumGroupBuyDetailActivity.class);

                Curriculum curriculum = item.getCurriculum();
                CurriculumSku curriculumSku = item.getCurriculumSku();
                CurriculumGroupActivityOrderRelation curriculumGroupActivityOrderRelation = item.getRelation();

                // The detail screen gets ids plus display fields from this row. skuId is always
                // put as a long, 0L when the row has no SKU, while curriculum_property is put only
                // when a SKU exists.
                intent.putExtra("curriculumId", curriculum.getId());
                if(curriculumSku != null){
                    intent.putExtra("skuId", curriculumSku.getId());
                }else{
                    intent.putExtra("skuId", 0L);
                }
                intent.putExtra("curriculumGroupActivityOrderRelationId", curriculumGroupActivityOrderRelation.getId());
                intent.putExtra("curriculum_title", curriculum.getName());
                intent.putExtra("curriculum_brief", curriculum.getBrief());
                if(curriculumSku != null){
                    intent.putExtra("curriculum_property", curriculumSku.getProperties());
                }
                // Same first-image rule as the adapter: only the part before the first comma is
                // passed.
                intent.putExtra("curriculum_pic", curriculum.getImgs().split(",")[0]);

                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getMyGroupBuyingOrderList(false);
    }

    /**
     * isLoadMore picks the mode: true asks for page + 1 and appends, false asks for the current
     * page and replaces the list. A refresh sets page to 1 before calling, and initData relies on
     * the field's starting value of 1.
     */
    private void getMyGroupBuyingOrderList(Boolean isLoadMore) {
        showLoading();

        CurriculumGroupBuyApi curriculumGroupBuyApi = NetWork.retrofit().create(CurriculumGroupBuyApi.class);
        // Example: with page at 2, load-more requests 3. Rows coming back set page to 3, while an
        // empty reply or an error keeps 2, so the next load-more asks for 3 again.
        curriculumGroupBuyApi.getMyGroupBuyingOrderList(isLoadMore ? page + 1 : page, size)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<GetMyGroupBuyingOrderReturnVo>>(mContext) {
                    @Override
                    public void success(ObjectResponse<GetMyGroupBuyingOrderReturnVo> response) {
                        hideLoading();

                        // 返回的数据
                        GetMyGroupBuyingOrderReturnVo getMyGroupBuyingOrderReturnVo = response.getData();
                        List<CurriculumGroupBuyRedisModel> curriculumGroupBuyRedisModels = getMyGroupBuyingOrderReturnVo.getCurriculumGroupBuyRedisModels();

                        if(isLoadMore){
                            // An empty next page ends load-more in the no-more-data state, and
                            // page stays where it was.
                            if(CollUtil.isNotEmpty(curriculumGroupBuyRedisModels)){
                                page++;
                                adapter.addData(curriculumGroupBuyRedisModels);
                                refresh_layout.finishLoadMore(true);
                            }else{
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                        }else{
                            if(CollUtil.isNotEmpty(curriculumGroupBuyRedisModels)){
                                // The visibility swap runs only when the list was hidden, so a
                                // refresh that follows another non-empty one leaves the layout as
                                // it is.
                                if(refresh_layout.getVisibility() == View.GONE){
                                    ll_empty_container.setVisibility(View.GONE);
                                    refresh_layout.setVisibility(View.VISIBLE);
                                }
                                // 移除所有数据
                                adapter.getData().clear();
                                // Replaces the backing list in place and then notifies the whole
                                // data set, because the list was changed directly rather than
                                // through the adapter's add methods.
                                adapter.getData().addAll(curriculumGroupBuyRedisModels);
                                adapter.notifyDataSetChanged();
                                refresh_layout.finishRefresh(true);
                            }else{
                                // An empty first page hides the list and shows the empty view, and
                                // the refresh is finished in the no-more-data state.
                                if(ll_empty_container.getVisibility() == View.GONE){
                                    refresh_layout.setVisibility(View.GONE);
                                    ll_empty_container.setVisibility(View.VISIBLE);
                                }
                                refresh_layout.finishRefreshWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error callback cannot tell which mode started the request, so it
                        // ends both refresh and load-more as failed.
                        super.onError(e);
                        refresh_layout.finishRefresh(false);
                        refresh_layout.finishLoadMore(false);
                    }
                }));
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_order_list_group_buying;
    }
}
