/*
 * Shows the user's collected practice chapters in a vertical list and opens a detail screen for
 * the tapped chapter. initView builds the recycler view and adapter, and initListener uses that
 * adapter field, so it relies on initView having run first. onResume requests the collection from
 * PracticeApi each time the screen comes back to the foreground. On success it replaces the
 * adapter contents and hides the loading indicator.
 */
package com.bribetra.android.edu.view.practice.practice_collection_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.ElasticsearchPracticeChapter;
import com.bribetra.android.edu.view.practice.practice_collection_detail.PracticeCollectionDetailActivity;
import com.gyf.immersionbar.ImmersionBar;

public class PracticeCollectionListActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private PracticeCollectionAdapter adapter;

    @Override
    protected void initData() {

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_collection_list;
    }

    @Override
    protected void initView() {
        //透明状态栏并设置状态栏颜色
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        // Locks this screen to portrait regardless of device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.recyclerView = findViewById(R.id.recycler_view);
        View view = findViewById(R.id.Title);
        this.setLeftTitleText("我的收藏");
        this.setBackBtn(getResources().getColor(R.color.white));
        this.setTitleBackground(getResources().getColor(R.color.theme_blue));
        this.setLeftTitleTextColorWhite();

        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar height to keep it from being drawn underneath it.
        this.setMargins(view, 0, this.getStatusBarHeight(this), 0, 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PracticeCollectionListActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new PracticeCollectionAdapter(R.layout.item_practice_collection_list);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected void initListener() {
        // Only the chapter id is handed to the detail screen, under the extra key "chapterId". The
        // cast holds because this adapter is typed to ElasticsearchPracticeChapter.
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            Object data = adapter.getItem(position);
            Intent intent = new Intent(this, PracticeCollectionDetailActivity.class);
            intent.putExtra("chapterId", ((ElasticsearchPracticeChapter) data).getId());
            ActivityUtils.startActivity(intent);
        });
    }

    /**
     * Reloading here rather than in initData means changes made on other screens show up when the
     * user returns to this list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.chapterCollectList();
    }

    /**
     * Shows the loading indicator before the request. The CbObserver is bound to this activity,
     * and the success callback below replaces the list and hides the indicator.
     */
    private void chapterCollectList(){
        showLoading();
        NetWork.retrofit().create(PracticeApi.class).chapterCollectList()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<ElasticsearchPracticeChapter>>(this) {
                    @Override
                    public void success(ListResponse<ElasticsearchPracticeChapter> model) {
                        // Clearing first keeps repeated onResume reloads from appending the same
                        // chapters again after the previous results.
                        PracticeCollectionListActivity.this.adapter.getData().clear();
                        PracticeCollectionListActivity.this.adapter.addData(model.getData());
                        PracticeCollectionListActivity.this.hideLoading();
                    }
                }));
    }
}
