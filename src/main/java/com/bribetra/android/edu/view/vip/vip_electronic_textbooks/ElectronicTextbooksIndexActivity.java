/*
 * Shows a paged list of electronic textbooks, filtered by a four-level tree of grade, subject,
 * version and study year. initData fetches the tree, passes it to the filter sheet if that sheet
 * exists, and loads the first page using the first option at every level. Confirming the bottom
 * sheet stores the chosen options, resets paging and clears isfirstload, so every later request is
 * built from the stored choices. Pull-to-refresh and load-more both go through
 * getChapterParentList, and tapping a row opens ElePdfReadActivity with that book's file path and
 * name.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.PageTextBody;
import com.bribetra.android.edu.model.vip.vip_electronic_textbooks.PageTextbooks;
import com.bribetra.android.edu.model.vip.vip_electronic_textbooks.TextBooksRecords;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ElectronicTextbooksIndexActivity extends BaseActivity implements EleTextbooksBottomSheetDialogListener {


    private RecyclerView recycle_view;
    private TextView tv_test;
    private LinearLayout ll_selected;
    private SmartRefreshLayout refreshLayout;
    /**
     * Created on the first tap of ll_selected and then reused; clickConfirm and clickCancel call
     * dismiss on it, so they depend on the tap handler having created it first.
     */
    private EleTextbooksBottomSheetDialogFragment eleTextbooksBottomSheetDialogFragent;
    /**
     * The selections start as empty objects and lists rather than null, so the filter branch of
     * getChapterParentList can read their names and iterate them safely.
     */
    private EleGradeChildrenEntity eleGradeChildrenEntitySelected = new EleGradeChildrenEntity();
    private EleSubjectChildrenEntity eleSubjectChildrenEntitySelected = new EleSubjectChildrenEntity();
    /**
     * clickConfirm refills these lists in place, so the same list objects stay in use for the life
     * of the activity.
     */
    private List<EleVersionChildrenEntity> eleVersionChildrenEntitySelected = new ArrayList<>();
    private List<EleAgeChildrenEntity> eleAgeChildrenEntiySelected = new ArrayList<>();
    private EleSubjectChildrenEntity subjectfrag;
    private EleAgeChildrenEntity eleAgeChildrenEntitySelected;
    private List<MultiItemEntity> list = new ArrayList<>();
    private VipEleTextbooksAdapter adapter;
    /**
     * Replaced as a whole by initData's response or by setGrade, never edited item by item.
     */
    private List<EleGradeChildrenEntity> grade = new ArrayList<>();
    /**
     * Stays true until the first clickConfirm; while it is true, each request takes index 0 at
     * every level of grade.
     */
    private Boolean isfirstload = true;
    private PageTextBody pageTextBody;
    /**
     * The last page shown. Load-more asks for page + 1 and bumps page only when that page returns
     * records. For example, with page 1 a load-more requests page 2, and ten records there make
     * page 2; an empty reply leaves page at 1, so the next load-more asks for page 2 again.
     */
    private int page = 1;
    private int pageSize = 10;
    private LinearLayout ll_nodata;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View viewById = this.findViewById(R.id.Title);
        setLeftTitleText("电子教材");
        this.setBackBtn(this.getResources().getColor(R.color.white));
        this.setTitleBackground(this.getResources().getColor(R.color.theme_blue));
        this.setLeftTitleTextColorWhite();
        // Pushes the Title view down by the status bar height so it does not sit under the
        // transparent bar.
        this.setMargins(viewById, 0, this.getStatusBarHeight(this), 0, 0);
        tv_test = findViewById(R.id.tv_test);
        recycle_view = findViewById(R.id.recycle_view);
        ll_selected = findViewById(R.id.ll_selected);

        // Uses the MobSDK context instead of this activity for the layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MobSDK.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        adapter = new VipEleTextbooksAdapter(R.layout.item_eletextbooks_index);
        recycle_view.setAdapter(adapter);
        ll_nodata = findViewById(R.id.no_data);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Both callbacks mark themselves finished straight after starting the request; the list
        // itself changes later, when the reply reaches the success callback.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getChapterParentList(true);
                refreshlayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh goes back to page 1 and is sent as a non-load-more request, so its
                // reply replaces the adapter's data instead of adding to it.
                page = 1;
                getChapterParentList(false);
                refreshlayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void initListener() {

        ll_selected.setOnClickListener(view -> {
            // The sheet is built once and reused; it gets the grade tree when created if loaded,
            // or when the tree arrives later.
            if (eleTextbooksBottomSheetDialogFragent == null) {
                eleTextbooksBottomSheetDialogFragent = new EleTextbooksBottomSheetDialogFragment();
                eleTextbooksBottomSheetDialogFragent.setListener(this);
                if (grade.size() > 0) {
                    eleTextbooksBottomSheetDialogFragent.setgradedata(grade);
                }
            }
            // Taps made before the tree has arrived, or after it came back empty, show nothing.
            if (grade.size() > 0) {
                eleTextbooksBottomSheetDialogFragent
                        .showFragment(this.getSupportFragmentManager(), "filter");
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter holds only TextBooksRecords, so this cast matches every row.
            TextBooksRecords textBooksRecords = (TextBooksRecords) adapter.getItem(position);
            Intent intent = new Intent(this, ElePdfReadActivity.class);
            intent.putExtra("path", textBooksRecords.getBookFilePath());
            intent.putExtra("name", textBooksRecords.getBookName());
            ActivityUtils.startActivity(intent);

        });
    }

    @Override
    protected void initData() {
        NetWork.retrofit().create(VipApi.class)
                .getTypeScreenList()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<EleGradeChildrenEntity>>(this) {
                    @Override
                    public void success(ListResponse<EleGradeChildrenEntity> responst) {
                        // The response list replaces the tree; the sheet gets it here only if it
                        // was already created, otherwise the tap handler hands it over.
                        grade = responst.getData();
                        // An empty tree skips the first load entirely, so the list stays empty.
                        if (grade.size() > 0) {
                            if (eleTextbooksBottomSheetDialogFragent != null) {
                                eleTextbooksBottomSheetDialogFragent.setgradedata(grade);
                            }
                            getChapterParentList(false);
                        }

                    }
                }));
    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_textbooks;
    }

    /**
     * Replaces the tree without passing it to the sheet or reloading the list.
     */
    public void setGrade(List<EleGradeChildrenEntity> grade) {
        this.grade = grade;
    }

    @Override
    public void clickConfirm(EleGradeChildrenEntity eleGradeChildrenEntity, EleSubjectChildrenEntity eleSubjectChildrenEntity, List<EleVersionChildrenEntity> eleVersionChildrenEntity, List<EleAgeChildrenEntity> eleAgeChildrenEntity) {
        eleGradeChildrenEntitySelected = eleGradeChildrenEntity;
        eleSubjectChildrenEntitySelected = eleSubjectChildrenEntity;

        eleVersionChildrenEntitySelected.clear();
        eleVersionChildrenEntitySelected.addAll(eleVersionChildrenEntity);
        eleAgeChildrenEntiySelected.clear();
        eleAgeChildrenEntiySelected.addAll(eleAgeChildrenEntity);
        // The sheet is closed before the reload, and page is reset so the new filter starts from
        // its first page.
        eleTextbooksBottomSheetDialogFragent.dismiss();
        page = 1;
        // Once false, isfirstload never returns to true, so all later refreshes and load-mores use
        // the stored selections.
        isfirstload = false;
        getChapterParentList(false);
    }

    @Override
    public void clickCancel() {
        eleTextbooksBottomSheetDialogFragent.dismiss();
    }

    /**
     * Builds the request body, updates the tv_test summary to match it, then sends the request;
     * isLoadMore chooses both the page number asked for and whether the reply appends or replaces.
     */
    private void getChapterParentList(Boolean isLoadMore) {
        if (isfirstload) {
            if (grade.isEmpty()) {
                return;
            }
            // Before any filter is chosen, use the first option at every level
            pageTextBody = new PageTextBody();
            // With page 3, a load-more asks for page 4, while a non-load-more asks for page 3
            // itself.
            pageTextBody.setCurrent(isLoadMore ? page + 1 : page);
            pageTextBody.setSize(pageSize);
            // Walks index 0 down all four levels; each level of the tree needs at least one child,
            // or get(0) throws.
            pageTextBody.setTypeGradeId(grade.get(0).getChildId());
            pageTextBody.setTypeSubjectId(grade.get(0).getChildren().get(0).getChildId());
            List<Long> typeversionids = new ArrayList<>();
            typeversionids.add(grade.get(0).getChildren().get(0).getChildren().get(0).getChildId());
            pageTextBody.setTypeVersionIds(typeversionids);
            List<Long> typeyearids = new ArrayList<>();
            typeyearids.add(grade.get(0).getChildren().get(0).getChildren().get(0).getChildren().get(0).getChildId());
            pageTextBody.setTypeStudyYearIds(typeyearids);
            tv_test.setText(grade.get(0).getName() + "  " + grade.get(0).getChildren().get(0).getName() + "  " + grade.get(0).getChildren().get(0).getChildren().get(0).getName() + "  " + grade.get(0).getChildren().get(0).getChildren().get(0).getChildren().get(0).getName());

        } else {

            pageTextBody = new PageTextBody();
            pageTextBody.setCurrent(isLoadMore ? page + 1 : page);
            pageTextBody.setSize(pageSize);
            List<Long> typeversionids = new ArrayList<>();
            String yearname = "";
            String versionname = "";
            // Names are joined with trailing commas and the last comma is cut off: versions A and
            // B give "A,B," and then "A,B". Only a non-empty list reaches the substring call, so
            // the string is never empty there.
            if (CollectionUtil.isNotEmpty(eleVersionChildrenEntitySelected)) {
                String typeversionidStr = "";
                for (EleVersionChildrenEntity eleVersionChildrenEntity : eleVersionChildrenEntitySelected) {
                    typeversionids.add(eleVersionChildrenEntity.getChildId());
                    typeversionidStr += eleVersionChildrenEntity.getName() + ",";
                }
                versionname = typeversionidStr.substring(0, typeversionidStr.length() - 1);
                pageTextBody.setTypeVersionIds(typeversionids);
            } else {
                // With no version chosen, an empty id list is sent rather than null.
                pageTextBody.setTypeVersionIds(typeversionids);
            }
            List<Long> typeyearids = new ArrayList<>();

            if (CollectionUtil.isNotEmpty(eleAgeChildrenEntiySelected)) {
                String typeyearidsStr = "";
                for (EleAgeChildrenEntity eleAgeChildrenEntity : eleAgeChildrenEntiySelected) {
                    typeyearids.add(eleAgeChildrenEntity.getChildId());
                    typeyearidsStr += eleAgeChildrenEntity.getName() + ",";
                }
                pageTextBody.setTypeStudyYearIds(typeyearids);
                yearname = typeyearidsStr.substring(0, typeyearidsStr.length() - 1);
            } else {
                pageTextBody.setTypeStudyYearIds(typeyearids);
            }
            String gradeName = "";
            String subjectName = "";
            // A missing name shows as an empty part of the label; the ids are sent unchanged.
            if (eleGradeChildrenEntitySelected.getName() != null) {
                gradeName = eleGradeChildrenEntitySelected.getName();
            }
            if (eleSubjectChildrenEntitySelected.getName() != null) {
                subjectName = eleSubjectChildrenEntitySelected.getName();
            }
            pageTextBody.setTypeGradeId(eleGradeChildrenEntitySelected.getChildId());
            pageTextBody.setTypeSubjectId(eleSubjectChildrenEntitySelected.getChildId());
            // Four parts joined by two spaces each; empty parts still leave their spaces in the
            // label.
            tv_test.setText(gradeName + "  " + subjectName + "  " + versionname + "  " + yearname);

        }
        NetWork.retrofit().create(VipApi.class)
                .getpageTextbooks(pageTextBody)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PageTextbooks>>(this) {
                    @Override
                    public void success(ObjectResponse<PageTextbooks> response) {
                        List<TextBooksRecords> data = response.getData().getRecords();
                        // A load-more appends records and advances page only when some came back;
                        // otherwise it just shows a toast and keeps the current list.
                        if (isLoadMore) {
                            if (data.size() > 0) {
                                page++;
                                refreshLayout.setVisibility(View.VISIBLE);
                                ll_nodata.setVisibility(View.GONE);
                                adapter.addData(data);
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            if (data.size() > 0) {
                                refreshLayout.setVisibility(View.VISIBLE);
                                ll_nodata.setVisibility(View.GONE);
                                // Clearing and notifying before addData makes the new first page
                                // replace the old rows instead of following them.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                adapter.addData(data);
                            } else {
                                // For an empty result the list is hidden, the no-data view is
                                // shown with a toast, and the adapter's existing rows are not
                                // removed.
                                adapter.addData(new ArrayList<>());
                                refreshLayout.setVisibility(View.GONE);
                                ll_nodata.setVisibility(View.VISIBLE);
                                ToastUtils.showLong("当前没有数据");
                            }
                        }

                    }
                }));
    }
}
