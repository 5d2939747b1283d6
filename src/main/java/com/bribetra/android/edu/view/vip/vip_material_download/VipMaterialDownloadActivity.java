/*
 * Shows a paged list of VIP handout files and, when a row's download button is tapped, saves that
 * file locally and hands it to another app to view. The refresh layout's pull-to-refresh and
 * load-more callbacks, and initData, all go through getfilelist. That method asks the server for
 * one page and either replaces or appends the adapter's rows. The page field is shared by those
 * callbacks and decides which page is asked for next. downloadFile opens a file already stored
 * under the same name; otherwise it enqueues an okdownload task whose end callback opens the
 * result through openFile.
 */
package com.bribetra.android.edu.view.vip.vip_material_download;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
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
 *
 * VIP资料下载页面
 */

public class VipMaterialDownloadActivity extends BaseActivity {

    private static final String TAG = "VipMaterialDownloadActi";
    /**
     * One-based page number sent with every list request; refresh resets it to 1 and load-more
     * requests the next page, adding one only when that page returns records.
     */
    private Integer page = 1;
    /**
     * Rows asked for per request; sent unchanged with both refresh and load-more calls.
     */
    private Integer size = 10;
    private RecyclerView recycle_view;
    /**
     * Holds every row shown: a refresh with records replaces its contents, and a load-more with
     * records appends to them.
     */
    private VipMaterialActivityAdapter adapter;
    private SmartRefreshLayout refresh_Layout;
    /**
     * Empty-state view; this page only hides it, each time a request returns records.
     */
    private LinearLayout no_data;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_material_download;
    }

    @Override
    protected void initView() {
        // The status bar is made transparent with the theme colour, so the title bar is pushed
        // down below it further on.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View Title = findViewById(R.id.Title);
        setLeftTitleText("讲义下载");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Without this top margin equal to the status-bar height, the title would be drawn
        // underneath the transparent status bar.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MobSDK.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        adapter = new VipMaterialActivityAdapter(R.layout.item_vip_material);
        recycle_view.setAdapter(adapter);
        no_data = findViewById(R.id.no_data);
        refresh_Layout = findViewById(R.id.refreshlayout);
        refresh_Layout.setEnableRefresh(true);
        refresh_Layout.setEnableLoadMore(true);
        refresh_Layout.autoRefresh();
        refresh_Layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for page + 1 without changing page; page only moves forward in the success
                // handler when records come back, so an empty or failed load-more asks for the
                // same page again next time.
                getfilelist(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the first page is fetched and the next load-more
                // asks for page 2.
                page = 1;
                getfilelist(false);
                // The indicator is closed as soon as the request is sent; the list itself changes
                // later, in the response handler.
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void initListener() {
        // Clicks on a child view reach the listener only if its id is registered here; the
        // download button is the only one.
        adapter.addChildClickViewIds(R.id.rtv_download_see);
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.rtv_download_see) {
                downloadFile((VipDownLoadFile) adapter.getItem(i));
            }
        });

    }

    /**
     * Example: with page at 1, a load-more requests page 2, and if that page has rows, page
     * becomes 2 so the next load-more requests 3. If it comes back empty, page stays at 1, a toast
     * is shown and load-more is marked as having no more data.
     */
    private void getfilelist(boolean isloadmore) {
        showLoading();
        NetWork.retrofit()
                .create(VipApi.class)
                .getVipmaterial(isloadmore ? page + 1 : page, size)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Vipmaterial>>(this) {
                    @Override
                    public void success(ObjectResponse<Vipmaterial> obj) {
                        hideLoading();
                        Vipmaterial info = obj.getData();
                        List<VipDownLoadFile> records = info.getFiles();

                        if (isloadmore) {
                            if (records.size() > 0) {
                                page++;
                                refresh_Layout.setVisibility(View.VISIBLE);
                                no_data.setVisibility(View.GONE);
                                adapter.addData(records);
                                refresh_Layout.finishLoadMore(true);
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                                refresh_Layout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (records.size() > 0) {
                                refresh_Layout.setVisibility(View.VISIBLE);
                                no_data.setVisibility(View.GONE);
                                // Clearing before adding makes a refresh replace the rows instead
                                // of stacking a second copy of page 1 below the old ones.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                adapter.addData(records);
                                refresh_Layout.finishLoadMore(true);
                            } else {
                                // An empty first page does not clear the old rows; the whole
                                // refresh layout is made invisible instead, and load-more is
                                // marked finished.
                                adapter.addData(new ArrayList<>());
                                refresh_Layout.setVisibility(View.INVISIBLE);
                                ToastUtils.showLong("当前没有数据");
                                refresh_Layout.finishLoadMoreWithNoMoreData();
                            }

                        }
                    }
                }));
    }

    @Override
    protected void initData() {
        // Loads the first page when the screen opens, in addition to the refresh layout's own
        // refresh callback.
        getfilelist(false);
    }

    /**
     * The local name is the text after the last '/' of the server path, so "docs/a/b.pdf" becomes
     * "b.pdf"; a path without '/' gives an index of -1 and keeps the whole path. Files with the
     * same name from different folders map to one local file.
     */
    private void downloadFile(VipDownLoadFile vo) {
        String filename = vo.getFilePath().substring(vo.getFilePath().lastIndexOf("/") + 1);
        File cachefile = new File(FileUtil.getParentFile(MobSDK.getContext()) + File.separator + filename);
        Log.d(TAG, "cachefile: " + cachefile);
        Log.d(TAG, "vo.getFilePath(): " + vo.getFilePath());

        // Any file already present under that name is opened as it is, without being downloaded
        // again.
        if (cachefile.exists()) {
            openFile(cachefile);
            Log.d(TAG, "文件已经下载了 ");
        } else {
            Log.d(TAG, "开始文件下载 ");
            Log.d(TAG, "filename " + filename);
            showLoading();
            // The URL is the edu.files.baseUrl system property, or its default, followed by the
            // server path. Progress callbacks are limited to one per 30 ms, and
            // setPassIfAlreadyCompleted(false) makes okdownload fetch again even if it recorded
            // the task as done.
            DownloadTask task = new DownloadTask.Builder(System.getProperty("edu.files.baseUrl", "https://materials.example/") + vo.getFilePath(),
                    FileUtil.getParentFile(this))
                    .setFilename(filename)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .build();
            Log.d(TAG, "DownloadTask.Builder" + "https://materials.example/" + vo.getFilePath());
            Log.d(TAG, " FileUtil.getParentFile(getContext())" + FileUtil.getParentFile(MobSDK.getContext()));
            // The task runs asynchronously; of the listener methods, only fetchEnd and taskEnd
            // act, hiding the loading view.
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
                    // Fires once per download block, so hideLoading may run several times; taskEnd
                    // hides it again in every case.
                    hideLoading();
                }

                // Runs on every end cause, including error and cancel; only a completed file is
                // opened, and a failed or cancelled one is removed so a later tap downloads again.
                @Override
                public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause) {
                    hideLoading();
                    if (realCause != null) {
                        realCause.printStackTrace();
                    }
                    Log.d(TAG, "下载任务结束 ");
                    if (cause != EndCause.COMPLETED) {
                        if (cause == EndCause.ERROR || cause == EndCause.CANCELED) {
                            cachefile.delete();
                        }
                        return;
                    }
                    openFile(cachefile);
                }
            });
        }
    }

    private void openFile(File file) {
        Log.d(TAG, "openfile 已开始");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all existing flags, so this branch carries only the read grant and
            // no new-task flag.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.bribetra.android.edu.fileProvider", file);
            Log.d(TAG, "contentUri " + contentUri);
            intent.setDataAndType(contentUri, FileUtil.getMIMEType(file));
        } else {
            intent.setDataAndType(Uri.fromFile(file), FileUtil.getMIMEType(file));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        ActivityUtils.startActivity(intent);
    }
}
