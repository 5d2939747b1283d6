/*
 * Shows a purchased curriculum for study: a header with name, cover and optional expiry line, and
 * four tabs (details, teachers, live chapters, replay chapters). initView reads curriculumId,
 * skuId and chapterId from the intent, styles the bar and title, and builds the pager from a fixed
 * fragment list. initData then calls toCurriculumPlayPage, which fetches the page for curriculumId
 * and skuId and pushes each part into the matching fragment. The fragment list order is relied on
 * in two places: the pager maps position to tabTitles, and the callback casts fragments.get(0) and
 * get(1) to the rich-text and teacher fragments.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.CurriculumStudyPage;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.fragment.ProfileCurriculumStudyLiveChapterListFragment;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.fragment.ProfileCurriculumStudyReplayChapterListFragment;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.fragment.ProfileCurriculumStudyRichTextFragment;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.fragment.ProfileCurriculumStudyTeacherListFragment;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfileCurriculumStudyActivity extends BaseActivity {
    private TextView tv_name;
    private ImageView iv_pic;
    private LinearLayout ll_curriculum_expired_time_container;
    private TextView curriculum_expired_time;

    private TabLayout mTabLayout;

    private ProfileCurriculumStudyLiveChapterListFragment curriculumDetailLiveChapterListFragment;
    private ProfileCurriculumStudyReplayChapterListFragment curriculumDetailReplayChapterListFragment;
    private ViewPager mViewPager;
    /**
     * Each id falls back to 0 when the intent carries no such extra.
     */
    private Long curriculumId=0L;
    private Long skuId=0L;
    private Long chapterId=0L;

    /**
     * Index order must stay rich text, teachers, live, replay, matching tabTitles and the
     * index-based casts in the response callback.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Its length is the pager's page count, so it must have as many entries as fragments or
     * getItem goes out of range.
     */
    private String[] tabTitles = {"课程详情", "教师介绍", "直播章节", "回放章节",};
    @Override
    protected int loadResourceView() {
        return R.layout.activity_profile_curriculum_study;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        curriculumId = intent.getLongExtra("curriculumId", 0L);
        skuId = intent.getLongExtra("skuId", 0L);
        chapterId = intent.getLongExtra("chapterId", 0L);
        // Makes the status bar transparent and tints it with the theme colour, so content can sit
        // behind it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        View Title= findViewById(R.id.Title);
        setLeftTitleText("课程详情");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushing the title down by the status bar height keeps it from being drawn under the
        // transparent status bar.
        setMargins(Title,0,getStatusBarHeight(this),0,0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        tv_name=findViewById(R.id.tv_name);
        iv_pic=findViewById(R.id.iv_pic);
        ll_curriculum_expired_time_container=findViewById(R.id.ll_curriculum_expired_time_container);
        curriculum_expired_time=findViewById(R.id.curriculum_expired_time);
        mTabLayout = (TabLayout)findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);

        fragments.add(ProfileCurriculumStudyRichTextFragment.newInstance());
        fragments.add(ProfileCurriculumStudyTeacherListFragment.newInstance());

        // The live and replay fragments are kept in fields so the callback can call bindData on
        // them directly.
        curriculumDetailLiveChapterListFragment=new ProfileCurriculumStudyLiveChapterListFragment();
        curriculumDetailReplayChapterListFragment=new ProfileCurriculumStudyReplayChapterListFragment();

        fragments.add(curriculumDetailLiveChapterListFragment);
        fragments.add(curriculumDetailReplayChapterListFragment);


        // With this behaviour only the page on screen reaches the resumed state; neighbouring
        // pages stay started.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above rather than new ones, so the fragments the
                // callback feeds are the ones on screen.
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
        // Four pages need a limit of at least 3 to keep all of them around the current one; 4
        // covers that, so no page is torn down and rebuilt when swiping.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {
        toCurriculumPlayPage();
    }

    /**
     * Sends curriculumId and skuId; the response fills the header and all four tabs in one pass.
     */
    public void toCurriculumPlayPage(){
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).toCurriculumPlayPage(curriculumId,skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumStudyPage>>(this){
                    @Override
                    public void success(ObjectResponse<CurriculumStudyPage> responseBean) {
                        hideLoading();
                        // A null offStatus is treated like false; only an explicit true shows the
                        // dialog.
                        Boolean offStatus = responseBean.getData().getOffStatus();
                        if(offStatus != null && offStatus){
                            // The dialog cannot be dismissed by back or outside taps, so its
                            // button is the only way out, and it closes the activity; the rest of
                            // the method still fills the views behind it.
                            new AlertDialog.Builder(mContext)
                                    .setIcon(R.drawable.danger)
                                    .setTitle("提示")
                                    .setMessage("该课程已下架")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        finish();
                                    })
                                    .create()
                                    .show();
                        }

                        CurriculumStudyPage curriculumStudyPage=responseBean.getData();
                        curriculumStudyPage.getCurriculum();
                        // The SKU name wins when it has visible text; otherwise the curriculum
                        // name is shown.
                        if (StrUtil.isNotBlank(curriculumStudyPage.getSkuName())){
                            tv_name.setText(curriculumStudyPage.getSkuName());
                        }else {
                            tv_name.setText(curriculumStudyPage.getName());
                        }
                        // The stored value is a path appended to the media host; with a blank path
                        // no load starts and the image view keeps whatever it had.
                        if (StrUtil.isNotBlank(curriculumStudyPage.getImg())){
                            Glide.with(mContext)
                                    .load("https://media.example/"+curriculumStudyPage.getImg())
                                    .dontTransform()
                                    .into(iv_pic);
                        }
                        // Hidden first so the expiry row shows only when hasExpired is exactly
                        // true, never for null or false.
                        ll_curriculum_expired_time_container.setVisibility(View.GONE);
                        if(curriculumStudyPage.getHasExpired() != null && curriculumStudyPage.getHasExpired()){//有效期至
                            // The expiry time is rendered as year-month-day and put after the
                            // prefix meaning "this course is valid until".
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String text="此课程有效期至"+sdf.format(curriculumStudyPage.getExpiredTime());
                            curriculum_expired_time.setText(text);
                            ll_curriculum_expired_time_container.setVisibility(View.VISIBLE);
                        }

                        //课程详情
                        ((ProfileCurriculumStudyRichTextFragment)fragments.get(0)).setText(curriculumStudyPage.getContent());
                        //教师介绍
                        ((ProfileCurriculumStudyTeacherListFragment)fragments.get(1)).setTeacherList(curriculumStudyPage.getCurriculumTeachers());
                        //直播章节
                        curriculumDetailLiveChapterListFragment.bindData(curriculumStudyPage.getLiveChapterList(),curriculumId,skuId);
                        //回放章节
                        curriculumDetailReplayChapterListFragment.bindData(curriculumStudyPage.getPlaybackChapterList(),curriculumId,skuId);
                    }
                }));
    }

    @Override
    protected void initListener() {

    }

}
