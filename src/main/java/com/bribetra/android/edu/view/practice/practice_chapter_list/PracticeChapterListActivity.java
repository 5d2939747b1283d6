/*
 * Lists the chapters returned for one chapterId and opens the practice detail for the one tapped.
 * initView reads chapterId and titlename from the launching intent and sets up the status bar,
 * title bar and a vertical list. initListener wires list taps and three shortcut icons to other
 * practice screens. onResume fetches the list from PracticeApi.chapterListByPid, so the rows are
 * loaded again each time the screen returns to the front; initData is left empty because loading
 * happens there instead.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticeChapterModel;
import com.bribetra.android.edu.view.practice.practice_chapter_detail.PracticeChapterDetailActivity;
import com.bribetra.android.edu.view.practice.practice_chapter_history_list.PracticeChapterHistoryListActivity;
import com.bribetra.android.edu.view.practice.practice_chapter_wrong_list.PracticeChapterWrongListActivity;
import com.bribetra.android.edu.view.practice.practice_collection_list.PracticeCollectionListActivity;
import com.gyf.immersionbar.ImmersionBar;

public class PracticeChapterListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private PracticeChapterListAdapter adapter;
    private ImageView iv_practice_wrong;
    private ImageView iv_practice_collect;
    private ImageView iv_practice_history;
    private TextView tv_title;
    /**
     * Read once in initView, and every list request uses it.
     */
    private Long chapterId;
    private String titlename;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_chapter_list;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getLong returns 0 when the extra is absent, so a missing chapterId leads to a request
        // for 0 rather than a failure here.
        this.chapterId = intent.getExtras().getLong("chapterId");
        this.titlename = intent.getStringExtra("titlename");
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.recyclerView = findViewById(R.id.recycle_view);
        View title = findViewById(R.id.Title);
        setLeftTitleText("章节练习历史");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar height to sit below it instead of under it.
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Created without data; rows arrive only when chapterListByPid succeeds.
        adapter = new PracticeChapterListAdapter(R.layout.item_practice_chapter_list);
        recyclerView.setAdapter(adapter);

        iv_practice_wrong = findViewById(R.id.iv_practice_wrong);
        iv_practice_collect = findViewById(R.id.iv_practice_collect);
        iv_practice_history = findViewById(R.id.iv_practice_history);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(titlename);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item comes from the adapter handed to the lambda, which is the one set on the
            // list. Its id, not the row position, is what the detail screen receives.
            PracticeChapterModel practiceChapterModel = (PracticeChapterModel) adapter.getItem(position);
            Intent intentChapterDetail = new Intent(this, PracticeChapterDetailActivity.class);
            intentChapterDetail.putExtra("chapterId", practiceChapterModel.getId());
            ActivityUtils.startActivity(intentChapterDetail);
        });
        iv_practice_wrong.setOnClickListener(v -> {
            startActivity(new Intent(PracticeChapterListActivity.this, PracticeChapterWrongListActivity.class));
        });
        iv_practice_collect.setOnClickListener(v -> startActivity(new Intent(PracticeChapterListActivity.this, PracticeCollectionListActivity.class)));
        iv_practice_history.setOnClickListener(v -> startActivity(new Intent(PracticeChapterListActivity.this, PracticeChapterHistoryListActivity.class)));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so the list is fetched
        // again each time the user comes back from a screen opened here.
        chapterListByPid();
    }
    @Override
    protected void initData() {
    }


    private void chapterListByPid() {
        showLoading();
        NetWork.retrofit().create(PracticeApi.class)
                .chapterListByPid(chapterId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeChapterModel>>(this) {
                    @Override
                    public void success(ListResponse<PracticeChapterModel> baseResult) {
                        // Clears and then appends, so a repeated fetch replaces the rows instead
                        // of adding a second copy; hideLoading runs only in this success path.
                        adapter.getData().clear();
                        adapter.addData(baseResult.getData());
                        hideLoading();
                    }
                }));

    }
}
