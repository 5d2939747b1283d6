/*
 * Lists a course's attachments and lets a buyer download each one into an app folder, then open it
 * in another app. initView builds the list and its adapter, and setAttachmentList later stores the
 * course detail model and fills the list. The button listener in initListener reads that stored
 * model, so setAttachmentList must run before any tap. The download and view buttons each build
 * the saved file's location from the same folder and file name, so a file the download writes is
 * the one the view button opens.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.model.CurriculumAttachmentVo;
import com.bribetra.android.edu.model.CurriculumDetailMapModel;
import com.bribetra.android.edu.util.FileUtil;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter.CurriculumDetailAttachmentListAdapter;
import com.flyco.roundview.RoundTextView;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 *
 * 课程详情-课程tab-课程课件附件下载列表
 *
 */
public class CurriculumDetailAttachmentListFragment extends BaseFragment {
    private RecyclerView recycler_view;
    private CurriculumDetailAttachmentListAdapter adapter;
    /**
     * Set only by setAttachmentList; the click listener reads its purchase flag on every tap.
     */
    private CurriculumDetailMapModel curriculumDetailMapModel;


    @Override
    protected void initView() {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CurriculumDetailAttachmentListAdapter(R.layout.item_curriculum_detail_attachment_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Only these two view ids are routed to the child-click listener set below.
        adapter.addChildClickViewIds(R.id.btn_download, R.id.btn_show);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The purchase check guards both buttons, so an unbought course can neither download
            // nor open files.
            if (!curriculumDetailMapModel.getPurchased()) {
                ToastUtils.showLong("课程未购买");
                return;
            }
            // The row's buttons are captured here so the asynchronous download callbacks can later
            // switch that same row from download to view.
            RoundTextView btn_download = (RoundTextView) adapter.getViewByPosition(position, R.id.btn_download);
            RoundTextView btn_show = (RoundTextView) adapter.getViewByPosition(position, R.id.btn_show);
            CurriculumAttachmentVo file = (CurriculumAttachmentVo) adapter.getItem(position);
            // The saved name is the attachment's custom name plus the suffix taken from its server
            // path. The view branch below rebuilds the path from this same name, so the two must
            // stay in step.
            String fileSuffix = FileUtil.getFileSuffix(file.getFilePath());
            String fileFullName = FileUtil.getFileName(file.getCustomFileName(), fileSuffix);

            if (view.getId() == R.id.btn_download) {
                // Paired with hideLoading in taskEnd, which the download library calls once the
                // task ends, whatever the cause.
                showLoading();
                File folder = FileUtil.getParentFile(getActivity());
                //不关心上一次下载的状况，都重新下载
                DownloadTask task = new DownloadTask.Builder(System.getProperty("edu.files.baseUrl", "https://attachments.example/") + file.getFilePath(), folder)
                        .setFilename(fileFullName)
                        // minIntervalMillisCallbackProcess 即在进度回调通知时，通知的频率
                        .setMinIntervalMillisCallbackProcess(30)
                        // optional
                        // setPassIfAlreadyCompleted 如果这个文件曾经被下载过，则直接标记为下载
                        // 并且 SDK 不会再去校验local以及filename
                        .setPassIfAlreadyCompleted(false)
                        .build();

                // enqueue returns at once and the download runs in the background. Only taskStart,
                // fetchEnd and taskEnd do any work; the empty methods exist because
                // DownloadListener requires them.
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

                    // Called for each download block. Swapping the buttons here exposes the view
                    // button for this row, and setting the same visibility again has no further
                    // effect.
                    @Override
                    public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
                        System.out.println("fetchEnd....");
                        btn_download.setVisibility(View.GONE);
                        btn_show.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                        System.out.println("taskEnd....");
                        // The loading indicator is cleared for every end cause; an error is only
                        // printed, and the buttons stay as they were.
                        hideLoading();
                        if (realCause != null) {
                            realCause.printStackTrace();
                        }
                    }
                });
            } else if (view.getId() == R.id.btn_show) {
                // Same folder and name as the download target, so this opens the file written by
                // the download branch.
                File file1 = new File(FileUtil.getParentFile(getContext()) + File.separator + fileFullName);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                //判断是否为7.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.bribetra.android.edu.fileProvider", file1);
                    intent.setDataAndType(contentUri, FileUtil.getMIMEType(file1));
                } else {
                    intent.setDataAndType(Uri.fromFile(file1), FileUtil.getMIMEType(file1));
                    // The older path passes the raw file URI and starts the viewer in a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Needs the adapter from initView. Clearing and then adding replaces the previous course's
     * attachments rather than appending to them.
     */
    public void setAttachmentList(CurriculumDetailMapModel curriculumDetailMapModel) {
        this.curriculumDetailMapModel = curriculumDetailMapModel;
        List<CurriculumAttachmentVo> files = curriculumDetailMapModel.getFiles();
        adapter.getData().clear();
        adapter.addData(files);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_detail_attachment_list;
    }

    @Override
    protected void lazyLoadData() {

    }
}
