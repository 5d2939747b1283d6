/*
 * Shows one face-to-face course: its id comes from the launching intent, its details are fetched
 * every time the screen resumes, and the result fills the header views, three tab pages and the
 * buy buttons. A rules marquee is filled once from a separate request, and tapping a title opens
 * that rule's HTML in a reused dialog. When the course has SKUs, the display starts on the SKU
 * that matches the server's first-selection map. After that, the bottom sheet reports choices
 * through skuSelected and hands back its item list through saveAdapterList. The shared state is
 * model, skuId and list, and the buy button depends on model having been set by a finished fetch.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail;

import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.FaceCurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.CurriculumRules;
import com.bribetra.android.edu.model.face_curriculum.ElasticsearchFaceCurriculum;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumDetailMapModel;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumSkuPropertyMapVo;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.fragment.FaceCurriculumDetailAttachmentListFragment;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.fragment.FaceCurriculumDetailRichTextFragment;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.fragment.FaceCurriculumDetailTeacherListFragment;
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
 * 面授课程详情页
 */
public class FaceCurriculumDetailActivity extends BaseActivity implements FaceCurriculumDetailSkuBottomSheetInterface {

    /**
     * Read from the intent extra in initView, falling back to 0 when the extra is absent, and sent
     * as-is to the detail API.
     */
    private Long faceCurriculumId;
    /**
     * The last detail response. It is null until the first fetch succeeds and is replaced on every
     * resume; the buy button, initPreSkuSelected and skuSelected all read it.
     */
    private FaceCurriculumDetailMapModel model;
    /**
     * -1 means no single SKU is fixed. A real id is written only by initPreSkuSelected or by a
     * full, in-stock match in skuSelected.
     */
    private Long skuId = -1L;

    private ImageView iv_curriculum_pic;

    private TextView tv_name;

    private TextView tv_price, tv_sell_count;

    private TextView curriculum_brief;

    private LinearLayout ll_curriculum_expired_time_container;

    private TextView curriculum_expired_time;

    private RoundTextView btn_not_allow_buy;

    private RoundTextView btn_buy;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * Created on the first buy tap and reused for every later tap, so its state lives across
     * openings.
     */
    private FaceCurriculumDetailSkuBottomSheetDialogFragment curriculumDetailSkuBottomSheetDialogFragment;

    private FaceCurriculumDetailRichTextFragment curriculumDetailRichTextFragment;
    private FaceCurriculumDetailTeacherListFragment curriculumDetailTeacherListFragment;
    private FaceCurriculumDetailAttachmentListFragment curriculumDetailAttachmentListFragment;
    /**
     * The order must match tabTitles, because the pager adapter uses the same position for both.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private SimpleMarqueeView<String> marqueeView;
    /**
     * Its length is the page count the adapter reports.
     */
    private String[] tabTitles = new String[]{"课程详情", "教师介绍", "附件下载"};

    private AlertDialog ruleDialog;
    private WebView ruleWebView;
    private RoundTextView btn_rule_confirm;

    private Boolean purchased = false;

    /**
     * The marquee titles are built from this list in the same order, so a clicked marquee position
     * indexes straight into it.
     */
    private List<CurriculumRules> rulesList = new ArrayList<>();
    /**
     * Items handed back by the bottom sheet through saveAdapterList and passed into every later
     * show call on that sheet.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    /**
     * Time of the last accepted marquee click, used for the 300 ms debounce.
     */
    private long marqueeClickTime = 0L;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_face_curriculum_detail;
    }

    @Override
    protected void initView() {
        faceCurriculumId = getIntent().getLongExtra("faceCurriculumId", 0L);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();

        findViewById(R.id.Title);
        setLeftTitleText("课程详情");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        iv_curriculum_pic = findViewById(R.id.iv_curriculum_pic);

        tv_name = findViewById(R.id.tv_name);

        curriculum_brief = findViewById(R.id.curriculum_brief);

        ll_curriculum_expired_time_container = findViewById(R.id.ll_curriculum_expired_time_container);

        curriculum_expired_time = findViewById(R.id.curriculum_expired_time);

        btn_not_allow_buy = findViewById(R.id.btn_not_allow_buy);
        btn_buy = findViewById(R.id.btn_buy);

        tv_price = findViewById(R.id.tv_price);

        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        tv_sell_count = findViewById(R.id.tv_sell_count);
        marqueeView = findViewById(R.id.simpleMarqueeView);

        curriculumDetailRichTextFragment = new FaceCurriculumDetailRichTextFragment();
        curriculumDetailTeacherListFragment = new FaceCurriculumDetailTeacherListFragment();
        curriculumDetailAttachmentListFragment = new FaceCurriculumDetailAttachmentListFragment();

        fragments.add(curriculumDetailRichTextFragment);
        fragments.add(curriculumDetailTeacherListFragment);
        fragments.add(curriculumDetailAttachmentListFragment);

        // getItem returns the instances built above rather than new ones, so the activity keeps
        // references it can push fetched data into. With this behaviour flag, only the visible
        // page is moved to the resumed state.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
                return tabTitles.length;
            }
        });

        // A limit of 3 with three pages keeps every page retained by the pager after a swipe, not
        // just the current one.
        mViewPager.setOffscreenPageLimit(3);

        mTabLayout.setupWithViewPager(mViewPager);

        // The dialog is built once and reused for every marquee click; only its title and web
        // content change per click.
        ruleDialog = new AlertDialog.Builder(mContext).create();

        Window window = ruleDialog.getWindow();
        window.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_web_xml_radius_background_white));

        View ruleDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_curriculum_rule, null);
        ruleWebView = ruleDialogView.findViewById(R.id.web_view);

        btn_rule_confirm = ruleDialogView.findViewById(R.id.btn_rule_confirm);

        // Back and outside taps cannot close it, so the confirm button is the only way out.
        ruleDialog.setCancelable(false);
        ruleDialog.setView(ruleDialogView);
        btn_rule_confirm.setOnClickListener(v -> {
            ruleDialog.dismiss();
        });
    }

    @Override
    protected void initListener() {
        btn_not_allow_buy.setOnClickListener(v -> {
            // This button is the one shown when the course is flagged as not allowed to buy.
            ToastUtils.showLong("该课程为线下课程，线上只做展示，需要购买请进入我的联系客服");
        });

        btn_buy.setOnClickListener(v -> {
            // The first tap builds the sheet from the current model through showFirst. Later taps
            // reuse it and pass the list the sheet last saved back.
            if (curriculumDetailSkuBottomSheetDialogFragment == null) {
                curriculumDetailSkuBottomSheetDialogFragment = new FaceCurriculumDetailSkuBottomSheetDialogFragment();
                curriculumDetailSkuBottomSheetDialogFragment.setListener(this);
                curriculumDetailSkuBottomSheetDialogFragment.showFirst(getSupportFragmentManager(), model, "sku");
            } else {
                curriculumDetailSkuBottomSheetDialogFragment.show(getSupportFragmentManager(), "sku", list);
            }
        });

        marqueeView.setOnItemClickListener((view, data, position) -> {
            // Clicks less than 300 ms after the last accepted one are dropped. With clicks at
            // 1000, 1200 and 1350, the click at 1200 is ignored (200 ms). The click at 1350 is
            // accepted, because it is measured against 1000, not 1200.
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - marqueeClickTime < 300) {
                return;
            }

            marqueeClickTime = currentTimeMillis;

            // Uses the same position as the titles built in getAllRules.
            CurriculumRules rules = rulesList.get(position);
            // The rule body is loaded as an HTML string with no base URL.
            ruleWebView.loadDataWithBaseURL(null, rules.getContent(), "text/html", "UTF-8", null);
            ruleDialog.setTitle(rules.getTitle());
            ruleDialog.show();
        });
    }

    @Override
    protected void initData() {
        // Rules are requested once per activity creation, unlike the course details, which reload
        // on each resume.
        getAllRules();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on the first start and on every return to the screen. Each run reloads the details
        // and resets the header to the base or preselected SKU, whatever was chosen before.
        getFaceCurriculumById();
    }

    private void getAllRules() {
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .getAllRules()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumRules>>(this) {
                    @Override
                    public void success(ListResponse<CurriculumRules> response) {
                        // A null or empty result leaves the marquee and the previous rulesList
                        // untouched.
                        if (response.getData() == null || response.getData().size() <= 0) {
                            return;
                        }
                        // Replacing the list before building the titles keeps marquee positions
                        // and rulesList indexes in step.
                        rulesList = response.getData();
                        SimpleMF<String> simpleMF = new SimpleMF<>(mContext);
                        List<String> titleList = new ArrayList<>();

                        for (CurriculumRules rules : rulesList) {
                            titleList.add(rules.getTitle());
                        }

                        simpleMF.setData(titleList);
                        marqueeView.setMarqueeFactory(simpleMF);
                        marqueeView.startFlipping();
                    }
                }));
    }

    private void getFaceCurriculumById() {
        showLoading();
        NetWork.retrofit()
                .create(FaceCurriculumApi.class)
                .getFaceCurriculumById(this.faceCurriculumId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<FaceCurriculumDetailMapModel>>(this) {
                    @Override
                    public void success(ObjectResponse<FaceCurriculumDetailMapModel> response) {
                        // The loading indicator is hidden in this success path before the views
                        // are filled.
                        hideLoading();
                        model = response.getData();

                        ElasticsearchFaceCurriculum faceCurriculum = model.getFaceCurriculum();
                        String[] splitImgs = model.getSplitImgs();

                        // Only the first split image is used as the cover, and nothing is loaded
                        // when there is none. A SKU image set later replaces it.
                        if (splitImgs != null && splitImgs.length > 0) {
                            Glide.with(mContext)
                                    .load("https://media.example/" + splitImgs[0])
                                    .dontTransform()
                                    .into(iv_curriculum_pic);
                        }

                        tv_name.setText(faceCurriculum.getName());

                        curriculum_brief.setText(faceCurriculum.getBrief());

                        // The container is hidden first so a reload of a course without an expiry
                        // does not keep an earlier visible state; it is shown again only when
                        // hasExpired is true.
                        ll_curriculum_expired_time_container.setVisibility(View.GONE);

                        if (faceCurriculum.getHasExpired()) {
                            Date expiredTime = faceCurriculum.getExpiredTime();
                            // The expiry shows as a date only, for example 2-digit month and day
                            // after a 4-digit year, with no time.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            curriculum_expired_time.setText("此课程有效期至" + sdf.format(expiredTime));
                            ll_curriculum_expired_time_container.setVisibility(View.VISIBLE);
                        }

                        curriculumDetailRichTextFragment.setText(faceCurriculum.getContent());

                        // An empty list is passed instead of null, so the teacher page is always
                        // given a list to show.
                        if (CollUtil.isNotEmpty(faceCurriculum.getCurriculumTeacherList())) {
                            curriculumDetailTeacherListFragment.setTeacherList(faceCurriculum.getCurriculumTeacherList());
                        } else {
                            curriculumDetailTeacherListFragment.setTeacherList(new ArrayList<>());
                        }

                        // The purchased flag goes along with the files so the attachment page
                        // receives both together.
                        if (CollUtil.isNotEmpty(model.getFiles())) {
                            curriculumDetailAttachmentListFragment.setAttachmentList(model.getFiles(), model.getPurchased());
                        } else {
                            curriculumDetailAttachmentListFragment.setAttachmentList(new ArrayList<>(), model.getPurchased());
                        }

                        // A null notAllowBuy counts as allowed, so the normal buy button shows.
                        if (faceCurriculum.getNotAllowBuy() != null && faceCurriculum.getNotAllowBuy()) {
                            btn_not_allow_buy.setVisibility(View.VISIBLE);
                            btn_buy.setVisibility(View.GONE);
                        } else {
                            btn_not_allow_buy.setVisibility(View.GONE);
                            btn_buy.setVisibility(View.VISIBLE);
                        }

                        // Without SKUs, the course-level price and sell count are shown and the
                        // count is capped. A sellCount of 500 gives "已购 500 人"; a sellCount of
                        // 123456 gives "已购 99999+ 人".
                        if (CollUtil.isEmpty(model.getSkuMapList())) {
                            skuId = -1L;
                            tv_price.setText(faceCurriculum.getPrice().toString());
                            if (faceCurriculum.getSellCount() == null) {
                                tv_sell_count.setText("已购 " + 0 + " 人");
                            } else {
                                if (faceCurriculum.getSellCount().intValue() > 99999) {
                                    tv_sell_count.setText("已购 " + 99999 + "+ 人");
                                } else {
                                    tv_sell_count.setText("已购 " + faceCurriculum.getSellCount() + " 人");
                                }
                            }
                        } else {
                            // With SKUs, the preselected SKU's image, name, price and count
                            // overwrite the course-level header.
                            initPreSkuSelected();
                        }
                    }
                }));
    }

    //按首选规格初始化选中的 SKU
    private void initPreSkuSelected() {
        Map<String, Integer> firstSelectSkuMap = model.getFirstSelectSkuMap();

        List<Map<String, Object>> skuMapList = model.getSkuMapList();

        List<FaceCurriculumSkuPropertyMapVo> propertiesMapList = model.getPropertiesMapList();

        Map<String, Object> selectedSkuMap = null;

        // Picks the first SKU whose value under every property key k_s equals the value the
        // first-selection map gives for that key. The SKU maps hold numbers as Double, so they are
        // cast to int before comparing. For example, a first-selection entry with key s1 and value
        // 12 matches a SKU whose s1 entry is 12.0.
        for (Map<String, Object> skuMap : skuMapList) {
            Boolean isSame = true;
            for (FaceCurriculumSkuPropertyMapVo faceCurriculumSkuPropertyMapVo : propertiesMapList) {
                if (firstSelectSkuMap.get(faceCurriculumSkuPropertyMapVo.getK_s()).intValue() != (int) ((double) skuMap.get(faceCurriculumSkuPropertyMapVo.getK_s()))) {
                    isSame = false;
                    break;
                }
            }
            if (isSame) {
                selectedSkuMap = skuMap;
                break;
            }
        }

        // The id arrives as a Double and is narrowed to long.
        skuId = (long) ((double) selectedSkuMap.get("id"));

        Glide.with(mContext)
                .load("https://media.example/" + selectedSkuMap.get("image"))
                .dontTransform()
                .into(iv_curriculum_pic);

        tv_name.setText((String) selectedSkuMap.get("name"));

        // Price is stored in hundredths and divided by 100. For example, 1990.0 gives 19.9, and
        // setScale(2) turns that into 19.90. Because setScale is given no rounding mode, the
        // quotient must have at most two decimals.
        BigDecimal bigDecimal = new BigDecimal((double) selectedSkuMap.get("price"))
                .divide(new BigDecimal(100))
                .setScale(2);

        tv_price.setText(bigDecimal.toString());
        // Unlike the no-SKU path, this count is shown without the 99999 cap.
        tv_sell_count.setText("已购 " + ((int) ((double) selectedSkuMap.get("sellCount"))) + " 人");
    }

    @Override
    protected void onDestroy() {
        // Clears the activity's references to the sheet and the page fragments before the base
        // teardown.
        if (curriculumDetailSkuBottomSheetDialogFragment != null) {
            curriculumDetailSkuBottomSheetDialogFragment = null;
        }
        curriculumDetailRichTextFragment = null;
        curriculumDetailTeacherListFragment = null;
        curriculumDetailAttachmentListFragment = null;
        super.onDestroy();
    }

    @Override
    public void skuSelected(Map<String, FaceCurriculumSkuPropertyChildMapVoExtend> selectedSkuMap) {
        // Fewer chosen values than defined properties means no single SKU can be fixed. For
        // example, choosing 1 of 2 properties goes back to the course name and to the price range
        // when one is present.
        if (selectedSkuMap.size() < model.getPropertiesMapList().size()) {
            skuId = -1L;
            ElasticsearchFaceCurriculum faceCurriculum = model.getFaceCurriculum();

            tv_name.setText(faceCurriculum.getName());

            // A blank price range falls back to the single course price.
            if (StrUtil.isBlank(faceCurriculum.getSkuPriceSection())) {
                tv_price.setText(faceCurriculum.getPrice().toString());
            } else {
                tv_price.setText(faceCurriculum.getSkuPriceSection());
            }

            if (faceCurriculum.getSellCount() != null) {
                tv_sell_count.setText("已购 " + faceCurriculum.getSellCount() + " 人");
            } else {
                tv_sell_count.setText("已购 " + 0 + " 人");
            }
        } else if (selectedSkuMap.size() == model.getPropertiesMapList().size()) {
            List<Map<String, Object>> skuMapList = model.getSkuMapList();

            Map<String, Object> skuMapResult = new HashMap<>();

            for (Map<String, Object> skuMap : skuMapList) {
                // Only SKUs whose stock_num is exactly 1 take part, after the Double is cast to
                // int.
                if ((int) ((double) skuMap.get("stock_num")) == 1) {
                    Boolean isSame = true;

                    for (Map.Entry<String, FaceCurriculumSkuPropertyChildMapVoExtend> entry : selectedSkuMap.entrySet()) {
                        FaceCurriculumSkuPropertyChildMapVoExtend value = entry.getValue();
                        // Each chosen value's id is compared with the SKU's value under that
                        // value's ks key. One mismatch rejects the SKU, and the first SKU matching
                        // every entry wins.
                        if (value.getId().intValue() != (int) ((double) skuMap.get(value.getKs()))) {
                            isSame = false;
                            break;
                        }
                    }

                    if (isSame) {
                        skuMapResult = skuMap;
                        break;
                    }
                }
            }

            // No in-stock SKU has this combination, so no SKU is fixed and the display stays.
            if (skuMapResult.isEmpty()) {
                skuId = -1L;
                return;
            }
            // From here on, the matched SKU fills the header the same way initPreSkuSelected does,
            // including the same price-in-hundredths conversion.
            skuId = (long) ((double) skuMapResult.get("id"));

            Glide.with(mContext)
                    .load("https://media.example/" + skuMapResult.get("image"))
                    .dontTransform()
                    .into(iv_curriculum_pic);

            tv_name.setText((String) skuMapResult.get("name"));

            BigDecimal bigDecimal = new BigDecimal((double) skuMapResult.get("price"))
                    .divide(new BigDecimal(100))
                    .setScale(2);

            tv_price.setText(bigDecimal.toString());

            // This count is not capped at 99999.
            tv_sell_count.setText("已购 " + ((int) ((double) skuMapResult.get("sellCount"))) + " 人");
        }
    }

    @Override
    public void saveAdapterList(List<MultiItemEntity> adapterList) {
        // Stores the sheet's list as handed over, without copying it, and the next buy tap passes
        // it back to the sheet.
        this.list = adapterList;
    }

    @Override
    public void btnBuyClick(Long skuId) {

    }
}
