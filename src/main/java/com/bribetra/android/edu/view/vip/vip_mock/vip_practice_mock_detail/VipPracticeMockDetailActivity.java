/*
 * Shows a mock exam's details in two tabs, an explanation page and a download page, both built
 * once in initView and given the exam id from the launching intent. Each onResume reloads the
 * paper detail. Its success stores the paper model and passes it to the explanation fragment. Only
 * once the exam has ended does it also fetch attachments for the download fragment. The chapter
 * request starts from that same callback after the model is stored, because its own callback reads
 * the model to decide whether to pass video data on.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_detail;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperAttachment;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;
import com.bribetra.android.edu.model.practice_mock.PracticeMockcurriculumChapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class VipPracticeMockDetailActivity extends BaseActivity {


    /**
     * Exam id from the intent extra "id", 0 when the extra is absent, sent unchanged to every
     * request and to both fragments.
     */
    private Long id;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels by position: index 0 titles the explanation page and 1 the download page,
     * matching the order in which fragments are added to mFragments.
     */
    private String[] mTitles = {"考试说明", "资料下载"};
    private VipPracticeMockDetailExamExplainFragment vipPracticeMockDetailExamExplainFragment;
    private VipPracticeMockDetailExamDownloadFragment vipPracticeMockDetailExamDownloadFragment;
    private PracticeMockPaperModel paperModel;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_practice_mock_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getLongExtra("id", 0L);
        ImmersionBar.with(this)
                .transparentStatusBar()//透明状态栏，不写默认透明色
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = findViewById(R.id.Title);
        setLeftTitleText("模考信息");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.view_pager);
        vipPracticeMockDetailExamExplainFragment = new VipPracticeMockDetailExamExplainFragment();
        vipPracticeMockDetailExamExplainFragment.setId(id);
        vipPracticeMockDetailExamDownloadFragment = new VipPracticeMockDetailExamDownloadFragment();
        vipPracticeMockDetailExamDownloadFragment.setId(id);
        mFragments.add(vipPracticeMockDetailExamExplainFragment);
        mFragments.add(vipPracticeMockDetailExamDownloadFragment);
        // The adapter returns the prebuilt instances instead of creating new ones, so the
        // activity's fields point at the fragments on screen and the setters called after network
        // results reach them.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Fixed at 2 to match mFragments and mTitles; changing the tab count means
                // changing all three together.
                return 2;
            }
        });
        // Keeps both pages created from the start, so the download fragment's adapter and views
        // from its initView exist when setList is called, even if that tab is never opened.
        viewPager.setOffscreenPageLimit(2);
        // The true argument makes the tabs follow the adapter if its data changes; each tab takes
        // its text from mTitles at the same position.
        new TabLayoutMediator(tabLayout, viewPager,
                true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(mTitles[position]);
                    }
                }).attach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so detail, attachments and chapter are reloaded
        // each time, not just on first open.
        mockPaperDetail();
    }

    private void mockPaperDetail() {
        showLoading();
        NetWork.retrofit().create(VipApi.class)
                .mockPaperDetail(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockPaperModel>>(mContext) {
                    @Override
                    public void success(ObjectResponse<PracticeMockPaperModel> response) {
                        paperModel = response.getData();
                        vipPracticeMockDetailExamExplainFragment.setPracticeMockPaperModel(paperModel);
                        // A missing flag counts as not ended, so attachments are requested only
                        // for an explicit true; otherwise setList is never called.
                        if (paperModel.getIfExamEnd() != null && paperModel.getIfExamEnd()) {
                            NetWork.retrofit().create(VipApi.class)
                                    .mockPaperAttachment(id)
                                    .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeMockPaperAttachment>>(mContext) {
                                        @Override
                                        public void success(ListResponse<PracticeMockPaperAttachment> response) {
                                            hideLoading();
                                            List<PracticeMockPaperAttachment> data = response.getData();
                                            vipPracticeMockDetailExamDownloadFragment.setList(data);
                                        }
                                    }));
                        }
                        // Runs whether or not the exam has ended and without waiting for the
                        // attachment request, so both requests proceed side by side.
                        getCurriculumChapter();


                    }
                }));
    }


    private void getCurriculumChapter() {
        NetWork.retrofit().create(VipApi.class)
                .getCurriculumChapter(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockcurriculumChapter>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeMockcurriculumChapter> response) {
                        PracticeMockcurriculumChapter data = response.getData();
                        // Boolean.TRUE.equals reads a null flag as false; paperModel is already
                        // set because this request is only started from the detail callback after
                        // the assignment.
                        if (data != null && Boolean.TRUE.equals(paperModel.getIfExamEnd())) {
                            vipPracticeMockDetailExamExplainFragment.setVideo(data);
                        }

                    }
                }));
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
