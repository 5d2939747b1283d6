/*
 * Screen listing the groups still forming for one course, or for one SKU of it when a nonzero
 * skuId is passed. On each onResume it first loads the course or SKU, which fills the header and
 * gives the adapter the group size and time limit. Only then does it load the group list, because
 * the adapter reads those values while binding rows. Rows link to a group's detail screen, the
 * header links to the course detail, one button asks the server before opening the agreement
 * screen, and another opens the order list. Countdown timers stored on the row models are
 * cancelled when the screen is destroyed.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_group_buy_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumGroupBuyApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumSku;
import com.bribetra.android.edu.model.vo.CurriculumGroupBuyRedisModel;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_agreement.CurriculumGroupBuyAgreementActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_detail.CurriculumGroupBuyDetailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_order_list.CurriculumOrderListActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 课程团购列表（组团中）
 * skuId=0：无sku的课程团购
 * skuId!=0：有sku的课程团购
 */
public class CurriculumGroupBuyListActivity extends BaseActivity {
    /**
     * Read from the intent in initView; both become 0 when the extra is absent, and skuId 0
     * selects the course-only loaders in onResume.
     */
    private Long curriculumId;
    private Long skuId;

    private LinearLayout ll_empty_container;

    private TextView tv_group_buy_price;

    private RoundLinearLayout rll_container_curriclum;

    private ImageView iv_pic;

    private TextView tv_title;

    private TextView tv_brief_or_property;

    private RecyclerView recycler_view;

    /**
     * Created once in initView and reused across resumes; each group-list load clears and refills
     * its data list in place.
     */
    private CurriculumGroupBuyListAdapter adapter;

    private RoundTextView rtv_start_group_buy;

    private RoundTextView rtv_my_order;

    /**
     * Header values cached by the load callbacks and forwarded to the detail screen. On the SKU
     * path brief is never filled, and on the course path property is never filled, so that field
     * stays null.
     */
    private String curriculum_title;

    private String curriculum_brief;

    private String curriculum_pic;

    private String curriculum_property;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_sku_group_buy_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getLongExtra returns the default 0 for a missing extra, so neither field is ever null
        // when onResume unboxes skuId.
        curriculumId = intent.getLongExtra("curriculumId", 0);
        skuId = intent.getLongExtra("skuId", 0);

        /*----- 沉浸式状态栏与标题栏 -----*/
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View title = findViewById(R.id.Title);
        setLeftTitleText("课程团购列表");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The title bar is pushed down by the status-bar height because the status bar is made
        // transparent above and content draws beneath it.
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);

        ll_empty_container = findViewById(R.id.ll_empty_container);

        tv_group_buy_price = findViewById(R.id.tv_group_buy_price);

        rll_container_curriclum = findViewById(R.id.rll_container_curriclum);

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter has no course or SKU yet; rows must not bind until setCurriculum or
        // setCurriculumSku has run in a load callback, since convert reads those values.
        adapter = new CurriculumGroupBuyListAdapter(R.layout.item_curriculum_sku_group_buy_list);
        recycler_view.setAdapter(adapter);

        iv_pic = findViewById(R.id.iv_pic);
        tv_title = findViewById(R.id.tv_title);
        tv_brief_or_property = findViewById(R.id.tv_brief_or_property);

        rtv_start_group_buy = findViewById(R.id.rtv_start_group_buy);
        rtv_my_order = findViewById(R.id.rtv_my_order);
    }

    @Override
    protected void initListener() {
        // Child clicks are only delivered for view ids registered here; the id check below keeps
        // any other child from opening the detail screen.
        adapter.addChildClickViewIds(R.id.rtv_to_group_detail);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rtv_to_group_detail) {
                // The lambda's adapter parameter shadows the field, hence the cast; the relation
                // id is what identifies the chosen group to the detail screen.
                CurriculumGroupBuyRedisModel data = (CurriculumGroupBuyRedisModel) adapter.getItem(position);
                Intent intent = new Intent(CurriculumGroupBuyListActivity.this, CurriculumGroupBuyDetailActivity.class);
                intent.putExtra("curriculumId", curriculumId);
                intent.putExtra("skuId", skuId);
                intent.putExtra("curriculumGroupActivityOrderRelationId", data.getRelation().getId());
                intent.putExtra("curriculum_title", curriculum_title);
                intent.putExtra("curriculum_brief", curriculum_brief);
                intent.putExtra("curriculum_property", curriculum_property);
                intent.putExtra("curriculum_pic", curriculum_pic);
                startActivity(intent);
            }
        });

        // Opens the course detail with the course id only, on the SKU path as well.
        rll_container_curriclum.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", curriculumId);
            startActivity(intent);
        });

        rtv_start_group_buy.setOnClickListener(v -> {
            showLoading();
            // The agreement screen opens only from the success callback of this status check, with
            // joinId 0 passed both to the check and to the next screen.
            NetWork.retrofit()
                    .create(CurriculumGroupBuyApi.class)
                    .checkGroupBuyStatus(curriculumId, skuId, 0l)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(mContext) {
                        @Override
                        public void success(ObjectResponse<Void> response) {
                            hideLoading();
                            Intent intent = new Intent(CurriculumGroupBuyListActivity.this, CurriculumGroupBuyAgreementActivity.class);
                            intent.putExtra("curriculumId", curriculumId);
                            intent.putExtra("skuId", skuId);
                            intent.putExtra("joinId", 0l);
                            startActivity(intent);
                        }
                    }));
        });

        rtv_my_order.setOnClickListener(v -> {
            Intent intent = new Intent(this, CurriculumOrderListActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the header and the group list each time the user
        // returns from another screen.
        if (skuId == 0) {
            getCurriculumByCurriculumId();
        } else {
            getCurriculumSkuBySkuId();
        }
    }

    /**
     * 根据skuId获取课程SKU信息，用于展示
     */
    private void getCurriculumSkuBySkuId() {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumGroupBuyApi.class)
                .getCurriculumSkuBySkuId(skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<ElasticsearchCurriculumSku>>(mContext) {
                    @Override
                    public void success(ObjectResponse<ElasticsearchCurriculumSku> response) {
                        hideLoading();
                        ElasticsearchCurriculumSku curriculumSku = response.getData();

                        // Must run before the group-list load below, because convert reads the
                        // SKU's group size and time limit; the listener removes a row once its
                        // countdown finishes.
                        adapter.setCurriculumSku(curriculumSku, position -> adapter.removeAt(position));

                        curriculum_title = curriculumSku.getName();
                        curriculum_pic = curriculumSku.getPic();
                        curriculum_property = curriculumSku.getProperties();
                        tv_title.setText(curriculum_title);
                        tv_brief_or_property.setText(curriculum_property);

                        tv_group_buy_price.setText(curriculumSku.getGroupPrice().toString());
                        Glide.with(mContext)
                                .load("https://oss.example/" + curriculum_pic)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                                .into(iv_pic);
                        // Chained from the success callback so the list is only filled after the
                        // adapter has its source.
                        getGroupActivityInfoByCurriculumIdAndSkuId();
                    }
                }));
    }

    /**
     * 根据课程ID获取课程详情，用于获取课程名称/介绍/图片/活动时间
     */
    private void getCurriculumByCurriculumId() {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumGroupBuyApi.class)
                .getCurriculumByCurriculumId(curriculumId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Curriculum>>(mContext) {
                    @Override
                    public void success(ObjectResponse<Curriculum> response) {
                        hideLoading();
                        Curriculum curriculum = response.getData();

                        // Same order rule as the SKU path: the adapter needs the course's group
                        // size and time limit before any row binds.
                        adapter.setCurriculum(curriculum, position -> adapter.removeAt(position));

                        curriculum_title = curriculum.getName();
                        curriculum_brief = curriculum.getBrief();
                        // Only the first comma-separated image path is used, e.g. "a.jpg,b.jpg"
                        // gives "a.jpg".
                        curriculum_pic = curriculum.getImgs().split(",")[0];
                        tv_title.setText(curriculum.getName());
                        tv_brief_or_property.setText(curriculum.getBrief());

                        tv_group_buy_price.setText(curriculum.getGroupPrice().toString());
                        Glide.with(mContext)
                                .load("https://oss.example/" + curriculum_pic)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                                .into(iv_pic);
                        getGroupActivityInfoByCurriculumIdAndSkuId();
                    }
                }));
    }

    /**
     * 根据课程ID和SkuId获取课程团购列表（用于展示正在组团中的列表）
     */
    private void getGroupActivityInfoByCurriculumIdAndSkuId() {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumGroupBuyApi.class)
                .getGroupActivityInfoByCurriculumIdAndSkuId(curriculumId,skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumGroupBuyRedisModel>>(mContext) {
                    @Override
                    public void success(ListResponse<CurriculumGroupBuyRedisModel> response) {
                        hideLoading();
                        List<CurriculumGroupBuyRedisModel> list = response.getData();
                        // The list is mutated directly, so the notifyDataSetChanged call at the
                        // end is what redraws the rows; a null or empty response shows the empty
                        // container instead of the list.
                        adapter.getData().clear();
                        if(CollUtil.isNotEmpty(list)) {
                            adapter.getData().addAll(list);
                            ll_empty_container.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                        } else {
                            recycler_view.setVisibility(View.GONE);
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Timers are kept on the models rather than the views, so each must be cancelled here;
        // otherwise they keep ticking and writing into row holders after the screen is gone.
        List<CurriculumGroupBuyRedisModel> list = adapter.getData();
        for (CurriculumGroupBuyRedisModel data : list) {
            CountDownTimer timer = data.getCountDownTimer();
            if (timer != null) {
                timer.cancel();
            }
        }
        super.onDestroy();
    }
}
