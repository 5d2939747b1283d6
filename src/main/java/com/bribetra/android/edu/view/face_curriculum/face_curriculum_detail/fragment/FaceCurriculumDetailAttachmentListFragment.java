/*
 * Shows a course's attachments in a vertical list and handles taps on a row's download button.
 * Before purchase a tap shows a prompt; after purchase it downloads the file and then opens it.
 * setAttachmentList supplies both the rows and the purchased flag, so it must be called after
 * initView has created the adapter. A file already present in the app's file directory is opened
 * at once; otherwise an okdownload task fetches it and opens it on completion.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumAttachment;
import com.bribetra.android.edu.util.FileUtil;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FaceCurriculumDetailAttachmentListFragment extends BaseFragment {

    private RecyclerView recycler_view;
    private FaceCurriculumDetailAttachmentListAdapter adapter;
    /**
     * Starts false, so any tap before setAttachmentList runs shows the purchase prompt; each list
     * update replaces it.
     */
    private Boolean purchased = false;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_face_curriculum_detail_attachment_list;
    }

    @Override
    protected void initView(ViewHolder holder, View contentView) {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new FaceCurriculumDetailAttachmentListAdapter(R.layout.item_face_curriculum_detail_attachment_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Only the download button is registered, so the listener below never receives taps on the
        // availability text.
        adapter.addChildClickViewIds(R.id.rtv_download);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.rtv_download) {
                if (!purchased){
                    new AlertDialog.Builder(getActivity())
                            .setCancelable(false)
                            .setIcon(R.drawable.icon_tip)
                            .setTitle("提示")
                            .setMessage("购买后才可下载附件哦~")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                }else {
                    downloadFile(adapter.getItem(position));
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Replaces the rows wholesale by clearing the adapter's list and refreshing; a null or empty
     * list leaves zero rows because an empty list is added.
     */
    public void setAttachmentList(List<FaceCurriculumAttachment> list, Boolean purchased) {
        this.purchased = purchased;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (CollUtil.isNotEmpty(list)) {
            adapter.addData(list);
        } else {
            adapter.addData(new ArrayList<>());
        }
    }

    private void downloadFile(FaceCurriculumAttachment item) {
        // Keeps the text after the last slash, e.g. "docs/a/notes.pdf" gives "notes.pdf"; a path
        // with no slash is used whole, since lastIndexOf returns -1.
        String filename = item.getFilePath().substring(item.getFilePath().lastIndexOf("/") + 1);

        // Downloads are stored under their bare file name, so look them up the same way
        File file = new File(FileUtil.getParentFile(getContext()) + File.separator + filename);
        // An existing file with that name is opened without downloading, whichever attachment path
        // it came from.
        if (file.exists()) {
            openFile(file);
        } else {
            showLoading();

            // The URL is the edu.files.baseUrl system property, or the fixed default, followed by
            // the file path. Progress callbacks come at most every 30 ms, and an earlier completed
            // task is downloaded again rather than skipped.
            DownloadTask task = new DownloadTask.Builder(
                    System.getProperty("edu.files.baseUrl", "https://files.example/") + item.getFilePath(),
                    FileUtil.getParentFile(getActivity()))
                    .setFilename(filename)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .build();
            // Only taskStart, fetchEnd and taskEnd act; the other callbacks are left empty.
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

                @Override
                public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
                    // Loading is hidden here and again in taskEnd, so it clears whichever callback
                    // ends the transfer.
                    hideLoading();
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                    hideLoading();
                    if (realCause != null) {
                        realCause.printStackTrace();
                    }
                    // Any end other than COMPLETED stops here. An error or cancel also deletes the
                    // partial file, so the exists check will not open it later.
                    if (cause != EndCause.COMPLETED) {
                        if (cause == EndCause.ERROR || cause == EndCause.CANCELED) {
                            file.delete();
                        }
                        return;
                    }
                    // Reached only on COMPLETED; opens the file written under the same name.
                    openFile(file);
                }
            });
        }
    }

    private void openFile(File file) {
        // The download can finish after the fragment detaches, when getActivity returns null;
        // nothing is opened then.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.bribetra.android.edu.fileProvider", file);
            intent.setDataAndType(contentUri, FileUtil.getMIMEType(file));
        } else {
            intent.setDataAndType(Uri.fromFile(file), FileUtil.getMIMEType(file));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getActivity().startActivity(intent);
    }
}
