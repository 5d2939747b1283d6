/*
 * Shows the practice home tab: a filter by category, stage, subject and area, shortcut rows that
 * open other practice screens, and a paged list of chapters for the current filter. On first load
 * getOptionList fetches the options. It flattens them with header rows into one list, preselects
 * the first entry of each group, and then asks for chapter page 1 through getChapterParentList.
 * The list and selections are handed to a bottom sheet, whose clickConfirm callback replaces the
 * selections and reloads from page 1. Pull-to-refresh and load-more also go through
 * getChapterParentList. The practice mode and group size read through MmkvUtil are shown in a
 * label when the view is built and again on every resume.
 */
package com.bribetra.android.edu.view.practice.practice_index;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.Nav;
import com.bribetra.android.edu.model.practice.PracticeArea;
import com.bribetra.android.edu.model.practice.PracticeCategoryOptionModel;
import com.bribetra.android.edu.model.practice.PracticeChapterModel;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.bribetra.android.edu.model.practice.PracticeSubject;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.CustomSettings.PracticeSettingActivity;
import com.bribetra.android.edu.view.practice.practice_chapter_list.PracticeChapterListActivity;
import com.bribetra.android.edu.view.practice.practice_chapter_wrong_list.PracticeChapterWrongListActivity;
import com.bribetra.android.edu.view.practice.practice_collection_list.PracticeCollectionListActivity;
import com.bribetra.android.edu.view.practice.practice_year_list.PracticeYearListActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_list.PracticeMockListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener of the filter bottom sheet: clickConfirm applies the chosen options, and
 * clickCancel only closes the sheet.
 */
public class PracticeIndexFragment extends BaseFragment implements PracticeIndexBottomSheetDialogListener {

    private LinearLayout ll_container_filter, ll_practice_year_container, ll_practice_wrong_container, ll_practice_collect_container, ll_practice_mock_container;
    private TextView tv_setting, tv_show;
    private RecyclerView recycler_view;
    private SmartRefreshLayout refresh_layout;
    private PracticeIndexAdapter adapter;
    /**
     * Created lazily on the first filter click and then kept, so later clicks reopen the same
     * sheet object.
     */
    private PracticeIndexBottomSheetDialogFragment practiceIndexBottomSheetDialogFragment;
    /**
     * These three single selections stay null until getOptionList succeeds, and
     * getChapterParentList sends no request while any of them is null.
     */
    private PracticeNavEntity practiceNavEntitySelected;
    private PracticeGradeEntity practiceGradeEntitySelected;
    /**
     * Unlike the other three choices, this one holds several subjects. It is cleared and refilled
     * in place, never reassigned, and when it is empty the request sends subject id "0".
     */
    private List<PracticeSubjectEntity> practiceSubjectEntitiesSelected = new ArrayList<>();
    private PracticeAreaEntity practiceAreaEntitySelected;
    /**
     * Raw option groups from the server, stored when getOptionList succeeds; the flat filter list
     * is built from its four groups.
     */
    private PracticeCategoryOptionModel practiceCategoryOptionModel;
    /**
     * Practice mode and questions per group, both read through MmkvUtil; here they only drive the
     * text of tv_show.
     */
    private Integer modeltype;
    private Integer selectnumber;

    /**
     * Page numbers start at 1; a refresh or a confirmed filter puts this back to 1, and each
     * load-more that brings rows adds one.
     */
    private int page = 1;
    /**
     * Each chapter request asks for 8 rows.
     */
    private int pageSize = 8;

    /**
     * Flat filter rows in display order: a PracticeTitleEntity header before each group, then that
     * group's option entities. It is filled in getOptionList and passed to the filter sheet.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_index_practice;
    }

    @Override
    protected void initView(ViewHolder holder, View view) {
        ll_practice_year_container = findViewById(R.id.ll_practice_year_container);
        ll_practice_wrong_container = findViewById(R.id.ll_practice_wrong_container);
        ll_practice_collect_container = findViewById(R.id.ll_practice_collect_container);
        ll_practice_mock_container = findViewById(R.id.ll_practice_mock_container);
        ll_container_filter = findViewById(R.id.ll_container_filter);
        tv_setting = findViewById(R.id.tv_setting);
        tv_show = findViewById(R.id.tv_show);

        refresh_layout = findViewById(R.id.refresh_layout);
        // Both gestures share one listener: refresh starts again at page 1, while load-more asks
        // for the page after the current one.
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised only once the next page has come back with rows.
                getChapterParentList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting before the call makes the request ask for page 1; the old rows are
                // dropped only when the reply arrives.
                page = 1;
                getChapterParentList(false);
            }
        });

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);

        // Rows are PracticeChapterModel items, which is why the item click handler casts them back
        // to that type.
        adapter = new PracticeIndexAdapter(R.layout.item_practice_index_chapter);
        recycler_view.setAdapter(adapter);

        // Read with 1 and 10 passed as defaults. Mode 1 and mode 2 pick the label prefix, and any
        // other mode leaves the label as laid out. For example, mode 2 with 20 per group shows
        // "背题模式：20/组".
        modeltype = MmkvUtil.getInt("practicemodel", 1);
        selectnumber = MmkvUtil.getInt("numbercount", 10);
        if (modeltype == 1) {
            tv_show.setText("做题模式：" + selectnumber + "/组");
        } else if (modeltype == 2) {
            tv_show.setText("背题模式：" + selectnumber + "/组");
        }

    }

    @Override
    protected void initListener() {
        ll_container_filter.setOnClickListener(view -> {
            // setList and setSelectedOptions run only here, when the sheet is first built; later
            // clicks reuse the sheet without passing the current selections again.
            if (practiceIndexBottomSheetDialogFragment == null) {
                practiceIndexBottomSheetDialogFragment = new PracticeIndexBottomSheetDialogFragment();
                practiceIndexBottomSheetDialogFragment.setList(list);
                practiceIndexBottomSheetDialogFragment.setSelectedOptions(practiceNavEntitySelected, practiceGradeEntitySelected, practiceSubjectEntitiesSelected, practiceAreaEntitySelected);
                practiceIndexBottomSheetDialogFragment.setListener(this);
            }
            // A sheet that is already attached is not shown a second time, so repeated quick
            // clicks open only one.
            if (practiceIndexBottomSheetDialogFragment.isAdded()) {
                return;
            } else {
                practiceIndexBottomSheetDialogFragment.showFragment(getParentFragmentManager(), "filter");
            }

        });

        tv_setting.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PracticeSettingActivity.class);
            startActivity(intent);
        });

        // The chapter's id and name go to the chapter list screen as the chapterId and titlename
        // extras.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PracticeChapterModel item = (PracticeChapterModel) adapter.getItem(position);
            System.out.println(item.getId());
            Intent intent = new Intent(getActivity(), PracticeChapterListActivity.class);
            intent.putExtra("chapterId", item.getId());
            intent.putExtra("titlename", item.getChapterName());
            ActivityUtils.startActivity(intent);
        });

        // Each of the four shortcut rows opens its own list screen with no extras.
        ll_practice_year_container.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PracticeYearListActivity.class);
            startActivity(intent);
        });

        ll_practice_wrong_container.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PracticeChapterWrongListActivity.class);
            startActivity(intent);
        });

        ll_practice_collect_container.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PracticeCollectionListActivity.class);
            startActivity(intent);
        });

        ll_practice_mock_container.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PracticeMockListActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // Only the option request starts here; the first chapter page is requested from its
        // success callback, once the default selections exist.
        getOptionList();
    }

    private void getOptionList() {
        // Emptied before the options arrive, so afterwards the subject list holds just the default
        // added below.
        practiceSubjectEntitiesSelected.clear();
        NetWork.retrofit().create(PracticeApi.class).getOptionList().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeCategoryOptionModel>>(getActivity()) {
            @Override
            public void success(ObjectResponse<PracticeCategoryOptionModel> response) {
                practiceCategoryOptionModel = response.getData();

                List<Nav> navList = practiceCategoryOptionModel.getNavList();
                List<PracticeGrade> gradeList = practiceCategoryOptionModel.getGradeList();
                List<PracticeSubject> subjectList = practiceCategoryOptionModel.getSubjectList();
                List<PracticeArea> areaList = practiceCategoryOptionModel.getAreaList();

                // the first entry of each group starts out selected
                Integer position = 0, i = 1;
                // Every row gets a running position across all groups, headers included. With 3
                // categories and 2 stages this gives: header 0, categories 1 to 3, stage header 4,
                // stages 5 and 6, and subject header 7.
                list.add(new PracticeTitleEntity("报考分类", position));
                // i stays 1 only until the group's first entry is seen, so only that entry is
                // selected and stored. An empty group leaves its selection null, which later stops
                // the chapter request.
                for (Nav nav : navList) {
                    PracticeNavEntity practiceNavEntity = new PracticeNavEntity();
                    practiceNavEntity.setId(nav.getId());
                    practiceNavEntity.setName(nav.getName());
                    practiceNavEntity.setSeq(nav.getSeq());
                    position += 1;
                    practiceNavEntity.setPosition(position);
                    if (i == 1) {
                        practiceNavEntity.setSelected(true);
                        practiceNavEntitySelected = practiceNavEntity;
                        i = 0;
                    } else {
                        practiceNavEntity.setSelected(false);
                    }
                    list.add(practiceNavEntity);
                }
                list.add(new PracticeTitleEntity("学段", ++position));
                i = 1;
                for (PracticeGrade practiceGrade : gradeList) {
                    PracticeGradeEntity practiceGradeEntity = new PracticeGradeEntity();
                    practiceGradeEntity.setId(practiceGrade.getId());
                    practiceGradeEntity.setName(practiceGrade.getName());
                    practiceGradeEntity.setSort(practiceGrade.getSort());
                    position += 1;
                    practiceGradeEntity.setPosition(position);
                    if (i == 1) {
                        practiceGradeEntity.setSelected(true);
                        practiceGradeEntitySelected = practiceGradeEntity;
                        i = 0;
                    } else {
                        practiceGradeEntity.setSelected(false);
                    }
                    list.add(practiceGradeEntity);
                }
                list.add(new PracticeTitleEntity("科目", ++position));
                i = 1;
                for (PracticeSubject practiceSubject : subjectList) {
                    PracticeSubjectEntity practiceSubjectEntity = new PracticeSubjectEntity();
                    practiceSubjectEntity.setId(practiceSubject.getId());
                    practiceSubjectEntity.setName(practiceSubject.getName());
                    practiceSubjectEntity.setSort(practiceSubject.getSort());
                    position += 1;
                    practiceSubjectEntity.setPosition(position);
                    if (i == 1) {
                        practiceSubjectEntity.setSelected(true);
                        // Subjects are added to a list of selections rather than stored in a
                        // single field; if there are no subjects, the list stays empty.
                        practiceSubjectEntitiesSelected.add(practiceSubjectEntity);
                        i = 0;
                    } else {
                        practiceSubjectEntity.setSelected(false);
                    }
                    list.add(practiceSubjectEntity);
                }
                list.add(new PracticeTitleEntity("地区", ++position));
                i = 1;
                for (PracticeArea practiceArea : areaList) {
                    PracticeAreaEntity practiceAreaEntity = new PracticeAreaEntity();
                    practiceAreaEntity.setId(practiceArea.getId());
                    practiceAreaEntity.setName(practiceArea.getName());
                    practiceAreaEntity.setSort(practiceArea.getSort());
                    position += 1;
                    practiceAreaEntity.setPosition(position);
                    if (i == 1) {
                        practiceAreaEntity.setSelected(true);
                        practiceAreaEntitySelected = practiceAreaEntity;
                        i = 0;
                    } else {
                        practiceAreaEntity.setSelected(false);
                    }
                    list.add(practiceAreaEntity);
                }
                // Chapters are requested only after the defaults above are set; if any
                // single-choice group was empty, the call stops at its null check.
                getChapterParentList(false);
            }
        }));
    }

    /**
     * hasLoadMore is true for a load-more and false for a first load, refresh or confirmed filter.
     * It decides which page is asked for and whether the reply is appended to the rows or replaces
     * them.
     */
    private void getChapterParentList(boolean hasLoadMore) {
        // Before the options load, or when the category, stage or area group came back empty, both
        // spinners are stopped as failed and no request goes out.
        if (practiceNavEntitySelected == null || practiceGradeEntitySelected == null || practiceAreaEntitySelected == null) {
            refresh_layout.finishRefresh(false);
            refresh_layout.finishLoadMore(false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Subject ids are joined with commas and the trailing comma is cut off: ids 5 and 7 build
        // "5,7," and send "5,7".
        if (CollectionUtil.isNotEmpty(practiceSubjectEntitiesSelected)) {
            String subjectIds = "";
            for (PracticeSubjectEntity subject : practiceSubjectEntitiesSelected) {
                subjectIds = subjectIds + subject.getId() + ",";
            }
            subjectIds = subjectIds.substring(0, subjectIds.length() - 1);
            map.put("subjectIds", subjectIds);
        } else {
            map.put("subjectIds", "0");
        }
        // Load-more asks for page + 1 without changing page. With page at 2 it requests 3, and
        // page becomes 3 only if that reply has rows.
        map.put("page", hasLoadMore ? page + 1 : page);
        map.put("pageSize", pageSize);
        map.put("navId", practiceNavEntitySelected.getId());
        map.put("areaId", practiceAreaEntitySelected.getId());
        map.put("gradeId", practiceGradeEntitySelected.getId());
        showLoading("努力加载中...");
        NetWork.retrofit().create(PracticeApi.class).chapterParentList(map).compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeChapterModel>>(getActivity()) {
            @Override
            public void success(ListResponse<PracticeChapterModel> response) {
                List<PracticeChapterModel> data = response.getData();
                if (hasLoadMore) {
                    // An empty page puts the footer in its no-more-data state; clickConfirm clears
                    // that state with setNoMoreData(false).
                    if (CollUtil.isNotEmpty(data)) {
                        page++;
                        adapter.addData(data);
                        refresh_layout.finishLoadMore(true);
                    } else {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                        ToastUtils.showLong("没有更多数据了");
                    }
                } else {
                    // A refresh drops the old rows first, so the list shows only page 1 of the
                    // current filter.
                    adapter.getData().clear();
                    if (CollUtil.isNotEmpty(data)) {
                        adapter.addData(data);
                        refresh_layout.finishRefresh(true);
                    } else {
                        adapter.addData(new ArrayList<>());
                        // An empty first page also sets the no-more-data state, since load-more
                        // would have nothing to extend.
                        refresh_layout.finishRefreshWithNoMoreData();
                        ToastUtils.showLong("当前没有数据");
                    }
                }
                // Runs only on success; after a failed request CbObserver hides the loading
                // and onError below finishes the spinners.
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError keeps CbObserver's own error handling; the two finish calls then
                // stop whichever spinner started the request.
                super.onError(e);
                refresh_layout.finishRefresh(false);
                refresh_layout.finishLoadMore(false);
            }
        }));
    }

    @Override
    public void clickConfirm(PracticeNavEntity practiceNavEntitySelected, PracticeGradeEntity practiceGradeEntitySelected, List<PracticeSubjectEntity> list, PracticeAreaEntity practiceAreaEntitySelected) {
        this.practiceNavEntitySelected = practiceNavEntitySelected;
        this.practiceGradeEntitySelected = practiceGradeEntitySelected;
        // The subject list is refilled in place, so the field keeps the same list object.
        this.practiceSubjectEntitiesSelected.clear();
        this.practiceSubjectEntitiesSelected.addAll(list);
        this.practiceAreaEntitySelected = practiceAreaEntitySelected;
        // Closing the sheet, then clearing the no-more-data state and the page, lets the new
        // filter load from page 1 with load-more working again.
        practiceIndexBottomSheetDialogFragment.dismiss();
        refresh_layout.setNoMoreData(false);
        page = 1;
        getChapterParentList(false);
    }

    @Override
    public void clickCancel() {
        // Cancel only closes the sheet; the selections and rows stay as they were.
        practiceIndexBottomSheetDialogFragment.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads both settings on every resume, so values stored while the fragment was paused
        // show up on return; the mode-to-label mapping is the same as in initView.
        modeltype = MmkvUtil.getInt("practicemodel", 1);
        selectnumber = MmkvUtil.getInt("numbercount", 10);
        if (modeltype.equals(1)) {
            tv_show.setText("做题模式：" + selectnumber + "/组");
        } else if (modeltype.equals(2)) {
            tv_show.setText("背题模式：" + selectnumber + "/组");
        }
    }
}
