/*
 * Sets up a portrait-only screen with a pink status bar, a white-on-pink title bar pushed below
 * the status bar, and a vertical list backed by CurriculumHotListAdapter; initView prepares the
 * views and initData then calls getCurriculumList.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_hot_list;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class CurriculumHotListActivity extends BaseActivity {
    private Long packId = null;
    private Long navId = 0L;
    private RecyclerView recyclerView;
    private CurriculumHotListAdapter curriculumListAdapter;

    @Override
    protected void initView() {
        // The launching screen passes the pack id as the "packId" extra; Bundle.getLong yields 0
        // when that key is absent.
        packId = getIntent().getExtras().getLong("packId");
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.pink)
                .init()
        ;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView = findViewById(R.id.Title);
        recyclerView = findViewById(R.id.recycle_view);

        setLeftTitleText("课程");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.pink));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is offset by the status bar
        // height to keep it from drawing underneath.
        setMargins(titleView,0, getStatusBarHeight(this), 0, 0);

        curriculumListAdapter = new CurriculumHotListAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The manager must be attached before the adapter so the list knows how to lay out rows
        // once data arrives.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(curriculumListAdapter);
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_hot_list;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getCurriculumList();

    }

    public void getCurriculumList() {

    }


}
