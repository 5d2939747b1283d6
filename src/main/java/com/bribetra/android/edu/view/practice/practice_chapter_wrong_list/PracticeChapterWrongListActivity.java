/*
 * Shows the chapters that have wrong-answer records and opens one chapter's wrong-answer detail
 * when its row is tapped. initView sets up the title bar and a vertical RecyclerView backed by
 * PracticeChapterWrongListAdapter, and initListener uses that adapter, so initView has to run
 * first. A row tap reads the tapped ElasticsearchPracticeChapter from the adapter's data and
 * passes its id and name to PracticeChapterWrongDetailActivity. The list is fetched in onResume,
 * not initData, so it is reloaded each time the screen comes back to the foreground, for example
 * on returning from the detail screen.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_wrong_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.ElasticsearchPracticeChapter;
import com.bribetra.android.edu.view.practice.practice_chapter_wrong_detail.PracticeChapterWrongDetailActivity;
import com.gyf.immersionbar.ImmersionBar;

public class PracticeChapterWrongListActivity extends BaseActivity {

    private PracticeChapterWrongListAdapter adapter;

    private RecyclerView recycler_view;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // titlebar
        View titlebar = this.findViewById(R.id.Title);
        setLeftTitleText("错题记录");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();


        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar's height to keep it from sitting underneath it.
        int statusBarHeight = getStatusBarHeight(this);
        setMargins(titlebar, 0, statusBarHeight, 0, 0);

        recycler_view = this.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);


        // The adapter starts with no data; rows appear only after the request in
        // getChapterWrongList succeeds.
        adapter = new PracticeChapterWrongListAdapter(R.layout.item_practice_chapter_wrong_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // The click position i indexes straight into the adapter's data list, which holds exactly
        // what the last successful request added.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent(this, PracticeChapterWrongDetailActivity.class);
            ElasticsearchPracticeChapter chapter = (ElasticsearchPracticeChapter) baseQuickAdapter.getData().get(i);
            // The detail screen receives the chapter id and name under the extras keys "chapterId"
            // and "chapterName".
            intent.putExtra("chapterId", chapter.getId());
            intent.putExtra("chapterName", chapter.getChapterName());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after the user returns from the detail
        // screen.
        this.getChapterWrongList();
    }

    /**
     * 获取章节的错题记录
     */
    private void getChapterWrongList() {
        NetWork.retrofit()
                .create(PracticeApi.class)
                .chapterWrongList()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<ElasticsearchPracticeChapter>>(this) {
                    @Override
                    public void success(ListResponse<ElasticsearchPracticeChapter> apiResponse) {
                        // The old rows are cleared before new ones are added, so repeated resumes
                        // do not stack duplicates. notifyDataSetChanged shows the emptied list
                        // even when the response then has no data and nothing is added.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        if (apiResponse.getData() != null && apiResponse.getData().size() > 0) {
                            adapter.addData(apiResponse.getData());
                        }
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_chapter_wrong_list;
    }
}
