/*
 * Builds the course home tab: a rounded, screen-wide banner filled from CurriculumApi's carousel
 * request, a horizontal icon grid whose click positions open screens or WeChat mini programs, a
 * search entry, and two CurriculumIndexHotFragment pages switched by two text tabs. initListener
 * and onStart use the views and pager adapter that initView creates, so initView has to run first.
 * The grid's entries live in gridList, and its position order is what the item click listener
 * relies on. The more/less buttons append or remove two entries and redraw the grid. Banner
 * autoplay follows onStart and onStop and is released in onDestroy.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_index;

import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.Carousel;
import com.bribetra.android.edu.model.GridViewModel;
import com.bribetra.android.edu.view.curriculum.curriculum_live_list.CurriculumLiveListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_qualification_list.CurriculumQualificationListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_recruitment_list.CurriculumRecruitmentListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_search.CurriculumSearchActivity;
import com.bribetra.android.edu.view.evaluation.evaluation_list.EvaluationListActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_list.FaceCurriculumListActivity;
import com.bribetra.android.edu.view.famous_teacher_answers.FamousAnswerDetailListIndexActivity;
import com.bribetra.android.edu.view.interview_video_comment.InterviewVideoListxActivity;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentListActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.github.gzuliyujiang.hgv.HorizontalGridView;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CurriculumIndexFragment extends BaseFragment {
    private String TAG = "CurriculumIndexFragment";
    private ArrayList<Fragment> mFragments;
    private Banner banner;
    private TabLayoutMediator mediator;
    private ViewPager2 view_pager;
    private CurriculumIndexViewPagerAdapter adapter;
    private HorizontalGridView horizontalGridView;
    /**
     * Index in this list equals the grid position handled by the item click listener, so inserting
     * or reordering entries changes which screen each icon opens.
     */
    private List<GridViewModel> gridList=new ArrayList<>();
    private RoundLinearLayout rll_container_search;
    private CurriculumIndexHotFragment curriculumIndexHotFragment1;
    private CurriculumIndexHotFragment curriculumIndexHotFragment2;
    private ImageView iv_tab_left;
    private ImageView iv_tab_right;
    private TextView tv_tab_left;
    private TextView tv_tab_right;
    private TextView tv_test_more;
    private TextView tv_test_less;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_index;
    }

    @Override
    public void initView(ViewHolder holder, View view) {
        view_pager = findViewById(R.id.view_pager);
        banner = findViewById(R.id.banner);
        horizontalGridView=findViewById(R.id.horizontal_grid_view);
        // Fills gridList with the eight default entries before they are copied into arrays below.
        loadGridListData();
        int[] gridIcons = new int[gridList.size()];
        String[] gridNames = new String[gridList.size()];
        // setData takes parallel arrays, so each entry is split into an icon and a name at the
        // same index.
        for (int i = 0; i < gridList.size(); i++) {
            GridViewModel gridViewModel = gridList.get(i);
            gridIcons[i] = gridViewModel.getIcon();
            gridNames[i] = gridViewModel.getText();
        }
        // The expand handler repeats this call with 4 instead of 2 as the third argument; the
        // collapse handler restores 2.
        horizontalGridView.setData(gridIcons, gridNames, 2, 4);

        // The fragment built with 2 is added first, so page 0 (left tab) shows it and page 1
        // (right tab) shows the one built with 1.
        curriculumIndexHotFragment2 = new CurriculumIndexHotFragment(2);
        curriculumIndexHotFragment1 = new CurriculumIndexHotFragment(1);

        iv_tab_left = findViewById(R.id.iv_tab_left);
        iv_tab_right = findViewById(R.id.iv_tab_right);
        tv_tab_left = findViewById(R.id.tv_tab_left);
        tv_tab_right = findViewById(R.id.tv_tab_right);
        tv_test_more = findViewById(R.id.tv_test_more);
        tv_test_less = findViewById(R.id.tv_test_less);
        adapter = new CurriculumIndexViewPagerAdapter(this);
        adapter.addFragment(curriculumIndexHotFragment2);
        adapter.addFragment(curriculumIndexHotFragment1);
        // Swiping is off so pages change only through the tab clicks, which keeps the tab
        // highlight matching the visible page.
        view_pager.setUserInputEnabled(false);
        // ViewPager2 will not save or restore its own state, such as the current page, across
        // recreation.
        view_pager.setSaveEnabled(false);
        view_pager.setAdapter(adapter);
        // A limit of 2 covers both pages, so the page not in view is kept rather than rebuilt on
        // each tab switch.
        view_pager.setOffscreenPageLimit(2);
        int width = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Height follows the screen width: a 1080 px wide screen gives 1080 / 2.6 = 415.38,
        // truncated to 415 px.
        layoutParams.height = (int) (width / 2.6);
        banner.setOrientation(Banner.HORIZONTAL);
        banner.setLayoutParams(layoutParams);
        banner.setIndicator(new CircleIndicator(getContext()));
        // The banner starts with no data; getCarouselList's success callback supplies the items
        // later.
        banner.setAdapter(new CurriculumIndexImageAdapter(null));

        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A rounded rectangle with a 30 px corner radius, and setClipToOutline below makes
                // the banner's content follow it.
                outline.setRoundRect(0, 0,
                        view.getWidth(), view.getHeight(), 30);
            }
        });
        banner.setClipToOutline(true);
        rll_container_search=findViewById(R.id.rll_container_search);
    }

    @Override
    protected void initListener() {
        // Each tab click shows its own underline image, hides the other, swaps the two text
        // colours and smoothly scrolls the pager to that tab's page.
        tv_tab_left.setOnClickListener(v -> {
            iv_tab_left.setVisibility(View.VISIBLE);
            iv_tab_right.setVisibility(View.GONE);
            tv_tab_left.setTextColor(ColorUtils.getColor(R.color.tab_selected));
            tv_tab_right.setTextColor(ColorUtils.getColor(R.color.tab_unselected));
            view_pager.setCurrentItem(0,true);
        });

        tv_tab_right.setOnClickListener(v -> {
            iv_tab_right.setVisibility(View.VISIBLE);
            iv_tab_left.setVisibility(View.GONE);
            tv_tab_left.setTextColor(ColorUtils.getColor(R.color.tab_unselected));
            tv_tab_right.setTextColor(ColorUtils.getColor(R.color.tab_selected));
            view_pager.setCurrentItem(1,true);
        });

        rll_container_search.setOnClickListener(v -> startActivity(new Intent(getActivity(), CurriculumSearchActivity.class)));

        // Link format: className@key1@value1@key2@value2...
        banner.setOnBannerListener((data, position) -> {
            // Items come from the banner adapter by position, so they are the Carousel objects set
            // from the carousel response.
            Carousel dataBean = (Carousel) banner.getAdapter().getData(position);
            // A blank link makes the tap do nothing.
            if (StrUtil.isNotBlank(dataBean.getLink())) {
                try {
                    // Example: "com.x.FooActivity@courseId@15" splits into three parts; part 0
                    // names the activity class, and the remaining [courseId, 15] become one Long
                    // extra, courseId = 15.
                    String[] split1 = dataBean.getLink().split("@");

                    List<String> list = new ArrayList<>(Arrays.asList(split1));
                    Intent intent = new Intent(getActivity(), Class.forName(split1[0]));
                    if (split1.length > 1) {
                        list.remove(0);
                        // Stepping by two reads key/value pairs; a trailing key with no value
                        // fails the i + 1 check and is skipped.
                        for (int i = 0; i + 1 < list.size(); i += 2) {
                            intent.putExtra(list.get(i), Long.valueOf(list.get(i + 1)));
                        }
                    }
                    startActivity(intent);
                } catch (ClassNotFoundException | NumberFormatException e) {
                    System.out.println("错误信息，轮播图对象转换失败，检查后台安卓轮播图配置");
                    e.printStackTrace();
                }
            }
        });
        horizontalGridView.setOnItemClickListener(new HorizontalGridView.OnItemClickListener() {
            @Override
            public void onItemClick(GridView parent, View view, int position) {
                // Positions 0 to 7 are the default entries; 8 and 9 exist only after the more
                // button has appended two entries.
                if (position == 0) {
                    ActivityUtils.startActivity(CurriculumLiveListActivity.class);
                } else if (position == 1) {
                    Intent intent = new Intent(getActivity(),CurriculumRecruitmentListActivity.class);
                    // The recruitment and qualification lists both receive navId as a Long, 2 and
                    // 1 respectively.
                    intent.putExtra("navId", 2L);
                    startActivity(intent);
                }else if (position == 2) {
                    Intent intent = new Intent(getActivity(),CurriculumQualificationListActivity.class);
                    intent.putExtra("navId",1L);
                    startActivity(intent);
                }else if(position == 3){
                    Intent intent=new Intent(getActivity(), FaceCurriculumListActivity.class);
                    startActivity(intent);
                }else if(position == 4){
                    // Positions 4 and 8 differ only in the mini program name; both ask the WeChat
                    // SDK to launch the release build of that mini program.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID_1";
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    wxapi.sendReq(req);
                }else if(position==5){
                    Intent intent = new Intent(getActivity(), FamousAnswerDetailListIndexActivity.class);
                    // Both values are put as int extras, so the receiving screen has to read them
                    // as ints.
                    intent.putExtra("questionType", 1);
                    intent.putExtra("viptype", 0);
                    startActivity(intent);
                }else if(position==6){
                    Intent intent = new Intent(getActivity(), InterviewVideoListxActivity.class);
                    startActivity(intent);
                }else if(position==7){
                    Intent intent = new Intent(getActivity(), EvaluationListActivity.class);
                    startActivity(intent);
                }else if(position==8){
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID_2";
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    wxapi.sendReq(req);
                } else if(position==9){
                    Intent intent = new Intent(getActivity(), AppointmentListActivity.class);
                    startActivity(intent);
                }
            }
        });

        tv_test_more.setOnClickListener(v -> {
            // Appended entries take positions 8 and 9, matching the last two branches of the item
            // click listener.
            gridList.add(new GridViewModel(R.drawable.wx_wenwuwangke_new,"网课小程序"));
            gridList.add(new GridViewModel(R.drawable.index_icon12, "面试连线"));
            int[] gridIcons = new int[gridList.size()];
            String[] gridNames = new String[gridList.size()];
            for (int i = 0; i < gridList.size(); i++) {
                GridViewModel gridViewModel = gridList.get(i);
                gridIcons[i] = gridViewModel.getIcon();
                gridNames[i] = gridViewModel.getText();
            }
            horizontalGridView.setData(gridIcons, gridNames, 4, 4);
            // After a click only the opposite button is shown, so each removal of two entries
            // follows exactly one append of two.
            tv_test_more.setVisibility(View.GONE);
            tv_test_less.setVisibility(View.VISIBLE);
        });

        tv_test_less.setOnClickListener(v -> {
            // Removes the last two entries, the pair the more button added, leaving the default
            // eight.
            for (int i = 0; i < 2; i++) {
                gridList.remove(gridList.size() - 1);
            }
            int[] gridIcons = new int[gridList.size()];
            String[] gridNames = new String[gridList.size()];
            for (int i = 0; i < gridList.size(); i++) {
                GridViewModel gridViewModel = gridList.get(i);
                gridIcons[i] = gridViewModel.getIcon();
                gridNames[i] = gridViewModel.getText();
            }
            horizontalGridView.setData(gridIcons, gridNames, 2, 4);
            tv_test_more.setVisibility(View.VISIBLE);
            tv_test_less.setVisibility(View.GONE);
        });
    }

    @Override
    protected void initData() {
        getCarouselList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds the pager's pages each time the fragment becomes visible; this depends on
        // initView having created the adapter.
        adapter.notifyDataSetChanged();
        // The banner is null-checked before autoplay is resumed, and the same check guards stop
        // and destroy below.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Autoplay stops while the fragment is not visible and resumes in onStart.
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        if (mFragments != null) {
            mFragments.clear();
            mFragments = null;
        }
        if (banner != null) {
            // The banner is released before the superclass tears the fragment down.
            banner.destroy();
        }
        super.onDestroy();
    }

    public void getCarouselList() {
        // The carousel request runs through NetWork.applySchedulers with a CbObserver bound to the
        // host activity.
        NetWork.retrofit().create(CurriculumApi.class).getCarousel().compose(NetWork.applySchedulers
                (new CbObserver<ListResponse<Carousel>>(getActivity()) {
                    @Override
                    public void success(ListResponse<Carousel> t) {
                        // The response list replaces the banner's empty data, and these items are
                        // what the banner click handler later reads by position.
                        banner.setDatas(t.getData());
                    }
                }));

    }
    /**
     * Entry order sets each icon's position and therefore which branch of the item click listener
     * it triggers.
     */
    private  void loadGridListData() {
        gridList.add(new GridViewModel(R.drawable.index_icon1,"近期直播"));
        gridList.add(new GridViewModel(R.drawable.index_icon2,"全部教招"));
        gridList.add(new GridViewModel(R.drawable.index_icon3,"全部教资"));
        gridList.add(new GridViewModel(R.drawable.index_icon4,"定制面试"));
        gridList.add(new GridViewModel(R.drawable.wx_wenwu8_new,"招聘信息"));
        gridList.add(new GridViewModel(R.drawable.index_icon_famous_answer,"名师答疑"));
        gridList.add(new GridViewModel(R.drawable.index_icon_mianshi,"录制点评"));
        gridList.add(new GridViewModel(R.drawable.index_icon9,"考试估分"));
    }
}
