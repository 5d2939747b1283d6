/*
 * Course search screen: it loads hot keywords from the server, keeps a search history in MMKV as
 * one comma-joined string, and runs paged course searches whose results fill a list. Tapping a hot
 * or history tag only copies its text into the input. A search starts from the button or the Enter
 * key; both go through search(), which checks the keyword, updates the history, stores it in the
 * name field and asks for page 1. The name and page fields are shared by search(), the refresh and
 * load-more listener and searchCurriculums(), so later pages and refreshes always reuse the last
 * accepted keyword. Tapping a result opens a detail screen chosen by the course type.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_search;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.CurriculumSearchKeyword;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumSearchVo;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.FaceCurriculumDetailActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class CurriculumSearchActivity extends BaseActivity {

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_search;
    }

    private EditText et_search_input;
    private RoundTextView btn_search;
    private ImageView btn_clear_history;
    private TagFlowLayout hotTags;
    private TagFlowLayout historyTags;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CurriculumSearchAdapter adapter;

    /**
     * Hot keywords in server order; hot tag click positions index into this list, so it must match
     * what the hot tag adapter shows.
     */
    private List<CurriculumSearchKeyword> keywordList = new ArrayList<>();
    /**
     * Search history with the newest entry first; the history tag adapter is bound to this same
     * list, so tag click positions index into it.
     */
    private LinkedList<String> historyKeyWordList = new LinkedList<>();
    /**
     * Keyword of the last accepted search; every page and refresh request reuses it.
     */
    private String name;
    /**
     * Last page that came back with rows, starting at 1; load more asks for page + 1.
     */
    private int page = 1;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View header = findViewById(R.id.Title);
        setLeftTitleText("课程搜索");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is transparent, so the title header is pushed down by the status bar
        // height to keep it from being drawn under the bar.
        setMargins(header, 0, getStatusBarHeight(this), 0, 0);

        et_search_input = findViewById(R.id.et_search_input);
        btn_search = findViewById(R.id.btn_search);
        btn_clear_history = findViewById(R.id.btn_clear_history);
        hotTags = findViewById(R.id.hot_flow_tags);
        historyTags = findViewById(R.id.history_flow_tags);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycle_view);
        // Each tag group allows at most one selected tag at a time.
        hotTags.setMaxSelectCount(1);
        historyTags.setMaxSelectCount(1);
        adapter = new CurriculumSearchAdapter(R.layout.item_curriculum_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        searchKeywords();
        // History is stored oldest first; adding each split entry at the front reverses it, so a
        // stored "a,b,c" becomes the list [c, b, a] with the newest first.
        String history = MmkvUtil.getString("curriculum_history_search_key_words", "");
        if (StrUtil.isNotBlank(history)) {
            String[] historys = history.split(",");
            for (String str : historys) {
                historyKeyWordList.addFirst(str);
            }
            setHistoryAdapter(historyKeyWordList);
        }
    }

    @Override
    protected void initListener() {
        // Tag clicks only fill the input with the keyword; the user still has to press search or
        // Enter to run it.
        hotTags.setOnTagClickListener((view, position, parent) -> {
            String key = keywordList.get(position).getKeyword();
            et_search_input.setText(key);
            return true;
        });
        historyTags.setOnTagClickListener((view, position, parent) -> {
            String key = historyKeyWordList.get(position);
            et_search_input.setText(key);
            return true;
        });
        btn_search.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(et_search_input);
            search();
        });
        // Enter runs the search and consumes the key; any other key returns false and reaches the
        // EditText as usual.
        et_search_input.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtils.hideSoftInput(et_search_input);
                search();
                return true;
            }
            return false;
        });
        // Clears both the stored string and the in-memory list, then rebinds the tag view so it
        // shows no history.
        btn_clear_history.setOnClickListener(v -> {
            MmkvUtil.remove("curriculum_history_search_key_words");
            historyKeyWordList.clear();
            setHistoryAdapter(historyKeyWordList);
        });
        // Refresh and load more stay off until search() has set a keyword, so the list cannot be
        // pulled before name holds one.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances once the next page comes back with rows; finishLoadMore is
                // called at once rather than when the response arrives.
                searchCurriculums(page + 1);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, which makes searchCurriculums clear the list
                // before adding the new rows.
                page = 1;
                searchCurriculums(page);
                refreshLayout.finishRefresh(true);
            }
        });
        // Type 1 opens CurriculumDetailActivity and type 2 opens FaceCurriculumDetailActivity,
        // each with the course id under its own extra key; any other type does nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Curriculum curriculum = (Curriculum) adapter.getItem(position);
            if (curriculum.getType() == 1) {
                Intent curriculumDetail = new Intent(mContext, CurriculumDetailActivity.class);
                curriculumDetail.putExtra("curriculumId", curriculum.getId());
                startActivity(curriculumDetail);
            } else if (curriculum.getType() == 2) {
                Intent curriculumDetail = new Intent(mContext, FaceCurriculumDetailActivity.class);
                curriculumDetail.putExtra("faceCurriculumId", curriculum.getId());
                startActivity(curriculumDetail);
            }
        });
    }

    /**
     * Fetches hot keywords and refills keywordList; the hot tag adapter is rebound only when the
     * server returned at least one keyword.
     */
    public void searchKeywords() {
        NetWork.retrofit().create(CurriculumApi.class).searchKeywords()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumSearchKeyword>>(this) {
                    @Override
                    public void success(ListResponse<CurriculumSearchKeyword> response) {
                        List<CurriculumSearchKeyword> data = response.getData();
                        keywordList.clear();
                        if (data != null) {
                            keywordList.addAll(data);
                        }
                        if (data != null && data.size() > 0) {
                            setHotTagsAdapter(keywordList);
                        }
                    }
                }));
    }

    public void searchCurriculums(int current) {
        // Requests page current, in pages of 10, for the current keyword; the page field takes
        // that number only once a later page comes back with rows.
        NetWork.retrofit().create(CurriculumApi.class).searchCurriculums(name, current, 10)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumSearchVo>>(mContext) {
                    @Override
                    public void success(ObjectResponse<CurriculumSearchVo> response) {
                        CurriculumSearchVo data = response.getData();
                        // Page 1 replaces the list: old rows are cleared first, and an empty
                        // result leaves the list empty and shows a no-more-data toast.
                        if (current == 1) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (CollUtil.isNotEmpty(data.getCurriculums())) {
                                adapter.addData(data.getCurriculums());
                            } else {
                                adapter.addData(new ArrayList<>());
                                ToastUtils.showShort("没有更多数据了");
                            }
                        } else if (current > 1) {
                            if (CollUtil.isNotEmpty(data.getCurriculums())) {
                                page = current;
                                adapter.addData(data.getCurriculums());
                            } else {
                                ToastUtils.showShort("没有更多数据了");
                            }
                        }
                    }
                }));
    }

    /**
     * Builds one tag view per hot keyword from the shared tag layout; the adapter holds the list
     * it is given, so hot tag click positions map to it.
     */
    private void setHotTagsAdapter(List<CurriculumSearchKeyword> keywordList) {
        hotTags.setAdapter(new TagAdapter<CurriculumSearchKeyword>(keywordList) {
            @Override
            public View getView(FlowLayout parent, int position, CurriculumSearchKeyword curriculumSearchKeyword) {

                View view = View.inflate(CurriculumSearchActivity.this.mContext, R.layout.adapter_item_tag, null);

                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setText(curriculumSearchKeyword.getKeyword());

                return view;
            }
        });
    }

    /**
     * Builds one tag view per history keyword; it is called again after every history change so
     * the tags match historyKeyWordList.
     */
    private void setHistoryAdapter(List<String> keywordList) {
        historyTags.setAdapter(new TagAdapter<String>(keywordList) {
            @Override
            public View getView(FlowLayout parent, int position, String keyword) {

                View view = View.inflate(CurriculumSearchActivity.this.mContext, R.layout.adapter_item_tag, null);

                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setText(keyword);

                return view;
            }
        });
    }

    /**
     * Runs a search from the input text: blank text is rejected, and so is text containing a
     * comma, because the comma separates history entries in storage.
     */
    private void search() {
        String keyword = et_search_input.getText().toString();
        if (StrUtil.isBlank(keyword)) {
            ToastUtils.showShort("请输入检索内容");
            return;
        }
        if (keyword.contains(",")) {
            ToastUtils.showLong("检索内容不能包含英文逗号");
            return;
        }

        // A keyword that is already stored leaves the history unchanged, but the search below
        // still runs.
        String historyKeyWords = MmkvUtil.getString("curriculum_history_search_key_words", "");

        if (StrUtil.isNotBlank(historyKeyWords)) {
            String[] historys = historyKeyWords.split(",");
            boolean flag = false;
            for (String str : historys) {
                if (keyword.equals(str)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                // The cap keeps at most 10 keywords: once the stored string has 10 or more
                // entries, the oldest are dropped from both the displayed list and the stored
                // string before the new keyword is added.
                if (historys.length >= 10) {
                    // Removing entries while the size is 10 or more leaves 9, which makes room for
                    // the entry added below.
                    while (historyKeyWordList.size() >= 10) {
                        historyKeyWordList.removeLast();
                    }
                    // Keeps the newest 9 stored entries: with ten stored entries k1..k10, the
                    // range from index 1 to 10 keeps k2..k10, and appending the new keyword brings
                    // the count back to 10.
                    historyKeyWords = TextUtils.join(",", Arrays.copyOfRange(historys, historys.length - 9, historys.length));
                }
                historyKeyWordList.addFirst(keyword);
                setHistoryAdapter(historyKeyWordList);
                MmkvUtil.put("curriculum_history_search_key_words", historyKeyWords + "," + keyword);
            }
        } else {
            // With empty storage the keyword becomes the whole stored string, with no leading
            // comma.
            MmkvUtil.put("curriculum_history_search_key_words", keyword);
            historyKeyWordList.addFirst(keyword);
            setHistoryAdapter(historyKeyWordList);
        }
        // The keyword and page 1 are set before the request because the refresh and load-more
        // handlers read them later.
        name = keyword;
        page = 1;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        searchCurriculums(page);
    }
}
