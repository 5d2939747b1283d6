/*
 * Shows a course's attachments in a list and handles the two row buttons. Download fetches the
 * file with OkDownload into FileUtil's parent directory, and view hands the saved file to another
 * app. The rows come from outside through setAttachmentList; lazyLoadData and initData do nothing.
 * initView must run before initListener and setAttachmentList, because both use the adapter it
 * creates. File names follow the same suffix-plus-custom-name rule the adapter uses to choose
 * which button a row shows.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study;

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
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.model.CurriculumAttachmentVo;
import com.bribetra.android.edu.util.FileUtil;
import com.flyco.roundview.RoundTextView;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ProfileCurriculumStudyAttachmentListFragment extends BaseFragment {

    private RecyclerView recycler_view;
    private ProfileCurriculumStudyAttachmentListAdapter adapter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_profile_curriculum_study_attachment_list;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initView() {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProfileCurriculumStudyAttachmentListAdapter(R.layout.item_curriculum_detail_attachment_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Only these two ids are registered, so the listener below runs just for download and view
        // taps.
        adapter.addChildClickViewIds(R.id.btn_download, R.id.btn_show);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both buttons are looked up by position at tap time. The download callbacks later
            // change these same view references rather than rebinding the row.
            RoundTextView btn_download = (RoundTextView) adapter.getViewByPosition(position, R.id.btn_download);
            RoundTextView btn_show = (RoundTextView) adapter.getViewByPosition(position, R.id.btn_show);

            CurriculumAttachmentVo attachment = (CurriculumAttachmentVo) adapter.getItem(position);
            String suffix = FileUtil.getFileSuffix(attachment.getFilePath());
            String fileName = FileUtil.getFileName(attachment.getCustomFileName(), suffix);

            if(view.getId() == R.id.btn_download) {
                // 点击下载，进行下载
                showLoading();
                // The URL is the base from the system property "edu.files.baseUrl", or the
                // built-in fallback, with the file path appended directly. No separator is added,
                // so the path must be relative to a base that ends in a slash. Example: a path
                // "docs/a.pdf" gives the base followed by "docs/a.pdf".
                String fileDownloadUrl = System.getProperty("edu.files.baseUrl", "https://files.example/") + attachment.getFilePath();
                // setPassIfAlreadyCompleted(false) makes OkDownload fetch the file again even when
                // a completed copy exists. Progress callbacks are throttled to at most one per 30
                // ms. The file is saved under fileName in the directory where the adapter and the
                // view branch look for it.
                DownloadTask task = new DownloadTask.Builder(fileDownloadUrl, FileUtil.getParentFile(getActivity()))
                        .setFilename(fileName)
                        .setMinIntervalMillisCallbackProcess(30)
                        .setPassIfAlreadyCompleted(false)
                        .build();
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

                    // OkDownload calls fetchEnd once per block, as blockIndex shows. It swaps the
                    // row to its view button.
                    @Override
                    public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
                        System.out.println("fetchEnd....");
                        btn_download.setVisibility(View.GONE);
                        btn_show.setVisibility(View.VISIBLE);
                    }

                    // taskEnd runs for every end cause, including errors and cancellation. That
                    // makes it the one place the loading indicator is always hidden. Any exception
                    // is only printed.
                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                        System.out.println("taskEnd....");
                        hideLoading();
                        if(realCause != null) {
                            realCause.printStackTrace();
                        }
                    }
                });
            } else if(view.getId() == R.id.btn_show) {
                // 点击查看，查看文件
                File file = new File(FileUtil.getParentFile(getContext()) + File.separator + fileName);

                Intent intent = new Intent(Intent.ACTION_VIEW);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.bribetra.android.edu.fileProvider", file);
                    intent.setDataAndType(contentUri, FileUtil.getMIMEType(file));
                }
                else {
                    intent.setDataAndType(Uri.fromFile(file), FileUtil.getMIMEType(file));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                ActivityUtils.startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Empties the adapter's current rows in place, then appends the given list through addData.
     */
    public void setAttachmentList(List<CurriculumAttachmentVo> list) {
        adapter.getData().clear();
        adapter.addData(list);
    }

}
