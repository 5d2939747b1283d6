/*
 * Lists the attachments of an ended mock exam and opens one when its row is tapped. The activity
 * pushes the list in through setList once its request succeeds. A tap either opens a file already
 * saved in the directory from FileUtil.getParentFile, or first downloads it there with okdownload,
 * then opens it with QbSdk's file reader. The same local name is used for the existence check and
 * the download target, so a finished download is reused on later taps.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperAttachment;
import com.bribetra.android.edu.util.FileUtil;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VipPracticeMockDetailExamDownloadFragment extends BaseFragment {

    private RecyclerView recycler_view;
    private LinearLayout no_data;
    private VipPracticeMockDetailExamDownloadAdapter adapter;
    private Long id;


    @Override
    protected void initView(ViewHolder viewHolder, View itemView) {
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        no_data = findViewById(R.id.no_data);
        adapter = new VipPracticeMockDetailExamDownloadAdapter(R.layout.item_vip_practice_mock_detail_exam_download);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The listener receives the adapter without its item type, so the item is cast back to an
        // attachment before downloading.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            downloadFile((PracticeMockPaperAttachment) adapter.getItem(position));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_vip_practice_mock_detail_exam_download;
    }

    public void setId(Long id) {
        this.id = id;
    }


    /**
     * Old rows are cleared and redrawn first so a later call leaves no stale entries.
     * CollUtil.isNotEmpty is false for both null and an empty list, so for example null hides the
     * recycler and shows no_data. This must run after initView, which creates the adapter and
     * views used here.
     */
    public void setList(List<PracticeMockPaperAttachment> list) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (CollUtil.isNotEmpty(list)) {
            adapter.addData(list);
            recycler_view.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
        }
    }

    private void downloadFile(PracticeMockPaperAttachment item) {
        // The suffix is taken from the server path and combined with the display name by FileUtil,
        // so the saved name depends on both fields.
        String suffix = FileUtil.getFileSuffix(item.getFilePath());
        String fileName = FileUtil.getFileName(item.getFileName(), suffix);
        // A file with this name that already exists is opened at once with no network call; a
        // failed or cancelled download is deleted in taskEnd so it does not pass this check.
        File cacheFile = new File(FileUtil.getParentFile(getContext()) + File.separator + fileName);
        if (cacheFile.exists()) {
            openFile(cacheFile);
        } else {
            showLoading();
            // The URL is the base from the system property edu.files.baseUrl, or the built-in
            // default, followed by filePath unchanged, so filePath must be relative to that base;
            // the file is saved under the same fileName as cacheFile.
            DownloadTask task = new DownloadTask
                    .Builder(System.getProperty("edu.files.baseUrl", "https://files.example/") + item.getFilePath(), FileUtil.getParentFile(getActivity()))
                    .setFilename(fileName)
                    // the minimal interval millisecond for callback progress
                    .setMinIntervalMillisCallbackProcess(30)
                    // ignore the same task has already completed in the past.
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

                @Override
                public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
                    // Fires once per block, given by blockIndex; taskEnd hides the indicator too,
                    // which covers ends where no block was fetched, such as a failed connection.
                    hideLoading();
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                    hideLoading();
                    if (realCause != null) {
                        realCause.printStackTrace();
                    }
                    // Runs for every end cause, including errors and cancel; only a completed
                    // file is opened, a failed or cancelled one is removed so it is fetched again.
                    if (cause == EndCause.COMPLETED) {
                        // cacheFile is the same File object checked before the download, captured
                        // from the enclosing call.
                        openFile(cacheFile);
                    } else if (cause == EndCause.ERROR || cause == EndCause.CANCELED) {
                        cacheFile.delete();
                    }
                }
            });


        }
    }

    private void openFile(File file) {
        // The download callback can arrive after the fragment has left its activity; without this
        // check the getActivity() calls below would throw.
        if (getActivity() == null) {
            return;
        }
        // Options go to QbSdk.openFileReader as plain strings; menuData is a JSON object holding
        // this app's package name.
        HashMap<String, String> map = new HashMap<>();
        map.put("local", "true");
        map.put("style", "1");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pkgName", getActivity().getApplicationContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("menuData", jsonObject.toString());
        // The callback argument is null, so no result of the open is reported back here.
        QbSdk.openFileReader(getActivity(), file.getAbsolutePath(), map, null);
    }
}
