/*
 * Lists chapter practice records from the practice API. Each row can open an analysis page or a
 * redo page for its record, or delete it. initView builds the adapter before initListener attaches
 * the click handler. The list is fetched again in every onResume, so it is current when the user
 * returns from the other pages. A delete refreshes the list through the same fetch, but only after
 * the server reports success.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_history_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.BizUserPracticeRecordModel;
import com.bribetra.android.edu.view.practice.practice_chapter_history_detail.PracticeChapterHistoryDetailActivity;
import com.bribetra.android.edu.view.practice.practice_chapter_history_redo_detail.PracticeChapterHistoryRedoDetailActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Lists the user's chapter practice records; each row opens the record's analysis, redoes its
 * questions or deletes it.
 */
public class PracticeChapterHistoryListActivity extends BaseActivity {

    private PracticeChapterHistoryListAdapter adapter;

    private RecyclerView recycler_view;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titlebar = this.findViewById(R.id.Title);
        setLeftTitleText("练习历史");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, because the transparent status bar
        // would otherwise be drawn over it.
        setMargins(titlebar, 0, getStatusBarHeight(this), 0, 0);

        recycler_view = this.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);

        adapter = new PracticeChapterHistoryListAdapter(R.layout.item_practice_chapter_history_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Only taps on these three child views reach the listener below; a tap elsewhere on a row
        // does nothing.
        adapter.addChildClickViewIds(R.id.ll_container_show, R.id.ll_container_redo, R.id.ll_container_delete);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // i indexes the adapter's current data, which is replaced wholesale on each reload.
            BizUserPracticeRecordModel record = (BizUserPracticeRecordModel) baseQuickAdapter.getData().get(i);
            if (view.getId() == R.id.ll_container_show) {
                Intent intent = new Intent(this, PracticeChapterHistoryDetailActivity.class);
                // Both pages read the record id under the key practiceRecordId; the redo page
                // reads it with getLongExtra, defaulting to 0.
                intent.putExtra("practiceRecordId", record.getId());
                startActivity(intent);
            } else if (view.getId() == R.id.ll_container_redo) {
                Intent intent = new Intent(this, PracticeChapterHistoryRedoDetailActivity.class);
                intent.putExtra("practiceRecordId", record.getId());
                startActivity(intent);
            } else if (view.getId() == R.id.ll_container_delete) {
                // The row stays on screen until the reload that follows a successful delete.
                chapterHistoryRecordDelete(record.getId());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData loads the list on first show and again on every
        // return, for example after a redo was submitted.
        this.chapterHistoryRecord();
    }

    /**
     * 获取章节练习历史
     */
    private void chapterHistoryRecord() {
        NetWork.retrofit()
                .create(PracticeApi.class)
                .chapterHistoryRecord()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<BizUserPracticeRecordModel>>(this) {
                    @Override
                    public void success(ListResponse<BizUserPracticeRecordModel> apiResponse) {
                        // The data list is cleared in place and then refilled. When the response
                        // has no rows, notifyDataSetChanged is what removes the old rows from the
                        // screen. Otherwise the new rows are added with addData.
                        adapter.getData().clear();
                        if (apiResponse.getData() != null && apiResponse.getData().size() > 0) {
                            adapter.addData(apiResponse.getData());
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    /**
     * 删除练习记录
     */
    private void chapterHistoryRecordDelete(Long id) {
        // hideLoading is called in the success handler, just before the reload.
        showLoading();
        NetWork.retrofit()
                .create(PracticeApi.class)
                .chapterHistoryRecordDelete(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> apiResponse) {
                        hideLoading();
                        // Reloads the whole list instead of removing one row, so the screen
                        // matches the server after the delete.
                        chapterHistoryRecord();
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_chapter_history_list;
    }
}
