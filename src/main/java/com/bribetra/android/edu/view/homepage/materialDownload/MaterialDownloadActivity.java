/*
 * Shows a paged list of downloadable materials that can be narrowed by grade, subject and area. At
 * startup the filter options are fetched first. Once they arrive, each filter is reset to its
 * first option and the first page is requested, so the list never loads before the option model
 * exists. Confirming a choice in a filter's bottom sheet stores the chosen id and index, then
 * triggers a refresh that resets page to 1 and reloads, while pulling up asks for the page after
 * the current one and appends it. Every request reads the shared fields page, the three ids and
 * their positions.
 */
package com.bribetra.android.edu.view.homepage.materialDownload;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.materialdownload.MaterialDownloadList;
import com.bribetra.android.edu.model.materialdownload.MaterialDownloadRecords;
import com.bribetra.android.edu.model.practice.PracticeCategoryOptionModel;
import com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadBottomSheetDialogFragment;
import com.flyco.roundview.RoundLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.base.module.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

public class MaterialDownloadActivity extends BaseActivity {
    private SmartRefreshLayout refresh_layout;
    private TextView tv_grade,tv_subject, tv_area;
    private RecyclerView recycle_view;
    private MaterialDownloadListAdapter adapter;
    private RoundLinearLayout view_grade,view_subject, view_area;
    //页码 页数量
    private int page = 1, pageSize = 10;
    /**
     * There is one sheet per filter, built once in initView and reused on every tap; isAdded is
     * what stops a second show while one is still open.
     */
    private MaterialDownloadBottomSheetDialogFragment dialogGrade, dialogSubject, dialogArea;
    /**
     * This stays null until getOptionList succeeds, and the filter click handlers ignore taps
     * while it is null.
     */
    private PracticeCategoryOptionModel practiceCategoryOptionModel;
    //多维度筛选--》参数
    private Long subjectId = 0L;
    private long navId, gradeId, areaId;
    private List<Long> subjectIds = new ArrayList<>();
    //多维度筛选--》位置
    private Integer subjectIdPosition = 0;
    /**
     * These index into the grade and area option lists; they are passed to the sheets so each
     * opens on the current choice.
     */
    private int navIdPosition, gradeIdPosition, areaIdPosition;
    private List<Integer> subjectIdsPosition = new ArrayList<>();

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//锁定竖屏
        View title = findViewById(R.id.Title);
        setLeftTitleText("资料下载");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();

        // The status bar is made transparent above, so the title is pushed down by the status bar
        // height to keep it from drawing under the bar.
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);

        recycle_view = findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SDKManager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(layoutManager);
        // The adapter starts empty; rows arrive only through getDownloadlist.
        adapter = new MaterialDownloadListAdapter(R.layout.item_material_download_list);
        recycle_view.setAdapter(adapter);

        tv_grade = findViewById(R.id.tv_grade);
        tv_subject=findViewById(R.id.tv_subject);
        tv_area = findViewById(R.id.tv_area);
        view_grade = findViewById(R.id.view_grade);
        view_subject = findViewById(R.id.view_subject);
        view_area = findViewById(R.id.view_area);
        dialogGrade = new MaterialDownloadBottomSheetDialogFragment();
        dialogSubject = new MaterialDownloadBottomSheetDialogFragment();
        dialogArea = new MaterialDownloadBottomSheetDialogFragment();

        refresh_layout = findViewById(R.id.refresh_layout);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
        // Both handlers end the indicator right after sending the request, so the spinner closes
        // before the reply arrives and the list changes later, in the success callback.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This asks for page + 1 without changing page; page only advances once that page
                // comes back with rows.
                getDownloadlist(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //年级科目等触发刷新时初始化页码
                page = 1;
                getDownloadlist(false);
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.addChildClickViewIds(R.id.btn_see);
        // Only btn_see is registered above, so it is the only view id this switch receives.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_see:
                    MaterialDownloadRecords materialDownloadRecords = (MaterialDownloadRecords) adapter.getItem(position);
                    Intent intent = new Intent(this, MaterialDownloadDetailActivity.class);
                    // The record's id is passed to the detail screen under the extra key "id".
                    intent.putExtra("id", materialDownloadRecords.getId());
                    startActivity(intent);

                    break;
            }
        });

        view_grade.setOnClickListener(v -> {
            // The callback is built on every tap, even when the guard below returns without
            // showing the sheet.
            MaterialDownloadBottomSheetDialogFragment.BottomDialogClick bottomDialogClick = new MaterialDownloadBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int pos, Long id) {

                    gradeId = id;
                    // pos indexes the same grade list that was passed to show, so the label is
                    // read from that list at the confirmed index.
                    tv_grade.setText(practiceCategoryOptionModel.getGradeList().get(pos).getName());
                    gradeIdPosition = pos;
                    dialogGrade.dismiss();
                    // autoRefresh ends in onRefresh, which resets page to 1 and reloads with the
                    // new gradeId, replacing the current rows.
                    refresh_layout.autoRefresh();
                }
            };
            // The tap is skipped while this sheet is already showing or before the options have
            // loaded.
            if (dialogGrade.isAdded() || practiceCategoryOptionModel == null) {
                return;
            }
            dialogGrade.show(getSupportFragmentManager(), practiceCategoryOptionModel.getGradeList(), "grade", gradeIdPosition, gradeId, bottomDialogClick);
        });
        view_subject.setOnClickListener(v -> {
            MaterialDownloadBottomSheetDialogFragment.BottomDialogClick bottomDialogClick = new MaterialDownloadBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int pos, Long id) {

                    // This follows the same flow as the grade filter, using the subject list,
                    // subjectId and subjectIdPosition.
                    subjectId = id;
                    tv_subject.setText(practiceCategoryOptionModel.getSubjectList().get(pos).getName());
                    subjectIdPosition = pos;
                    dialogSubject.dismiss();
                    refresh_layout.autoRefresh();
                }
            };
            if (dialogSubject.isAdded() || practiceCategoryOptionModel == null) {
                return;
            }
            dialogSubject.show(getSupportFragmentManager(), practiceCategoryOptionModel.getSubjectList(), "subject", subjectIdPosition, subjectId, bottomDialogClick);
        });
        view_area.setOnClickListener(v -> {
            MaterialDownloadBottomSheetDialogFragment.BottomDialogClick bottomDialogClick = new MaterialDownloadBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int pos, Long id) {

                    // This follows the same flow as the grade filter, using the area list, areaId
                    // and areaIdPosition.
                    areaId = id;
                    tv_area.setText(practiceCategoryOptionModel.getAreaList().get(pos).getName());
                    areaIdPosition = pos;
                    dialogArea.dismiss();
                    refresh_layout.autoRefresh();
                }
            };
            if (dialogArea.isAdded() || practiceCategoryOptionModel == null) {
                return;
            }
            dialogArea.show(getSupportFragmentManager(), practiceCategoryOptionModel.getAreaList(), "area", areaIdPosition, areaId, bottomDialogClick);
        });
    }

    @Override
    protected void initData() {
        // The first list load happens inside getOptionList's success callback, after the filter
        // defaults are set.
        getOptionList();
    }

    //按页码 页数量及筛选条件加载列表
    private void getDownloadlist(boolean ismore) {
        // A load more requests page + 1. For example, with page 2 it asks for page 3, and only a
        // non-empty reply moves page to 3. An empty reply leaves page at 2, so the next pull asks
        // for 3 again.
        NetWork.retrofit().create(HomepageApi.class).getMaterialDownlaodPage(ismore ? page + 1 : page, pageSize, gradeId, subjectId, areaId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<MaterialDownloadList>>(this) {
                    @Override
                    public void success(ObjectResponse<MaterialDownloadList> response) {
                        List<MaterialDownloadRecords> list = response.getData().getRecords();

                        if (ismore) {
                            if (CollUtil.isNotEmpty(list)) {
                                page++;
                                adapter.addData(list);
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // A reload drops all current rows before adding the new ones, so a
                            // refresh never appends to the previous filter's results.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (CollUtil.isNotEmpty(list)) {
                                refresh_layout.setVisibility(View.VISIBLE);
                                adapter.addData(list);

                            } else {
                                // With no rows, the whole refresh layout is hidden and a toast is
                                // shown instead of an empty list.
                                adapter.addData(new ArrayList<>());
                                refresh_layout.setVisibility(View.GONE);
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                        // This ends the loading shown by getOptionList; it runs on both the append
                        // and the reload path.
                        hideLoading();

                    }
                }));
    }



    private void getOptionList() {
        NetWork.retrofit().create(PracticeApi.class).getOptionList()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeCategoryOptionModel>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeCategoryOptionModel> response) {
                        practiceCategoryOptionModel = response.getData();
                        // The loading shown here stays up until getDownloadlist's success callback
                        // hides it.
                        showLoading("加载中");

                        tv_grade.setText("不限");
                        // Each filter starts at position 0 with id 1 (the subject's 不限: id 0) and the
                        // label "不限"; the first option of each list is marked selected so its dialog
                        // opens with it checked.
                        gradeId = 1L;
                        gradeIdPosition = 0;
                        // Each option list must hold at least one entry, since get(0) on an empty
                        // list throws.
                        practiceCategoryOptionModel.getGradeList().get(0).setSelected(true);

                        tv_area.setText("不限");
                        areaId = 1L;
                        areaIdPosition = 0;
                        practiceCategoryOptionModel.getAreaList().get(0).setSelected(true);
                        tv_subject.setText("不限");

                        subjectId = 0L;
                        subjectIdPosition = 0;
                        practiceCategoryOptionModel.getSubjectList().get(0).setSelected(true);

                        // This loads page 1 with the defaults just set; ismore false means a full
                        // reload, not an append.
                        getDownloadlist(false);

                    }
                }));
    }


    @Override
    protected int loadResourceView() {
        // This is the layout id for this screen, handed to the base class.
        return R.layout.activity_materialdownload;
    }

}
