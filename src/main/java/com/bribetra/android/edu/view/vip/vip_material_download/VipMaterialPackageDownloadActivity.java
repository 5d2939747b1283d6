/*
 * Lists the attachments in VIP material packages for one chosen subject, pages through them, and
 * downloads and opens a tapped attachment. initView reads the subjectId extra, and initData uses
 * it to pick which subject-list endpoint to call, preselect the first subject and load its first
 * page. The subject bottom sheet, pull-to-refresh and load-more all call getList. getList sends
 * page and msubjectId and replaces or appends the adapter's rows. Downloading and opening follow
 * the other download page: an existing file with that name opens at once; otherwise an okdownload
 * task fetches it and opens it on completion.
 */
package com.bribetra.android.edu.view.vip.vip_material_download;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.vipmaterialpackage.Records;
import com.bribetra.android.edu.model.vip.vipmaterialpackage.Vipmaterialinfo;
import com.bribetra.android.edu.util.FileUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * vip资料包下载页面
 */
public class VipMaterialPackageDownloadActivity extends BaseActivity {
    /**
     * Replaced wholesale by the subject-list reply in initData. subjectPosition indexes into it,
     * and the bottom sheet is given it to show the choices.
     */
    private List<SubjectList> mSubjectLists = new ArrayList<>();
    /**
     * One-based page sent with each list request; reset to 1 on refresh or a subject change, and
     * increased only by a load-more that returns records.
     */
    private int page = 1;
    private int pageSize = 10;
    private VipDownloadPackageAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout no_data;
    /**
     * Holds only the page most recently returned, not the whole list; the adapter keeps all the
     * shown rows.
     */
    private List<Records> recordlist = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Subject filter sent with every getList call; it stays null until the subject-list reply or a
     * choice in the bottom sheet sets it.
     */
    private Long msubjectId;
    /**
     * Index in mSubjectLists of the current subject, handed to the bottom sheet along with
     * msubjectId when it opens.
     */
    private int subjectPosition;
    private TextView tv_select_subject;
    /**
     * A single sheet instance is reused for every open, which is why the click handler checks
     * isAdded first.
     */
    private VipDownloadSubjectBottomSheetDialogFragment dialogNav;
    /**
     * Subject id from the launching intent, 0 when the extra is missing; initData picks its
     * endpoint from it.
     */
    private long subjectId;
    private String Selectedname;
    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_material_package_download;
    }

    @Override
    protected void initView() {
        // A missing extra gives the default 0, which sends initData to the endpoint that takes no
        // id.
        subjectId = getIntent().getLongExtra("subjectId",0);
        tv_select_subject = findViewById(R.id.tv_select_subject);
        dialogNav = new VipDownloadSubjectBottomSheetDialogFragment();
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View Title = findViewById(R.id.Title);
        setLeftTitleText("VIP资料包下载");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);
        no_data = findViewById(R.id.no_data);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MobSDK.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new VipDownloadPackageAdapter(R.layout.item_vip_material_package);
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(true);
                // Closed right after the request is sent, not when the page arrives.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the first page is fetched and the next load-more
                // asks for page 2.
                page = 1;
                getList(false);
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void initListener() {
        tv_select_subject.setOnClickListener(view -> {
            VipDownloadSubjectBottomSheetDialogFragment.BottomDialogClick click = new VipDownloadSubjectBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int position, Long selectedid) {
                    // The chosen id and position are stored before the reload, so getList filters
                    // by the new subject and the sheet reopens on it. The label is read from
                    // mSubjectLists at that position.
                    msubjectId=selectedid;
                    subjectPosition=position;
                    dialogNav.dismiss();
                    tv_select_subject.setText(mSubjectLists.get(position).getName());
                    // A new subject starts again at page 1 and replaces the rows instead of
                    // appending to them.
                    page = 1;
                    getList(false);
                }
            };
            // Tapping again while the sheet is still attached returns early; showing an already
            // added fragment again would make the fragment manager throw.
            if (dialogNav.isAdded()) {
                return;
            }
            dialogNav.show(getSupportFragmentManager(), mSubjectLists, "subject", subjectPosition, msubjectId, click);
        });

        // The whole row is the click target here. A null, empty or whitespace-only file path shows
        // a toast instead of starting a download.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Records item = (Records) adapter.getItem(i);
            if (StrUtil.isNotBlank(item.getFilePath())) {
                downloadFile(item);
            } else {
                ToastUtils.showShort("该文件暂不存在");
            }
        });

    }

    @Override
    protected void initData() {

        // A nonzero subjectId fetches that subject's list; otherwise the list without an id is
        // fetched. Both replies are handled the same way.
        if (subjectId!=0){
            NetWork.retrofit().create(VipApi.class)
                    .getSelectTypeList(subjectId)
                    .compose(NetWork.applySchedulers(new CbObserver<ListResponse<SubjectList>>(this) {
                        @Override
                        public void success(ListResponse<SubjectList> obj) {
                            mSubjectLists = obj.getData();
                            // With an empty reply, no subject is chosen and getList is never
                            // called, so the list stays empty and msubjectId stays null.
                            if (mSubjectLists.size() > 0) {
                                // The first subject becomes the default: it is marked selected,
                                // its id becomes the filter, and its name fills the label before
                                // the first page is requested.
                                mSubjectLists.get(0).setSelected(true);
                                msubjectId = mSubjectLists.get(0).getId();
                                subjectPosition = 0;
                                tv_select_subject.setText(mSubjectLists.get(0).getName());
                                getList(false);
                            }
                        }
                    }));
        }else {
            NetWork.retrofit().create(VipApi.class)
                    .getsuperSelectTypeList()
                    .compose(NetWork.applySchedulers(new CbObserver<ListResponse<SubjectList>>(this) {
                        @Override
                        public void success(ListResponse<SubjectList> obj) {
                            mSubjectLists = obj.getData();
                            // Same defaulting as above, applied to the list fetched without a
                            // subject id.
                            if (mSubjectLists.size() > 0) {
                                mSubjectLists.get(0).setSelected(true);
                                msubjectId = mSubjectLists.get(0).getId();
                                subjectPosition = 0;
                                tv_select_subject.setText(mSubjectLists.get(0).getName());
                                getList(false);
                            }
                        }
                    }));
        }


    }
    /**
     * Same replace/append rules as the other download page, but an empty page never stops
     * load-more, so each later load-more asks again for the next page.
     */
    private void getList(boolean isLoadMore) {
        // Unlike the other page, no loading view is shown around this request.
        NetWork.retrofit()
                .create(VipApi.class)
                .getpageDataAttachmentList(isLoadMore ? page + 1 : page, pageSize, msubjectId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Vipmaterialinfo>>(this) {
                    @Override
                    public void success(ObjectResponse<Vipmaterialinfo> obj) {

                        Vipmaterialinfo data = obj.getData();
                        recordlist = data.getRecords();
                        if (isLoadMore) {
                            if (recordlist.size() > 0) {
                                page++;
                                refreshLayout.setVisibility(View.VISIBLE);
                                no_data.setVisibility(View.GONE);
                                adapter.addData(recordlist);
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            if (recordlist.size() > 0) {
                                refreshLayout.setVisibility(View.VISIBLE);
                                no_data.setVisibility(View.GONE);
                                // Clearing before adding makes a refresh or subject change replace
                                // the old rows instead of appending to them.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                adapter.addData(recordlist);
                            } else {
                                // An empty first page does not clear the old rows; the refresh
                                // layout is hidden and the empty view is shown instead. For
                                // example, switching to a subject with no attachments hides the
                                // previous subject's rows behind the empty view.
                                adapter.addData(new ArrayList<>());
                                refreshLayout.setVisibility(View.GONE);
                                no_data.setVisibility(View.VISIBLE);
                                ToastUtils.showLong("当前没有数据");
                            }

                        }
                    }

                }));
    }
    /**
     * The local name is the text after the last '/' of the path, as on the other page:
     * "docs/a/b.pdf" becomes "b.pdf". Same-named files from different folders share one local
     * file, and an existing one is opened without downloading.
     */
    private void downloadFile(Records vo) {
        String filename = vo.getFilePath().substring(vo.getFilePath().lastIndexOf("/") + 1);
        File cachefile = new File(FileUtil.getParentFile(MobSDK.getContext()) + File.separator + filename);
        if (cachefile.exists()) {
            openFile(cachefile);
        } else {
            showLoading();
            // The URL is the edu.files.baseUrl system property, or its default, followed by the
            // path. Progress callbacks are limited to one per 30 ms, and okdownload fetches again
            // even if it recorded the task as completed.
            DownloadTask task = new DownloadTask.Builder(System.getProperty("edu.files.baseUrl", "https://materials.example/") + vo.getFilePath(),
                    FileUtil.getParentFile(this))
                    .setFilename(filename)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .build();
            // The task runs asynchronously; of the listener methods, only fetchEnd and taskEnd
            // act.
            task.enqueue(new DownloadListener() {
                @Override
                public void taskStart(DownloadTask task) {
                    System.out.println("taskStart....");
                }
                @Override
                public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
                }
                @Override
                public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {
                }
                @Override
                public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
                }
                @Override
                public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
                }
                @Override
                public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
                }
                @Override
                public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
                }
                @Override
                public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
                }
                @Override
                public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                }
                @Override
                public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
                    // Runs once per block, so hideLoading may be called more than once; taskEnd
                    // hides it again in every case.
                    hideLoading();
                }

                @Override
                public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause) {
                    hideLoading();
                    if (realCause != null) {
                        realCause.printStackTrace();
                    }
                    // Opens the file only after a completed download; a failed or cancelled one's
                    // partial file is removed so a later tap downloads it again.
                    if (cause == EndCause.COMPLETED) {
                        openFile(cachefile);
                    } else if (cause == EndCause.ERROR || cause == EndCause.CANCELED) {
                        cachefile.delete();
                    }
                }
            });
        }
    }
    private void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any flags already set, leaving only the read grant on this branch.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.bribetra.android.edu.fileProvider", file);
            intent.setDataAndType(contentUri, FileUtil.getMIMEType(file));
        } else {
            intent.setDataAndType(Uri.fromFile(file), FileUtil.getMIMEType(file));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        ActivityUtils.startActivity(intent);
    }
}
