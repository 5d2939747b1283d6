/*
 * Shows one course's detail page and drives buying it, along two paths chosen by the
 * "isExcellentCourse" intent extra: the regular path reads through CurriculumApi into model, and
 * the excellent-course path reads through VipApi into vipModel. Each resume either loads the
 * course details, on the first successful load, or only rechecks whether the course was bought.
 * Every purchase check rebuilds the bottom buttons and then calls getChaptersAndContent, which
 * feeds the four pager fragments. The shared skuId field comes from the intent, is reset or
 * replaced by SKU selection, and is sent with every purchase, cart and chapter request. The cart
 * badge text is parsed before each cart add and refreshed after each successful one.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.baoyz.actionsheet.ActionSheet;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.GetCurriculumDetailBody;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumCobuyDiscountsVo;
import com.bribetra.android.edu.model.curriculum.CurriculumDetailChaptersAndContentMapVo;
import com.bribetra.android.edu.model.curriculum.CurriculumDetailMapModel;
import com.bribetra.android.edu.model.curriculum.CurriculumRules;
import com.bribetra.android.edu.model.curriculum.CurriculumSkuPropertyMapVo;
import com.bribetra.android.edu.model.vip.VipCurriculumDetailMapModel;
import com.bribetra.android.edu.model.vip.VipExcellentCourseCurriculum;
import com.bribetra.android.edu.util.CommonUtil;
import com.bribetra.android.edu.view.curriculum.curriculum_agreement.CurriculumAgreementActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_cart.CurriculumCartActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailLiveChapterListFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailReplayChapterListFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailRichTextFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailTeacherListFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_list.CurriculumGroupBuyListActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;
import com.flyco.roundview.RoundTextView;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SKU bottom sheet and the co-buy SKU popup call back into this activity through the
 * overridden interface methods near the end of the class (skuSelected, btnAddToCartClick,
 * btnBuyClick, saveAdapterList, addUnionToCart).
 */
public class CurriculumDetailActivity extends BaseActivity implements CurriculumDetailSkuBottomSheetInterface, CurriculumDetailPopupSkuListener {

    /**
     * Read from the "curriculumId" extra, defaulting to 0 when it is absent, and used as the
     * course id in every request this screen makes.
     */
    private Long curriculumId = 0L;

    /**
     * 0 means the course has no SKU, or that no SKU was chosen yet. skuSelected sets it to -1 when
     * the selection is incomplete or matches no in-stock entry, and to the matched entry's id
     * otherwise.
     */
    private Long skuId = 0L;

    /**
     * Built and sent only by getVipCurriculumById; the regular path requests by curriculumId
     * alone.
     */
    private GetCurriculumDetailBody mGetCurriculumDetailBody;

    /**
     * Stays true until a details request succeeds, so a failed first load is tried again on the
     * next resume instead of rechecking with a null model.
     */
    private Boolean isFirstLoad = true;

    /**
     * Filled only on the regular path by getCurriculumById, while vipModel is filled only on the
     * excellent-course path. Click handlers that read model, such as pre-sell and group buy,
     * therefore depend on the regular path having loaded.
     */
    private CurriculumDetailMapModel model;
    private VipCurriculumDetailMapModel vipModel;

    private ImageView iv_curriculum_pic;
    private TextView tv_name;
    private TextView curriculum_brief;
    private LinearLayout ll_curriculum_expired_time_container;
    private TextView curriculum_expired_time;
    private RoundTextView btn_watch_video;
    private RoundTextView btn_pre_sell;
    private RoundTextView btn_buy;
    private RoundTextView btn_select_sku;
    private RoundTextView btn_not_allow_buy;
    private RoundTextView rtv_nosku_addcart;
    private RoundTextView rtv_hassku_addcart;
    private ImageView ib_cart;
    private TextView tv_price;
    private RecyclerView recycler_view_union_curriculum_list;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private CurriculumDetailRichTextFragment curriculumDetailRichTextFragment;
    private CurriculumDetailTeacherListFragment curriculumDetailTeacherListFragment;
    private CurriculumDetailLiveChapterListFragment curriculumDetailLiveChapterListFragment;
    private CurriculumDetailReplayChapterListFragment curriculumDetailReplayChapterListFragment;
    /**
     * Its order must match tabTitles index for index, because the pager adapter takes the page
     * from this list and the title from the array at the same position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"课程详情", "教师介绍", "直播章节", "回放章节"};
    private LinearLayout ll_container_group_buy;
    private LinearLayout ll_container_group_buy_btn_arr;
    private RoundTextView btn_group_buy;
    private RoundTextView btn_buy_with_group;
    private LinearLayout ll_container_group_buy_with_sku;
    private RoundTextView btn_group_buy_with_sku;
    private RoundTextView btn_group_buy_select_with_sku;
    private ConstraintLayout cl_container_cart;
    private RoundTextView rtv_cart_number;
    private LinearLayout ll_union_curriculum_container;
    private TextView tv_sell_count;
    private TextView tv_sell_allcount;

    private CurriculumDetailUnionCurriculumAdapter curriculumDetailUnionCurriculumAdapter;

    /**
     * Taken from the intent and forwarded only on the excellent-course path, in the detail request
     * body and in the agreement screen launch.
     */
    private Integer type;

    private Integer status;

    /**
     * Overwritten by each purchase check and handed to the chapter fragments and the SKU sheet, so
     * they show bought or not-bought state.
     */
    private Boolean purchased = false;
    /**
     * Set from whichever detail model loaded. While it is true, the regular-path checks show only
     * the pre-sell button.
     */
    private Boolean preheatStatus = false;

    /**
     * Replaced by the server list in getAllRules. The marquee items are built from it in the same
     * order, so a clicked marquee position indexes straight into it.
     */
    private List<CurriculumRules> rulesList = new ArrayList<>();

    private AlertDialog ruleDialog;
    private WebView ruleWebView;
    private RoundTextView btn_rule_confirm;

    private CurriculumDetailSkuBottomSheetDialogFragment curriculumDetailSkuBottomSheetDialogFragment;
    private CurriculumDetailPopupSku popupSku;

    /**
     * Holds the SKU sheet's adapter items, saved through saveAdapterList and passed back when the
     * sheet is shown again, so earlier choices are kept.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    private SimpleMarqueeView<String> marqueeView; //公示滚动公告
    /**
     * Time in milliseconds of the last marquee click that opened the rule dialog, used to drop
     * clicks that follow too closely.
     */
    private long marqueeClickTime = 0L;
    private ImageView iv_contact_service;
    private Boolean isExcellentCours = false;//是否为优质课程
    private VipExcellentCourseCurriculum mVipCurriculum;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_detail;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to 0 or false, which selects the regular path with no
        // preselected SKU.
        Intent intent = getIntent();
        curriculumId = intent.getLongExtra("curriculumId", 0);
        skuId = intent.getLongExtra("skuId", 0);
        type = intent.getIntExtra("type", 0);
        status = intent.getIntExtra("status", 0);
        isExcellentCours = intent.getBooleanExtra("isExcellentCourse", false);

        // Sets a transparent status bar tinted with the theme blue, matching the title background
        // set just below.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();

        View title = findViewById(R.id.Title); // 这个是头部标题
        setLeftTitleText("课程详情");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏

        iv_curriculum_pic=findViewById(R.id.iv_curriculum_pic);//课程图片
        tv_name=findViewById(R.id.tv_name);
        curriculum_brief=findViewById(R.id.curriculum_brief);
        ll_curriculum_expired_time_container=findViewById(R.id.ll_curriculum_expired_time_container);
        curriculum_expired_time=findViewById(R.id.curriculum_expired_time);
        rtv_cart_number=findViewById(R.id.rtv_cart_number);
        btn_watch_video=findViewById(R.id.btn_watch_video);
        btn_pre_sell=findViewById(R.id.btn_pre_sell);
        btn_buy=findViewById(R.id.btn_buy);
        btn_select_sku=findViewById(R.id.btn_select_sku);
        btn_not_allow_buy=findViewById(R.id.btn_not_allow_buy);
        rtv_nosku_addcart=findViewById(R.id.rtv_nosku_addcart);
        rtv_hassku_addcart=findViewById(R.id.rtv_hassku_addcart);
        ib_cart=findViewById(R.id.ib_cart);
        tv_price=findViewById(R.id.tv_price);
        ll_union_curriculum_container=findViewById(R.id.ll_union_curriculum_container);
        ll_container_group_buy=findViewById(R.id.ll_container_group_buy);
        ll_container_group_buy_btn_arr=findViewById(R.id.ll_container_group_buy_btn_arr);
        btn_group_buy=findViewById(R.id.btn_group_buy);
        btn_buy_with_group=findViewById(R.id.btn_buy_with_group);
        ll_container_group_buy_with_sku=findViewById(R.id.ll_container_group_buy_with_sku);
        btn_group_buy_with_sku=findViewById(R.id.btn_group_buy_with_sku);
        btn_group_buy_select_with_sku=findViewById(R.id.btn_group_buy_select_with_sku);
        cl_container_cart=findViewById(R.id.cl_container_cart);
        recycler_view_union_curriculum_list=findViewById(R.id.recycler_view_union_curriculum_list);
        // Turns off nested scrolling for the horizontal co-buy list so it does not take part in
        // the page's nested scroll handling.
        recycler_view_union_curriculum_list.setNestedScrollingEnabled(false);

        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        recycler_view_union_curriculum_list.setLayoutManager(manager);

        curriculumDetailUnionCurriculumAdapter = new CurriculumDetailUnionCurriculumAdapter(R.layout.item_curriculum_detail_union_curriculum);
        recycler_view_union_curriculum_list.setAdapter(curriculumDetailUnionCurriculumAdapter);

        mTabLayout=findViewById(R.id.tab_layout);
        mViewPager=findViewById(R.id.view_pager);

        tv_sell_count=findViewById(R.id.tv_sell_count);
        tv_sell_allcount=findViewById(R.id.tv_sell_allcount);
        marqueeView=findViewById(R.id.simpleMarqueeView);
        iv_contact_service=findViewById(R.id.iv_contact_service);

        curriculumDetailRichTextFragment = new CurriculumDetailRichTextFragment();
        curriculumDetailTeacherListFragment = new CurriculumDetailTeacherListFragment();
        curriculumDetailLiveChapterListFragment=new CurriculumDetailLiveChapterListFragment();
        curriculumDetailReplayChapterListFragment=new CurriculumDetailReplayChapterListFragment();
        fragments.add(curriculumDetailRichTextFragment);
        fragments.add(curriculumDetailTeacherListFragment);
        fragments.add(curriculumDetailLiveChapterListFragment);
        fragments.add(curriculumDetailReplayChapterListFragment);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // others stop at started. getItem returns the instances created above, so the fields this
        // activity later feeds data into are the same fragments the pager shows.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // With the limit equal to the page count (4), every page stays attached, so data pushed
        // into a fragment that is not on screen is not lost when its page is torn down.
        mViewPager.setOffscreenPageLimit(fragments.size()); //需要将加载的页面数量设置给 ViewPager
        mTabLayout.setupWithViewPager(mViewPager);


        // One rule dialog is created here and reused. Each marquee click only swaps its title and
        // web content before showing it again.
        ruleDialog = new AlertDialog.Builder(mContext).create(); //创建AlertDialog对象
        ruleDialog.getWindow().setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_web_xml_radius_background_white));

        View ruleView = LayoutInflater.from(mContext).inflate(R.layout.dialog_curriculum_rule, null);
        ruleWebView = ruleView.findViewById(R.id.web_view);
        btn_rule_confirm = ruleView.findViewById(R.id.btn_rule_confirm);

        // Because the dialog cannot be cancelled, back presses and outside taps do not close it;
        // only the confirm button dismisses it.
        ruleDialog.setCancelable(false);
        ruleDialog.setView(ruleView);

        btn_rule_confirm.setOnClickListener(v -> {
                ruleDialog.dismiss();
        });
    }

    @Override
    protected void initListener() {

        // Only taps on these two child ids of a co-buy item reach the child click listener below.
        curriculumDetailUnionCurriculumAdapter.addChildClickViewIds(R.id.rtv_add_union_to_cart, R.id.rtv_to_union_detail);
        curriculumDetailUnionCurriculumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.rtv_add_union_to_cart) {
                // The co-buy course's details are fetched first, because whether it needs a SKU
                // choice decides between adding it to the cart directly and opening the SKU popup.
                CurriculumCobuyDiscountsVo curriculumCobuyDiscountsVo = (CurriculumCobuyDiscountsVo) adapter.getItem(position);
                getUnionCurriculumById(curriculumCobuyDiscountsVo.getCurriculumId());
            } else if(view.getId() == R.id.rtv_to_union_detail) {
                CurriculumCobuyDiscountsVo curriculumCobuyDiscountsVo = (CurriculumCobuyDiscountsVo) adapter.getItem(position);
                // Opens another instance of this screen for the linked course. Only the id is
                // passed, so that instance takes the regular path with skuId 0.
                Intent intent = new Intent(this, CurriculumDetailActivity.class);
                intent.putExtra("curriculumId", curriculumCobuyDiscountsVo.getCurriculumId());
                startActivity(intent);
            }
        });

        // Index 0 adds the course to the cart with the current skuId. Index 1 opens the agreement
        // screen with a skuId extra of 0.
        btn_buy.setOnClickListener(v -> {
            ActionSheet.createBuilder(CurriculumDetailActivity.this.mContext, CurriculumDetailActivity.this.getSupportFragmentManager())
                    .setCancelButtonTitle("取 消")
                    .setOtherButtonTitles("加入购物车", "立即购买")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                            actionSheet.dismiss();
                        }
                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            actionSheet.dismiss();
                            if(index == 0) {
                                addToCart();
                            } else if(index == 1) {
                                Intent intent = new Intent(mContext, CurriculumAgreementActivity.class);
                                intent.putExtra("curriculumId", curriculumId);
                                intent.putExtra("skuId", 0L);
                                startActivity(intent);
                            }
                        }
                    }).show();
        });

        // Offers the same two choices as btn_buy, for the plain-price button shown beside the
        // group-buy button.
        btn_buy_with_group.setOnClickListener(v -> {
            ActionSheet.createBuilder(CurriculumDetailActivity.this.mContext, CurriculumDetailActivity.this.getSupportFragmentManager())
                    .setCancelButtonTitle("取 消")
                    .setOtherButtonTitles("加入购物车", "立即购买")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                            actionSheet.dismiss();
                        }
                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            actionSheet.dismiss();
                            if(index == 0) {
                                addToCart();
                            } else if(index == 1) {
                                Intent intent = new Intent(mContext, CurriculumAgreementActivity.class);
                                intent.putExtra("curriculumId", curriculumId);
                                intent.putExtra("skuId", 0L);
                                startActivity(intent);
                            }
                        }
                    }).show();
        });

        // Reads the regular-path model. The message is the preheat time in the pattern shown, with
        // the start-of-sale text appended after the trailing space.
        btn_pre_sell.setOnClickListener(v -> {
            Curriculum curriculum = model.getCurriculum();
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setIcon(R.drawable.icon_tip)
                    .setTitle("提示")
                    .setMessage(DateUtil.format(curriculum.getPreheatTime(), "yyyy-MM-dd HH:mm:ss ") + "开始售卖")
                    .setPositiveButton("确定", (dialog, which) -> {
                    });
            builder.show();
        });

        // On the regular path this opens the SKU sheet. On the excellent-course path it goes
        // straight to the agreement screen and carries over the intent's skuId, type and status.
        btn_select_sku.setOnClickListener(v -> {
            if (!isExcellentCours){
                openSkuDialog();
            } else {
                //跳转到课程购买界面
                Intent intent = new Intent(this, CurriculumAgreementActivity.class);
                intent.putExtra("curriculumId", curriculumId);
                intent.putExtra("skuId", skuId);
                intent.putExtra("type", type);
                intent.putExtra("status", status);
                intent.putExtra("isExcellentCourse", true);
                ActivityUtils.startActivity(intent);
            }
        });

        // This and the next three buttons all open the same SKU sheet, which creates it on first
        // use.
        btn_group_buy_select_with_sku.setOnClickListener(v -> {
            openSkuDialog();
        });

        rtv_nosku_addcart.setOnClickListener(v -> {
            openSkuDialog();
        });

        rtv_hassku_addcart.setOnClickListener(v -> {
            openSkuDialog();
        });

        btn_group_buy_with_sku.setOnClickListener(v -> {
            openSkuDialog();
        });

        btn_watch_video.setOnClickListener(v -> {
            Intent intent = new Intent(this, ProfileCurriculumStudyActivity.class);
            intent.putExtra("curriculumId",curriculumId);
            intent.putExtra("skuId",skuId);
            startActivity(intent);
        });

        // For excellent courses the tap does nothing. For regular courses with SKUs it opens the
        // SKU sheet in the same way openSkuDialog does, and for courses without SKUs it shows a
        // toast saying the course is offline only.
        btn_not_allow_buy.setOnClickListener(v -> {
            if (!isExcellentCours){//普通点触进入，优质课程不可点击
                if (model.getCurriculum().getHasSku()) {
                    if(curriculumDetailSkuBottomSheetDialogFragment == null) {
                        curriculumDetailSkuBottomSheetDialogFragment = new CurriculumDetailSkuBottomSheetDialogFragment();
                        curriculumDetailSkuBottomSheetDialogFragment.setListener(this);
                        curriculumDetailSkuBottomSheetDialogFragment.showFirst(getSupportFragmentManager(), model, "sku");
                    } else {
                        curriculumDetailSkuBottomSheetDialogFragment.show(getSupportFragmentManager(), "sku", list);
                    }
                } else {
                    ToastUtils.showLong("该课程为线下课程，线上只做展示，需要购买请进入我的联系客服");
                }
            }
        });


        // Passes the course's first image name and its group price as a string to the group-buy
        // list. The image access assumes splitImgs has at least one entry.
        ll_container_group_buy_btn_arr.setOnClickListener(v -> {
            Curriculum curriculum = model.getCurriculum();
            Intent intent = new Intent(this, CurriculumGroupBuyListActivity.class);
            intent.putExtra("curriculumId", curriculumId);
            intent.putExtra("skuId", 0L);
            intent.putExtra("curriculum_title", curriculum.getName());
            intent.putExtra("curriculum_brief", curriculum.getBrief());
            intent.putExtra("curriculum_pic", model.getSplitImgs()[0]);
            intent.putExtra("group_buy_price", model.getCurriculum().getGroupPrice().toString());
            startActivity(intent);
        });

        //公示点击事件
        marqueeView.setOnItemClickListener((v, message, position) -> {
            long currentTime = System.currentTimeMillis();

            // Example: if a click at 1000 ms is accepted, a click at 1200 ms is dropped (200 <
            // 300) and leaves the stored time at 1000, and a click at 1350 ms is accepted.
            if (currentTime - marqueeClickTime < 300 ){
                return;
            }

            marqueeClickTime = currentTime; //把当前点击时间，赋予给全局的点击时间，如果固定速度在每次非 0.3 秒来的就不会触发公示弹窗

            // The position is safe to use here only because the marquee items were built from
            // rulesList in the same order.
            CurriculumRules rule = rulesList.get(position);

            // The rule content is an HTML string, loaded with a null base URL and UTF-8 encoding.
            ruleWebView.loadDataWithBaseURL(null,rule.getContent(),"text/html", "UTF-8",null);
            ruleDialog.setTitle(rule.getTitle());
            ruleDialog.show();

        });

        ib_cart.setOnClickListener(v -> {
            Intent intent = new Intent(this, CurriculumCartActivity.class);
            startActivity(intent);
        });

        // Contacting support goes through three checks: the chat client must be installed, the
        // deep-link intent must resolve, and starting it must not throw. Each failure ends in its
        // own toast.
        iv_contact_service.setOnClickListener(v -> {
            if (CommonUtil.isQQClientAvailable(this)){
                String uri = "mqqwpa://im/chat?chat_type=wpa&uin=" +"123456789";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                if (CommonUtil.isValidIntent(this, intent)) {
                    try {
                        startActivity(intent);
                    } catch (Exception e){
                        ToastUtils.showLong("无法打开QQ，未安装QQ或者您的QQ版本不支持");
                    }
                } else {
                    ToastUtils.showLong("无法打开QQ，未安装QQ或者您的QQ版本不支持");
                }
            } else {
                ToastUtils.showLong("无法调用QQ，请检查是否安装了QQ客户端");
            }
        });

    }

    @Override
    protected void initData() {
        // The rules are fetched once per activity creation, not on every resume, so the marquee
        // keeps flipping without being rebuilt.
        getAllRules();

        // The co-buy SKU popup is built once, full screen width by half the screen height, and its
        // selections come back through addUnionToCart.
        popupSku = new CurriculumDetailPopupSku(this, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() / 2);
        popupSku.setListener(this);
    }

    /**
     * On the regular path the co-buy list loads first, then either the full details or a purchase
     * recheck, then the cart count. The excellent-course path hides the cart and skips both the
     * co-buy list and the cart count.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!isExcellentCours){
            // Runs on every resume; the adapter's list is replaced with the latest co-buy entries.
            getCobuyDiscountsList();

            if(isFirstLoad) {
                getCurriculumById();
            } else {
                // This branch runs only after a successful first load, since isFirstLoad is
                // cleared only inside the success callbacks, so model is set here.
                Curriculum curriculum = model.getCurriculum();
                if(curriculum.getHasSku()) {
                    judgeSkuBuyOrNot();
                } else {
                    judgeBuyOrNot();
                }
            }

            getCurriculumCartNumber();
        } else {
            cl_container_cart.setVisibility(View.GONE);
            if (isFirstLoad) {
                getVipCurriculumById();
            } else {
                vipjudgeBuyOrNot();
            }

        }

    }

    /**
     * 请求优质课程数据详情
     */
    private void getVipCurriculumById() {

        // Packs the course id and the intent's skuId, status and type into one request body.
        mGetCurriculumDetailBody = new GetCurriculumDetailBody();
        mGetCurriculumDetailBody.setCurriculumId(curriculumId);
        mGetCurriculumDetailBody.setSkuId(skuId);
        mGetCurriculumDetailBody.setStatus(status);
        mGetCurriculumDetailBody.setType(type);

        NetWork.retrofit().create(VipApi.class).getCurriculumDetail(mGetCurriculumDetailBody)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipCurriculumDetailMapModel>>(this) {
                    @Override
                    public void success(ObjectResponse<VipCurriculumDetailMapModel> data) {
                        hideLoading();

                        // Cleared as soon as data arrives, so later resumes take the cheaper
                        // recheck path.
                        isFirstLoad = false;
                        vipModel = data.getData();//保存了这个id课程详情的优质课程数据
                        preheatStatus = vipModel.getPreheatStatus();

                        String[] splitImgs = vipModel.getSplitImgs();
                        // Only the first image is shown, loaded from the fixed prefix joined to
                        // the stored path. Nothing is loaded when the array is null or empty.
                        if(splitImgs != null && splitImgs.length > 0) {
                            Glide.with(mContext).load("https://oss.example/" + splitImgs[0]).dontTransform().into(iv_curriculum_pic);
                        }

                        VipExcellentCourseCurriculum curriculum = vipModel.getCurriculum();

                        tv_name.setText(curriculum.getName());
                        curriculum_brief.setText(curriculum.getBrief());
                        // The expiry row is hidden first and shown again only when the course has
                        // an expiry, so a course without one never keeps old text.
                        ll_curriculum_expired_time_container.setVisibility(View.GONE);
                        if(curriculum.getHasExpired()) {
                            Date date = curriculum.getExpiredTime();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            curriculum_expired_time.setText("此课程有效期至" + dateFormat.format(date));
                            ll_curriculum_expired_time_container.setVisibility(View.VISIBLE);
                        }

                        if(CollUtil.isNotEmpty(curriculum.getCurriculumTeacherList())) {
                            curriculumDetailTeacherListFragment.setTeacherList(curriculum.getCurriculumTeacherList());
                        }

                        // Only courses without SKUs get a price here. For SKU courses,
                        // vipjudgeBuyOrNot fills the price from the first SKU entry.
                        if(!curriculum.getHasSku()) {
                            tv_price.setText(curriculum.getPrice().toString());
                        }

                        if(!curriculum.getHasSku()) {
                            tv_sell_allcount.setVisibility(View.GONE);
                            if(curriculum.getSellCount() == null) {
                                tv_sell_count.setText("已购 0 人");
                            } else {
                                // Example: a count of 120000 shows the capped "99999+" text, 350
                                // shows 350, and null shows 0.
                                if(curriculum.getSellCount() > 99999) {
                                    tv_sell_count.setText("已购 99999+ 人");
                                } else {
                                    tv_sell_count.setText("已购 " + curriculum.getSellCount() + " 人");
                                }
                            }
                        } else {
                            // Courses with SKUs show the total count in the separate
                            // tv_sell_allcount view. When the count is null, the view keeps
                            // whatever text it had.
                            tv_sell_allcount.setVisibility(View.VISIBLE);
                            if(vipModel.getCurriculum().getSellCount() != null) {
                                tv_sell_allcount.setText("共购买 " + vipModel.getCurriculum().getSellCount() + " 人");
                            }
                        }

                        // The purchase check runs only after the details have rendered, because it
                        // reads vipModel.
                        vipjudgeBuyOrNot();

                    }
                }));


    }

    /**
     * Loads the regular-path details. Each successful call overwrites model and clears
     * isFirstLoad.
     */
    public void getCurriculumById() {

        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).getCurriculumById(curriculumId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumDetailMapModel>>(this) {
                    @Override
                    public void success(ObjectResponse<CurriculumDetailMapModel> data) {
                        hideLoading();

                        isFirstLoad = false;
                        model = data.getData();//优质课程没有CurriculumDetailMapModel
                        preheatStatus = model.getPreheatStatus();

                        String[] splitImgs = model.getSplitImgs();
                        if(splitImgs != null && splitImgs.length > 0) {
                            Glide.with(mContext).load("https://oss.example/" + splitImgs[0]).dontTransform().into(iv_curriculum_pic);
                        }

                        Curriculum curriculum = model.getCurriculum();
                        // For a course without SKUs, any skuId from the intent is dropped, so
                        // purchase, cart and chapter requests all send 0.
                        if(!curriculum.getHasSku()) {
                            skuId = 0L;
                        }

                        tv_name.setText(curriculum.getName());
                        curriculum_brief.setText(curriculum.getBrief());
                        ll_curriculum_expired_time_container.setVisibility(View.GONE);
                        // The same reset-then-show expiry handling as the excellent-course path,
                        // formatted as year-month-day.
                        if(curriculum.getHasExpired()) {
                            Date date = curriculum.getExpiredTime();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            curriculum_expired_time.setText("此课程有效期至" + dateFormat.format(date));
                            ll_curriculum_expired_time_container.setVisibility(View.VISIBLE);
                        }
                        if(CollUtil.isNotEmpty(curriculum.getCurriculumTeacherList())) {
                            curriculumDetailTeacherListFragment.setTeacherList(curriculum.getCurriculumTeacherList());
                        }

                        if(!curriculum.getHasSku()) {
                            tv_price.setText(curriculum.getPrice().toString());
                        }
                        //展示已经购买数目
                        if(!curriculum.getHasSku()) {
                            tv_sell_allcount.setVisibility(View.GONE);
                            if(curriculum.getSellCount() == null) {
                                tv_sell_count.setText("已购 0 人");
                            } else {
                                if(curriculum.getSellCount() > 99999) {
                                    tv_sell_count.setText("已购 99999+ 人");
                                } else {
                                    tv_sell_count.setText("已购 " + curriculum.getSellCount() + " 人");
                                }
                            }
                        } else {
                            tv_sell_allcount.setVisibility(View.VISIBLE);
                            if(model.getCurriculum().getSellCount() != null) {
                                tv_sell_allcount.setText("共购买 " + model.getCurriculum().getSellCount() + " 人");
                            }
                        }

                        // initPreSkuSelected must run first, because it sets skuId to the default
                        // SKU that judgeSkuBuyOrNot then checks.
                        if(curriculum.getHasSku()) {
                            initPreSkuSelected();//初始化第一个sku
                            //再判断是否购买 等价于刷新
                            judgeSkuBuyOrNot();
                        } else {
                            judgeBuyOrNot();
                        }

                    }
                }));
    }

    /**
     * A non-empty result shows the co-buy section and replaces the adapter's items. A null or
     * empty result hides the section. The local list shadows the field of the same name.
     */
    private void getCobuyDiscountsList() {
        NetWork.retrofit().create(CurriculumApi.class).cobuyDiscountsList(curriculumId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumCobuyDiscountsVo>>(this) {
                    @Override
                    public void success(ListResponse<CurriculumCobuyDiscountsVo> data) {
                        List<CurriculumCobuyDiscountsVo> list = data.getData();
                        if(CollUtil.isNotEmpty(list)) {
                            ll_union_curriculum_container.setVisibility(View.VISIBLE);
                            recycler_view_union_curriculum_list.setVisibility(View.VISIBLE);
                            curriculumDetailUnionCurriculumAdapter.setList(list);//拿到联合购买列表
                        } else {
                            ll_union_curriculum_container.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    private void getAllRules() {
        NetWork.retrofit().create(CurriculumApi.class).getAllRules()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumRules>>(this) {
                    @Override
                    public void success(ListResponse<CurriculumRules> rules) {
                        // Nothing changes unless at least one rule arrives. Otherwise rulesList is
                        // replaced and the marquee is rebuilt from the rule titles in the same
                        // order.
                        if (rules.getData() != null && rules.getData().size() > 0) {
                            rulesList = rules.getData();

                            SimpleMF<String> marqueeFactory = new SimpleMF<>(mContext);
                            List<String> infoList = new ArrayList<>();
                            for(CurriculumRules rule : rulesList) {
                                infoList.add(rule.getTitle());
                            }

                            marqueeFactory.setData(infoList);
                            marqueeView.setMarqueeFactory(marqueeFactory);
                            marqueeView.startFlipping();

                        }
                    }
                }));
    }

    /**
     * Used for courses without SKUs. Every bottom button is hidden first and then exactly one is
     * shown, checked in the order preheat, purchased, not allowed to buy, group buying, plain buy.
     */
    private void judgeBuyOrNot() {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).judgeBuyOrNot(curriculumId, skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(this) {
                    @Override
                    public void success(ObjectResponse<Boolean> data) {
                        hideLoading();
                        purchased = data.getData();

                        Curriculum curriculum = model.getCurriculum();

                        btn_watch_video.setVisibility(View.GONE);
                        btn_pre_sell.setVisibility(View.GONE);
                        btn_select_sku.setVisibility(View.GONE);
                        btn_buy.setVisibility(View.GONE);
                        btn_not_allow_buy.setVisibility(View.GONE);
                        ll_container_group_buy.setVisibility(View.GONE);

                        // Example: a preheat course shows only pre-sell even when it was bought. A
                        // bought course that is not in preheat shows only watch.
                        if (preheatStatus) { //如果是预热商品
                            btn_pre_sell.setVisibility(View.VISIBLE);
                        } else {
                            if(purchased) {
                                btn_watch_video.setVisibility(View.VISIBLE);
                            } else {
                                if(curriculum.getNotAllowBuy()) {
                                    btn_not_allow_buy.setVisibility(View.VISIBLE);
                                } else {
                                    if(!purchased) {
                                        // A null group-buying flag counts as false. The group
                                        // button's label is the group price after a yuan sign.
                                        if(model.getGroupBuying() != null && model.getGroupBuying()) {
                                            ll_container_group_buy.setVisibility(View.VISIBLE);
                                            btn_group_buy.setText("团\u00a5" + model.getCurriculum().getGroupPrice().toString());
                                        } else {
                                            btn_buy.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }

                        // Chapters are fetched after purchased is updated, so the fragments get
                        // the current bought state.
                        getChaptersAndContent();
                    }
                }));

    }

    /**
     * The excellent-course check has no preheat, not-allowed or group-buy branches. It only sets
     * the price and switches between watch and select SKU.
     */
    private void vipjudgeBuyOrNot() {
        showLoading();

        NetWork.retrofit().create(VipApi.class).vipjudgeBuyOrNot(curriculumId, skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(this) {
                    @Override
                    public void success(ObjectResponse<Boolean> data) {
                        hideLoading();
                        purchased = data.getData();

                        VipExcellentCourseCurriculum curriculum = vipModel.getCurriculum();

                        btn_watch_video.setVisibility(View.GONE);
                        btn_pre_sell.setVisibility(View.GONE);
                        btn_select_sku.setVisibility(View.GONE);
                        btn_buy.setVisibility(View.GONE);
                        btn_not_allow_buy.setVisibility(View.GONE);
                        ll_container_group_buy.setVisibility(View.GONE);

                        //处理有sku情况
                        if (curriculum.getHasSku()){
                            List<Map<String,Object>> skuMapList = vipModel.getSkuMapList();
                            // For SKU courses the price is the first SKU entry's "price" value,
                            // shown exactly as its toString gives it.
                            tv_price.setText(skuMapList.get(0).get("price").toString());//默认展示第一个sku的价格
                        } else {
                            tv_price.setText(curriculum.getPrice().toString());
                        }

                        // A course not yet bought shows btn_select_sku, which in this mode opens
                        // the agreement screen directly.
                        if(purchased) {
                            btn_watch_video.setVisibility(View.VISIBLE);
                            btn_select_sku.setVisibility(View.GONE);
                        } else {
                            btn_watch_video.setVisibility(View.GONE);
                            btn_select_sku.setVisibility(View.VISIBLE);
                        }

                        getChaptersAndContent();
                    }
                }));

    }

    /**
     * Used for courses with SKUs, both after loading and after each SKU selection. Chapters are
     * requested right away with the current skuId, and the buttons are rebuilt afterwards.
     */
    private void judgeSkuBuyOrNot() {

        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).judgeBuyOrNot(curriculumId, skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(this) {
                    @Override
                    public void success(ObjectResponse<Boolean> data) {

                        hideLoading();

                        purchased = data.getData();
                        getChaptersAndContent();

                        Curriculum curriculum = model.getCurriculum();

                        btn_watch_video.setVisibility(View.GONE);
                        btn_buy.setVisibility(View.GONE);
                        btn_not_allow_buy.setVisibility(View.GONE);
                        btn_pre_sell.setVisibility(View.GONE);
                        btn_select_sku.setVisibility(View.GONE);
                        ll_container_group_buy.setVisibility(View.GONE);
                        ll_container_group_buy_with_sku.setVisibility(View.GONE);

                        //预热商品
                        if(preheatStatus) {
                            btn_pre_sell.setVisibility(View.VISIBLE);
                        } else {
                            if(curriculum.getNotAllowBuy()) {
                                btn_not_allow_buy.setVisibility(View.VISIBLE);
                            } else {
                                //是否拼团
                                if(model.getGroupBuying()) {
                                    ll_container_group_buy_with_sku.setVisibility(View.VISIBLE);
                                } else {
                                    btn_select_sku.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // The sheet exists only after a SKU button was tapped. Until then,
                        // purchased reaches it through later calls alone.
                        if(curriculumDetailSkuBottomSheetDialogFragment != null) {
                            curriculumDetailSkuBottomSheetDialogFragment.setPurchased(purchased);//是否购买过
                        }
                    }
                }));
    }



    private void addToCart() {
        // The badge text is treated as the cart count. Example: "99" stops with the cart-full
        // toast, while "98" goes on to send the request.
        if(Integer.parseInt(rtv_cart_number.getText().toString()) >= 99) {
            ToastUtils.showLong("购物车已满，不能再加入更多物品了！");
            return;
        }

        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).addCurriculumToCart(curriculumId, skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<String>>(this) {
                    @Override
                    public void success(ObjectResponse<String> data) {
                        hideLoading();
                        // Only a successful response shows the server's message as a toast and
                        // refreshes the badge, so a failed add leaves the count unchanged.
                        if(data.getSuccess()) {
                            ToastUtils.showLong((CharSequence) data.getData());
                            getCurriculumCartNumber();
                        }
                    }
                }));
    }

    /**
     * Writes the count into the badge as text, which addToCart and addUnionToCart later parse back
     * into a number.
     */
    private void getCurriculumCartNumber() {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).getCurriculumCartNumber()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(this) {
                    @Override
                    public void success(ObjectResponse<Long> data) {
                        hideLoading();
                        rtv_cart_number.setText("" + String.valueOf(data.getData()));
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Drops references to the sheet and fragments, and dismisses the popup before the activity
        // is torn down.
        if(curriculumDetailSkuBottomSheetDialogFragment != null) {
            curriculumDetailSkuBottomSheetDialogFragment = null;
        }
        curriculumDetailRichTextFragment = null;
        curriculumDetailTeacherListFragment = null;
        curriculumDetailLiveChapterListFragment=null;
        curriculumDetailReplayChapterListFragment=null;
        popupSku.dismiss();
        popupSku = null;
        super.onDestroy();
    }

    /**
     * Fetches the chapters for the current curriculumId and skuId, so calling it after skuId
     * changes loads the chapters for that SKU.
     */
    private void getChaptersAndContent() {
        NetWork.retrofit().create(CurriculumApi.class).getChaptersAndContent(curriculumId, skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumDetailChaptersAndContentMapVo>>(this) {
                    @Override
                    public void success(ObjectResponse<CurriculumDetailChaptersAndContentMapVo> data) {
                        CurriculumDetailChaptersAndContentMapVo chaptersAndContent = data.getData();

                        // The null checks cover responses that arrive after onDestroy has cleared
                        // the fragment fields.
                        if(curriculumDetailRichTextFragment != null) {
                            curriculumDetailRichTextFragment.setText(chaptersAndContent.getContent());
                        }

                        // The live and replay fragments each get the ids and bought state before
                        // their chapter list, so their taps can use them.
                        if(curriculumDetailLiveChapterListFragment!=null){
                            curriculumDetailLiveChapterListFragment.setFragmentCurriculumIdAndSkuId(curriculumId,skuId,purchased);
                            curriculumDetailLiveChapterListFragment.bindData(chaptersAndContent.getLiveChapterList(),purchased);
                        }
                        if(curriculumDetailReplayChapterListFragment!=null){
                            curriculumDetailReplayChapterListFragment.setFragmentCurriculumIdAndSkuId(curriculumId,skuId,purchased);
                            curriculumDetailReplayChapterListFragment.bindData(chaptersAndContent.getPlaybackChapterList(),purchased);
                        }
                    }
                })
                );
    }

    /**
     * Compares the number of checked properties with the number of SKU properties. Fewer checked
     * means an incomplete choice; equal means a full combination to look up.
     */
    @Override
    public void skuSelected(Map<String, CurriculumSkuPropertyChildMapVoExtend> currentCheckedSkuMap) {

        // Example: with two properties and one checked, skuId becomes -1, and the page shows the
        // course name, the price range or the base price when the range is blank, and the course's
        // sell count.
        if(currentCheckedSkuMap.size() < model.getPropertiesMapList().size()) {
            skuId = -1L;
            Curriculum curriculum = model.getCurriculum();
            tv_name.setText(curriculum.getName());
            if(StrUtil.isBlank(curriculum.getSkuPriceRange())) {
                tv_price.setText(curriculum.getPrice().toString());
            } else {
                tv_price.setText(curriculum.getSkuPriceRange());
            }
            if(curriculum.getSellCount() != null) {
                tv_sell_count.setText("已购 " + curriculum.getSellCount() + " 人");
            } else {
                tv_sell_count.setText("已购 0 人");
            }
        } else if(currentCheckedSkuMap.size() == model.getPropertiesMapList().size()){
            List<Map<String, Object>> skuMapList = model.getSkuMapList();
            Map<String, Object> targetSkuMap = new HashMap<>();
            // Numeric values in each SKU map are read as Double and compared as int. Each checked
            // child's id must equal the SKU's value stored under that child's property key.
            for(Map<String, Object> skuMap : skuMapList) {
                // Only SKU entries whose stock_num is exactly 1 can match; if none match every
                // checked property, targetSkuMap stays empty.
                if(((Double) skuMap.get("stock_num")).intValue() == 1) {
                    // Starts true and turns false at the first checked property whose value
                    // differs, which ends the inner loop early.
                    Boolean isTureOfAnimal = true;
                    for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> currentCheckedSku : currentCheckedSkuMap.entrySet()) {
                        CurriculumSkuPropertyChildMapVoExtend curriculumSkuPropertyChildMapVoExtend = currentCheckedSku.getValue();
                        if(curriculumSkuPropertyChildMapVoExtend.getId().intValue() != ((Double) skuMap.get(curriculumSkuPropertyChildMapVoExtend.getKs())).intValue()) {
                            isTureOfAnimal = false;
                            break;
                        }
                    }
                    if(isTureOfAnimal) {
                        targetSkuMap = skuMap;
                        break;
                    }
                }
            }
            // No in-stock SKU has this combination, so no SKU is fixed and the display stays.
            if (targetSkuMap.isEmpty()) {
                skuId = -1L;
                judgeSkuBuyOrNot();
                return;
            }
            // A match fixes skuId and replaces the image, name, price and sell count with those of
            // that SKU entry.
            skuId = ((Double) targetSkuMap.get("id")).longValue();
            Glide.with(mContext).load("https://oss.example/" + targetSkuMap.get("image")).dontTransform().into(iv_curriculum_pic);
            tv_name.setText((String) targetSkuMap.get("name"));
            // The stored price is in hundredths. Example: 12990.0 becomes 129.9 after dividing by
            // 100, then 129.90 after setScale(2). Because setScale(2) has no rounding mode, a
            // quotient needing more than two decimals throws.
            BigDecimal bigDecimal = new BigDecimal((Double) targetSkuMap.get("price"));
            bigDecimal = bigDecimal.divide(new BigDecimal(100)).setScale(2);
            tv_price.setText(bigDecimal.toString());
            tv_sell_count.setText("已购 " + ((Double) targetSkuMap.get("sellCount")).intValue() + " 人");
        }

        // Rechecks purchase and reloads chapters for the new skuId. When no entry matched, the
        // earlier branch returns after its own call, so the check runs once.
        judgeSkuBuyOrNot();//修改选择的更新数据
    }

    /**
     * Picks the first SKU entry whose value for every property key equals the value in
     * firstSelectSkuMap. The Integer from that map is unboxed for the != comparison.
     */
    private void initPreSkuSelected() {
        Map<String, Integer> firstSelectSkuMap = model.getFirstSelectSkuMap();
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<CurriculumSkuPropertyMapVo> propertiesMap = model.getPropertiesMapList();

        Map<String, Object> targetSkuMap = null;
        for(Map<String, Object> skuMap : skuMapList) {
            Boolean istureOfAnimal = true;
            for (CurriculumSkuPropertyMapVo curriculumSkuPropertyMapVo : propertiesMap) {
                if(firstSelectSkuMap.get(curriculumSkuPropertyMapVo.getK_s()) != ((Double) skuMap.get(curriculumSkuPropertyMapVo.getK_s())).intValue()) {
                    istureOfAnimal = false;
                    break;
                }
            }
            if(istureOfAnimal) {
                targetSkuMap = skuMap;
                break;
            }
        }

        // Needs a matching entry to exist, since targetSkuMap is read without a null check. The
        // display update and the hundredths price conversion are the same as in skuSelected.
        skuId = ((Double) targetSkuMap.get("id")).longValue();
        Glide.with(mContext).load("https://oss.example/" + targetSkuMap.get("image")).dontTransform().into(iv_curriculum_pic);
        tv_name.setText((String) targetSkuMap.get("name"));
        BigDecimal bigDecimal = new BigDecimal((Double) targetSkuMap.get("price"));
        bigDecimal = bigDecimal.divide(new BigDecimal(100)).setScale(2);
        tv_price.setText(bigDecimal.toString());
        tv_sell_count.setText("已购 " + ((Double) targetSkuMap.get("sellCount")).intValue() + " 人");
    }


    @Override
    public void btnAddToCartClick(Long skuId) {
        // Stores the sheet's skuId first, because addToCart reads the field and not a parameter.
        this.skuId = skuId;
        addToCart();
    }

    @Override
    public void btnBuyClick(Long skuId) {
        // The agreement screen gets the course id with a skuId extra of 0, the same extras the
        // plain buy choice sends.
        Intent intent = new Intent(mContext, CurriculumAgreementActivity.class);
        intent.putExtra("curriculumId", curriculumId);
        intent.putExtra("skuId", 0L);
        startActivity(intent);
    }

    @Override
    public void btnWatchClick(Long skuId) {

    }

    @Override
    public void saveAdapterList(List<MultiItemEntity> list) {
        // Keeps the sheet's current items so openSkuDialog can show the sheet again with the same
        // state.
        this.list = list;
    }

    /**
     * The parameter is the co-buy course's id, not this page's course. The fetched model stays
     * local, so this page's model, preheatStatus and skuId are not touched.
     */
    public void getUnionCurriculumById(Long curriculumId) {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).getCurriculumById(curriculumId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumDetailMapModel>> (this) {
                    @Override
                    public void success(ObjectResponse<CurriculumDetailMapModel> data) {
                        hideLoading();
                        CurriculumDetailMapModel model = data.getData();

                        Boolean preheatStatus = model.getPreheatStatus();
                        // A null preheat flag is treated as not preheating. A preheating co-buy
                        // course is refused with a toast before anything is added.
                        if (preheatStatus!=null && preheatStatus){
                            ToastUtils.showLong("该课程属于预热推广课程，暂不能购买");
                            return;
                        }

                        Curriculum curriculum = model.getCurriculum();
                        // A course without SKUs goes straight into the cart with skuId 0. A course
                        // with SKUs opens the popup with its model, and the popup's choice comes
                        // back through addUnionToCart.
                        if(!curriculum.getHasSku()) {
                            addUnionToCart(curriculum.getId(), 0L);
                        } else {
                            popupSku.setModel(model);
                            popupSku.showPopupWindow();
                        }

                    }
                }));
    }

    @Override
    public void addUnionToCart(Long curriculumId, Long skuId) {
        // Uses the same 99-item badge limit as addToCart, because both adds fill the same cart.
        if(Integer.parseInt(rtv_cart_number.getText().toString()) >= 99) {
            ToastUtils.showLong("购物车已满，不能再加入更多物品了！");
            return;
        }

        showLoading();
        // Adds the course and SKU it is given, which can be a co-buy course, and refreshes the
        // badge on success.
        NetWork.retrofit().create(CurriculumApi.class).addCurriculumToCart(curriculumId, skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<String>>(this) {
                    @Override
                    public void success(ObjectResponse<String> data) {
                        hideLoading();
                        if(data.getSuccess()) {
                            ToastUtils.showLong((CharSequence) data.getData());
                            getCurriculumCartNumber();
                        }
                    }
                }));

    }

    /**
     * On first use, the sheet is built from model through showFirst. Later opens pass the saved
     * adapter list, so earlier selections survive closing and reopening.
     */
    private void openSkuDialog() {
        if(curriculumDetailSkuBottomSheetDialogFragment == null) {
            curriculumDetailSkuBottomSheetDialogFragment = new CurriculumDetailSkuBottomSheetDialogFragment();
            curriculumDetailSkuBottomSheetDialogFragment.setListener(this);
            curriculumDetailSkuBottomSheetDialogFragment.showFirst(getSupportFragmentManager(), model, "sku");
        } else {
            curriculumDetailSkuBottomSheetDialogFragment.show(getSupportFragmentManager(), "sku", list);
        }
    }
}
