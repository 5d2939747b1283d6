/*
 * Lists evaluation papers filtered by four choices (nav, grade, subject, area), with
 * pull-to-refresh and paging. initData runs a chain: the option lists are fetched, then the user's
 * saved choices seed the filter fields, labels and selected flags, and then the first page is
 * requested. Each filter opens a bottom sheet dialog. Confirming a choice writes the id and list
 * position into fields shared with getPaperList and calls autoRefresh, which reloads from page 1.
 * Tapping an item's button opens the detail screen for that paper.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.EvaluationApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.Nav;
import com.bribetra.android.edu.model.evaluation.ElasticsearchPracticeEvaluationPaper;
import com.bribetra.android.edu.model.practice.BizUserExamTypeModel;
import com.bribetra.android.edu.model.practice.PracticeArea;
import com.bribetra.android.edu.model.practice.PracticeCategoryOptionModel;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.bribetra.android.edu.model.practice.PracticeSubject;
import com.bribetra.android.edu.view.evaluation.evaluation_detail.EvaluationDetailActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_list.PracticeMockBottomSheetDialogFragment;
import com.flyco.roundview.RoundLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 考试估分
 */
public class EvaluationListActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EvaluationListAdapter adapter;

    private PracticeCategoryOptionModel practiceCategoryOptionModel;
    /**
     * 1-based index of the last page held in the adapter; onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Rows asked for per request, sent as "size".
     */
    private int pageSize = 10;
    private LinearLayout ll_no_data;

    private RoundLinearLayout view_nav, view_grade, view_subject, view_area;
    private TextView tv_nav, tv_grade, tv_subject, tv_area;
    private PracticeMockBottomSheetDialogFragment dialogNav, dialogGrade, dialogSubject, dialogArea;

    //适应角色
    private long navId;
    /**
     * Index into the nav option list, handed to the dialog so it opens on the current choice; it
     * must stay paired with navId.
     */
    private int navIdPosition;
    //不限和单选，不限的id为0
    private long gradeId;
    /**
     * Same pairing as navIdPosition, against the grade list.
     */
    private int gradeIdPosition;
    /**
     * Sent as a comma-joined string; while it is still empty, getPaperList sends no request.
     */
    private List<Long> subjectIds = new ArrayList<>();
    /**
     * Indexes into the subject list that match subjectIds, used by the multi-select dialog to
     * restore its ticks.
     */
    private List<Integer> subjectIdsPosition = new ArrayList<>();
    //地区
    private long areaId;
    /**
     * Same pairing as navIdPosition, against the area list.
     */
    private int areaIdPosition;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_evaluation_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View statusBarView = findViewById(R.id.Title);
        setLeftTitleText("考试估分");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, since the status bar was made
        // transparent above and the title would otherwise sit under it.
        setMargins(statusBarView, 0, getStatusBarHeight(this), 0, 0);

        tv_nav = findViewById(R.id.tv_nav);
        tv_grade = findViewById(R.id.tv_grade);
        tv_subject = findViewById(R.id.tv_subject);
        tv_area = findViewById(R.id.tv_area);
        view_nav = findViewById(R.id.view_nav);
        view_grade = findViewById(R.id.view_grade);
        view_subject = findViewById(R.id.view_subject);
        view_area = findViewById(R.id.view_area);

        // One dialog fragment per filter, reused across clicks; isAdded on each keeps a click from
        // showing it twice.
        dialogNav = new PracticeMockBottomSheetDialogFragment();
        dialogGrade = new PracticeMockBottomSheetDialogFragment();
        dialogSubject = new PracticeMockBottomSheetDialogFragment();
        dialogArea = new PracticeMockBottomSheetDialogFragment();

        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        ll_no_data = findViewById(R.id.ll_no_data);

        adapter = new EvaluationListAdapter(R.layout.item_evaluation_list);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getPaperList(true);
                // This runs right after the request is sent, so the footer stops before rows
                // arrive; the success callback finishes it again when rows come back.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the reload makes the next load-more ask for page 2 again.
                page = 1;
                getPaperList(false);
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void initListener() {
        // Each filter click builds a callback that stores the chosen id and position, relabels the
        // filter and calls autoRefresh, which runs onRefresh and reloads from page 1.
        view_nav.setOnClickListener(v -> {
            PracticeMockBottomSheetDialogFragment.BottomDialogClick bottomDialogClick = new PracticeMockBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int position, Long id) {
                    navId = id;
                    // position indexes getNavList(), the same list the dialog was shown with.
                    tv_nav.setText(practiceCategoryOptionModel.getNavList().get(position).getName());
                    navIdPosition = position;
                    dialogNav.dismiss();
                    refreshLayout.autoRefresh();
                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> positionList, List<Long> ids) {

                }
            };
            // Does nothing while the dialog is attached or before getOptionList has returned,
            // since both show and the callback read practiceCategoryOptionModel.
            if (dialogNav.isAdded() || practiceCategoryOptionModel == null) {
                return;
            }
            dialogNav.show(getSupportFragmentManager(), practiceCategoryOptionModel.getNavList(), "nav", navIdPosition, navId, bottomDialogClick);
        });
        view_grade.setOnClickListener(v -> {
            PracticeMockBottomSheetDialogFragment.BottomDialogClick bottomDialogClick = new PracticeMockBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int position, Long id) {
                    gradeId = id;
                    tv_grade.setText(practiceCategoryOptionModel.getGradeList().get(position).getName());
                    gradeIdPosition = position;
                    dialogGrade.dismiss();
                    refreshLayout.autoRefresh();
                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> positionList, List<Long> ids) {

                }
            };
            if (dialogGrade.isAdded() || practiceCategoryOptionModel == null) {
                return;
            }
            dialogGrade.show(getSupportFragmentManager(), practiceCategoryOptionModel.getGradeList(), "grade", gradeIdPosition, gradeId, bottomDialogClick);
        });
        view_subject.setOnClickListener(v -> {
            PracticeMockBottomSheetDialogFragment.BottomDialogClick bottomDialogClick = new PracticeMockBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int position, Long id) {

                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> positionList, List<Long> ids) {
                    // The list from the dialog is stored as given, with no copy made here.
                    subjectIds = ids;
                    String subjectName = "";
                    // Names are collected in ids order, e.g. ids [4, 9] naming A and B give "A,B,"
                    // and then "A,B" once the trailing comma is cut; at least one id must match a
                    // subject, as the cut expects a non-empty string.
                    for (Long aLong : ids) {
                        for (int k = 0; k < practiceCategoryOptionModel.getSubjectList().size(); k++) {
                            PracticeSubject subject = practiceCategoryOptionModel.getSubjectList().get(k);
                            if (subject.getId().longValue() == aLong.longValue()) {
                                subjectName = subjectName + subject.getName() + ",";
                            }
                        }
                    }
                    tv_subject.setText(subjectName.substring(0, subjectName.length() - 1));
                    subjectIdsPosition = positionList;
                    dialogSubject.dismiss();
                    refreshLayout.autoRefresh();
                }
            };
            if (dialogSubject.isAdded() || practiceCategoryOptionModel == null) return;
            dialogSubject.showSubject(getSupportFragmentManager(), practiceCategoryOptionModel.getSubjectList(), "subject", subjectIdsPosition, subjectIds, bottomDialogClick);
        });
        view_area.setOnClickListener(v -> {
            PracticeMockBottomSheetDialogFragment.BottomDialogClick bottomDialogClick = new PracticeMockBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int position, Long id) {
                    areaId = id;
                    tv_area.setText(practiceCategoryOptionModel.getAreaList().get(position).getName());
                    areaIdPosition = position;
                    dialogArea.dismiss();
                    refreshLayout.autoRefresh();
                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> positionList, List<Long> ids) {

                }
            };
            if (dialogArea.isAdded() || practiceCategoryOptionModel == null) return;
            dialogArea.show(getSupportFragmentManager(), practiceCategoryOptionModel.getAreaList(), "area", areaIdPosition, areaId, bottomDialogClick);
        });

        // Registers the button so its clicks reach setOnItemChildClickListener; other parts of a
        // row are not routed there.
        adapter.addChildClickViewIds(R.id.rtv_evaluation);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rtv_evaluation) {
                Object obj = adapter.getItem(position);
                Intent i = new Intent(this, EvaluationDetailActivity.class);
                // The paper id goes to the detail screen under the "id" key.
                i.putExtra("id", ((ElasticsearchPracticeEvaluationPaper) obj).getId());
                ActivityUtils.startActivity(i);
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the chain getOptionList, getUserExamType, getPaperList; each step runs from the
        // previous step's success.
        getOptionList();
    }

    /**
     * 获取栏目筛选选项
     */
    private void getOptionList() {
        NetWork.retrofit().create(PracticeApi.class).getOptionList()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeCategoryOptionModel>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeCategoryOptionModel> response) {
                        // The option lists must be stored before getUserExamType runs, as its
                        // defaults index into them.
                        practiceCategoryOptionModel = response.getData();
                        getUserExamType();
                    }
                }));
    }

    /**
     * 获取用户默认选择类型
     */
    private void getUserExamType() {
        NetWork.retrofit().create(PracticeApi.class).getUserExamType()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BizUserExamTypeModel>>(this) {
                    @Override
                    public void success(ObjectResponse<BizUserExamTypeModel> response) {
                        BizUserExamTypeModel bizUserExamTypeModel = response.getData();
                        // For each filter a saved choice is matched by id to find its list
                        // position and flag that option selected; with nothing saved, index 0 is
                        // used and paired with id 0 (nav uses id 1), so entry 0 of each list must
                        // be that default.
                        if (bizUserExamTypeModel != null) {
                            //类型默认选择
                            if (bizUserExamTypeModel.getNavId() != null) {
                                tv_nav.setText(bizUserExamTypeModel.getNavName());
                                navId = bizUserExamTypeModel.getNavId();
                                for (int i = 0; i < practiceCategoryOptionModel.getNavList().size(); i++) {
                                    // If no nav option has this id, navIdPosition keeps its old
                                    // value and no option is flagged.
                                    if (practiceCategoryOptionModel.getNavList().get(i).getId() == navId) {
                                        navIdPosition = i;
                                        practiceCategoryOptionModel.getNavList().get(i).setSelected(true);
                                        break;
                                    }
                                }
                            } else {
                                tv_nav.setText("教师招聘");
                                navId = 1;
                                navIdPosition = 0;
                                practiceCategoryOptionModel.getNavList().get(0).setSelected(true);
                            }
                            if (bizUserExamTypeModel.getGradeId() != null) {
                                tv_grade.setText(bizUserExamTypeModel.getGradeName());
                                // The id is narrowed to int before it is stored in the long field.
                                gradeId = bizUserExamTypeModel.getGradeId().intValue();
                                for (int i = 0; i < practiceCategoryOptionModel.getGradeList().size(); i++) {
                                    if (practiceCategoryOptionModel.getGradeList().get(i).getId() == gradeId) {
                                        gradeIdPosition = i;
                                        practiceCategoryOptionModel.getGradeList().get(i).setSelected(true);
                                        break;
                                    }
                                }
                            } else {
                                tv_grade.setText("不限");
                                gradeId = 0;
                                gradeIdPosition = 0;
                                practiceCategoryOptionModel.getGradeList().get(0).setSelected(true);
                            }
                            if (bizUserExamTypeModel.getAreaId() != null) {
                                tv_area.setText(bizUserExamTypeModel.getAreaName());
                                areaId = bizUserExamTypeModel.getAreaId().intValue();
                                for (int i = 0; i < practiceCategoryOptionModel.getAreaList().size(); i++) {
                                    if (practiceCategoryOptionModel.getAreaList().get(i).getId() == areaId) {
                                        areaIdPosition = i;
                                        practiceCategoryOptionModel.getAreaList().get(i).setSelected(true);
                                        break;
                                    }
                                }
                            } else {
                                tv_area.setText("不限");
                                areaId = 0;
                                areaIdPosition = 0;
                                practiceCategoryOptionModel.getAreaList().get(0).setSelected(true);
                            }
                            //科目需要判空操作
                            if (bizUserExamTypeModel.getSelectedSubjectIds() != null && bizUserExamTypeModel.getSelectedSubjectIds().size() != 0) {
                                // Positions are appended to the existing list, so this relies on
                                // running once per screen, which the initData chain gives.
                                subjectIds = bizUserExamTypeModel.getSelectedSubjectIds();
                                String subjectName = "";
                                for (Long aLong : bizUserExamTypeModel.getSelectedSubjectIds()) {
                                    for (int k = 0; k < practiceCategoryOptionModel.getSubjectList().size(); k++) {
                                        PracticeSubject subject = practiceCategoryOptionModel.getSubjectList().get(k);
                                        if (subject.getId().longValue() == aLong.longValue()) {
                                            subjectIdsPosition.add(k);
                                            practiceCategoryOptionModel.getSubjectList().get(k).setSelected(true);
                                            subjectName = subjectName + subject.getName() + ",";
                                        }
                                    }
                                }
                                tv_subject.setText(subjectName.substring(0, subjectName.length() - 1));

                            } else {
                                tv_subject.setText("不限");
                                // A single 0 stands for any subject and makes subjectIds
                                // non-empty, so getPaperList will send a request.
                                subjectIds.add((long) 0);
                                subjectIdsPosition.add(0);
                                practiceCategoryOptionModel.getSubjectList().get(0).setSelected(true);
                            }
                        } else {
                            // With no saved data at all, every filter falls back to the same
                            // defaults as the per-filter else branches above.
                            tv_nav.setText("教师招聘");
                            navId = 1;
                            navIdPosition = 0;
                            practiceCategoryOptionModel.getNavList().get(0).setSelected(true);
                            tv_grade.setText("不限");
                            gradeId = 0;
                            gradeIdPosition = 0;
                            practiceCategoryOptionModel.getGradeList().get(0).setSelected(true);
                            tv_area.setText("不限");
                            areaId = 0;
                            areaIdPosition = 0;
                            practiceCategoryOptionModel.getAreaList().get(0).setSelected(true);
                            tv_subject.setText("不限");
                            subjectIds.add((long) 0);
                            subjectIdsPosition.add(0);
                            practiceCategoryOptionModel.getSubjectList().get(0).setSelected(true);
                        }


                        // Runs only after all four filters hold values, so the first page uses
                        // them.
                        getPaperList(false);
                    }
                }));
    }

    /**
     * 获取试卷列表
     */
    private void getPaperList(boolean isLoadMore) {
        if (this.subjectIds.isEmpty()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // This local string shadows the field; [0] becomes "0," then "0", and [2, 7] becomes
        // "2,7".
        String subjectIds = "";
        for (Long aLong : this.subjectIds) {
            subjectIds = subjectIds + aLong + ",";
        }
        params.put("subjectIds", subjectIds.substring(0, subjectIds.length() - 1));
        params.put("navId", navId);
        params.put("areaId", areaId);
        params.put("gradeId", gradeId);
        // With page 3 loaded, load-more asks for 4; an empty reply leaves page at 3, so the next
        // pull asks for 4 again.
        params.put("page", isLoadMore ? page + 1 : page);
        params.put("size", pageSize);

        showLoading();
        NetWork.retrofit().create(EvaluationApi.class).getPaperList(params)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<ElasticsearchPracticeEvaluationPaper>>(this) {
                    @Override
                    public void success(ListResponse<ElasticsearchPracticeEvaluationPaper> response) {
                        hideLoading();
                        if (isLoadMore) {
                            // An empty page marks the end: the footer switches to its no-more-data
                            // state and a toast says so.
                            if (response.getData().size() > 0) {
                                page++;
                                refreshLayout.setVisibility(View.VISIBLE);
                                adapter.addData(response.getData());
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // A refresh first drops all rows, so results from earlier filters
                            // never mix with the new ones.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (response.getData().size() > 0) {
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                adapter.addData(response.getData());
                                refreshLayout.finishRefresh(true);
                            } else {
                                // With no rows the list is hidden and the empty-state layout
                                // shown; the branch above reverses both when rows come back.
                                refreshLayout.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.finishRefreshWithNoMoreData();
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));

    }
}
