/*
 * Lists the attachments of one paper, identified by the paperId extra, and lets each be downloaded
 * into the app's file directory and then opened in another app. initView builds an empty list and
 * initData issues one request whose success either fills the adapter or shows the empty-state
 * view. The click handler derives each file name with the same FileUtil calls as the adapter. That
 * way, the file the adapter checks for, the file the download writes and the file the show button
 * opens are the same path. Downloads are fire-and-forget okdownload tasks whose callbacks flip the
 * row's buttons and hide the loading indicator.
 */
package com.bribetra.android.edu.view.practice.practice_year_attachment_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticeYearPaperAttachment;
import com.bribetra.android.edu.util.FileUtil;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.util.List;
import java.util.Map;

public class PracticeYearAttachmentListActivity extends BaseActivity {

    /**
     * Filled once in initView from the starting intent; a missing key gives 0, which is then sent
     * as the request parameter.
     */
    private Long paperId;
    private PracticeYearAttachmentListAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout no_data;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_year_attachment_list;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The intent must carry extras, since getLong is called on this bundle without a null
        // check.
        Bundle bundle = intent.getExtras();
        paperId = bundle.getLong("paperId");
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        // Keeps this screen in portrait regardless of device rotation.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View title= findViewById(R.id.Title);
        setLeftTitleText("真题附件下载");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);


        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Created with no data; rows arrive only through yearPaperAttachment's success callback.
        adapter = new PracticeYearAttachmentListAdapter(R.layout.item_practice_year_attachment_list);
        recyclerView.setAdapter(adapter);
        // Shown instead of the list when the response has no attachments.
        no_data = findViewById(R.id.no_data);
    }

    @Override
    protected void initData() {
        yearPaperAttachment();
    }


    @Override
    protected void initListener() {
        // Only views registered here make the child click listener below fire.
        adapter.addChildClickViewIds(R.id.btn_download, R.id.btn_show);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both buttons are fetched by position so the download callbacks can swap them later
            // without rebinding the row.
            RoundTextView btn_download = (RoundTextView) adapter.getViewByPosition(position, R.id.btn_download);
            RoundTextView btn_show = (RoundTextView) adapter.getViewByPosition(position, R.id.btn_show);
            PracticeYearPaperAttachment data = (PracticeYearPaperAttachment) adapter.getItem(position);

            // The name is built exactly as in the adapter's convert, so after a download the
            // adapter's existence check finds this same file.
            String extension = FileUtil.getFileSuffix(data.getFilePath());
            String fileName = FileUtil.getFileName(data.getFileName(), extension);
            if (view.getId() == R.id.btn_download) {
                //下载
                showLoading();
                // The URL is the value of the system property edu.files.baseUrl, or the fallback,
                // with the attachment's filePath appended. The file is saved in
                // FileUtil.getParentFile under the derived name, and a completed earlier download
                // is fetched again rather than skipped.
                DownloadTask task = new DownloadTask.Builder(System.getProperty("edu.files.baseUrl", "https://attachments.example/") + data.getFilePath(), FileUtil.getParentFile(this))
                        .setFilename(fileName)
                        // the minimal interval millisecond for callback progress
                        .setMinIntervalMillisCallbackProcess(30)
                        // do re-download even if the task has already been completed in the past.
                        .setPassIfAlreadyCompleted(false)
                        .build();
                // Only taskStart, fetchEnd and taskEnd do anything. okdownload delivers callbacks
                // on the main thread by default, which the direct view changes here depend on.
                task.enqueue(new DownloadListener() {
                    @Override
                    public void taskStart(@NonNull DownloadTask task) {
                        System.out.println("taskStart....");
                    }

                    @Override
                    public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                    }

                    @Override
                    public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                    }

                    @Override
                    public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                    }

                    @Override
                    public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                    }

                    @Override
                    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                    }

                    @Override
                    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                    }

                    @Override
                    public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                    }

                    @Override
                    public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {

                    }

                    // Runs once per download block; each call sets the same state, hiding download
                    // and showing the open button for this row.
                    @Override
                    public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
                        System.out.println("fetchEnd....");
                        btn_download.setVisibility(View.GONE);
                        btn_show.setVisibility(View.VISIBLE);
                    }

                    // Called once when the task finishes, fails or is cancelled. It hides the
                    // loading indicator in every case, pairing it with the showLoading call above.
                    // On failure the buttons are left unchanged and the cause is only printed.
                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                        System.out.println("taskEnd....");
                        hideLoading();
                        if (realCause != null) {
                            realCause.printStackTrace();
                        }

                    }
                });
            } else if (view.getId() == R.id.btn_show) {
                // Must resolve to the same directory and name the download task used, or the
                // viewer gets a missing file.
                File file = new File(FileUtil.getParentFile(this) + File.separator + fileName);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                //判断版本是否在7.0以上  7.0特权处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
                    Uri apkUri = FileProvider.getUriForFile(this, "com.bribetra.android.edu.fileProvider", file);
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, FileUtil.getMIMEType(file));
                } else {
                    // Before 7.0 the raw file Uri is allowed; setFlags replaces any earlier flags
                    // with NEW_TASK only.
                    intent.setDataAndType(Uri.fromFile(file), FileUtil.getMIMEType(file));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                // Opens whatever installed app handles the MIME type that FileUtil derives from
                // the file.
                ActivityUtils.startActivity(intent);
            }


        });

    }

    /**
     * Fetches the attachment list for paperId and shows either the list or the empty-state view
     * depending on whether any items came back.
     */
    private void yearPaperAttachment() {
        NetWork.retrofit().create(PracticeApi.class).yearPaperAttachment(paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeYearPaperAttachment>>(this) {
                    @Override
                    public void success(ListResponse<PracticeYearPaperAttachment> response) {
                        if (response.getData()!=null&&response.getData().size()>0){
                            // Clearing the backing list first makes a repeat call replace the rows
                            // instead of appending to them.
                            adapter.getData().clear();
                            adapter.addData(response.getData());
                            no_data.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            no_data.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                    }
                }));
    }
}
