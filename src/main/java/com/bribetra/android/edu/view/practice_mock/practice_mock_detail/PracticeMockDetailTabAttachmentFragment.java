/*
 * Lists the attachments of a mock paper and lets the user download or open each one. initData
 * requests the attachment list for the sub paper, or for the paper when there is no sub paper. The
 * list is shown only if the paper model passed in through loadDataFromActivity says the paper is
 * purchased and the exam has ended. A download writes the file into the app's download folder
 * under a name built from the attachment name and the path suffix, then swaps that row's download
 * button for the open button. Opening hands the same file to another app through a view intent.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.PracticeMockApi;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperAttachment;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;
import com.bribetra.android.edu.util.FileUtil;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.util.List;
import java.util.Map;

public class PracticeMockDetailTabAttachmentFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LinearLayout ll_container_empty;
    private PracticeMockDetailAttachmentAdapter adapter;
    private Long paperId;
    private Long subPaperId;
    private List<PracticeMockPaperAttachment> data;

    /**
     * Set by loadDataFromActivity and read in the list response callback, so it must be supplied
     * before that response arrives.
     */
    private PracticeMockPaperModel paperModel;

    /**
     * Both ids are kept for the list request; a subPaperId of 0 selects paperId instead.
     */
    public PracticeMockDetailTabAttachmentFragment(Long paperId, Long subPaperId) {
        this.paperId = paperId;
        this.subPaperId = subPaperId;
    }

    @Override
    protected void initView(ViewHolder viewHolder, View rootView) {
        ll_container_empty = findViewById(R.id.ll_container_empty);
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new PracticeMockDetailAttachmentAdapter(R.layout.item_practice_mock_detail_attachment_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Only these two child views report clicks; the handler tells them apart by id.
        adapter.addChildClickViewIds(R.id.rtv_download,R.id.rtv_show);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PracticeMockPaperAttachment bean = (PracticeMockPaperAttachment) adapter.getItem(position);

            // The name is derived exactly as in the adapter, so the downloaded file and the file
            // the open button looks for share one path.
            String suffix = FileUtil.getFileSuffix(bean.getFilePath());
            String filename = FileUtil.getFileName(bean.getFileName(), suffix);
            if(view.getId() == R.id.rtv_download){
                // The loading indicator stays up until taskEnd, which okdownload calls once for
                // every end cause, whether the download completed, failed or was cancelled.
                showLoading();
                // The remote address is the base from the edu.files.baseUrl system property, or a
                // built-in default, followed by the attachment path; the file goes into the same
                // parent folder the adapter checks.
                new DownloadTask.Builder(System.getProperty("edu.files.baseUrl", "https://attachments.example/") + bean.getFilePath(), FileUtil.getParentFile(getActivity()))
                        .setFilename(filename)
                        // the minimal interval millisecond for callback progress
                        .setMinIntervalMillisCallbackProcess(30)
                        // do re-download even if the task has already been completed in the past.
                        .setPassIfAlreadyCompleted(false)
                        .build()
                        .enqueue(new DownloadListener() {
                            @Override
                            public void taskStart(@NonNull DownloadTask task) {
                                System.out.println("taskStart....");
                            }

                            // The remaining callbacks are required by DownloadListener and do
                            // nothing here, so no progress is shown.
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
                                // Runs for each block; the buttons switch only in taskEnd once the
                                // whole task has completed.
                            }

                            @Override
                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                System.out.println("taskEnd....");
                                hideLoading();
                                // Only a completed download flips the buttons; any other cause
                                // leaves the download button in place so the user can try again.
                                if(cause == EndCause.COMPLETED){
                                    // position is the row clicked when the download started.
                                    // getViewByPosition returns null when that row is not
                                    // currently bound, and then the buttons are left as they are;
                                    // convert shows the open button once the row binds again and
                                    // finds the file.
                                    View downloadView = adapter.getViewByPosition(position, R.id.rtv_download);
                                    View showView = adapter.getViewByPosition(position, R.id.rtv_show);
                                    if(downloadView != null && showView != null){
                                        downloadView.setVisibility(View.GONE);
                                        showView.setVisibility(View.VISIBLE);
                                    }
                                }
                                // realCause carries the exception for failed endings and is only
                                // printed.
                                if(realCause != null){
                                    realCause.printStackTrace();
                                }
                            }
                        });
            }else if(view.getId() == R.id.rtv_show){
                // Opens the previously downloaded file with whichever app handles its MIME type.
                File file = new File(FileUtil.getParentFile(getContext()) + File.separator + filename);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From Android N on, plain file URIs may not be handed to other apps, so the file
                // goes through the FileProvider with this authority and the receiver gets
                // temporary read permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //provider authorities
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(getActivity(), "com.bribetra.android.edu.fileProvider", file);
                    //Granting Temporary Permissions to a URI
                    intent.setDataAndType(apkUri, FileUtil.getMIMEType(file));
                } else {
                    // On older versions a plain file URI is passed; setFlags replaces the flags,
                    // so only FLAG_ACTIVITY_NEW_TASK is set here.
                    intent.setDataAndType(Uri.fromFile(file),FileUtil.getMIMEType(file));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        mockPaperAttachment();
    }

    private void mockPaperAttachment(){
        // A subPaperId of 0 means there is no sub paper: with paperId 12 and subPaperId 0 the
        // request uses 12, and with subPaperId 7 it uses 7.
        Long id = subPaperId == 0 ? paperId : subPaperId;
        NetWork.retrofit().create(PracticeMockApi.class).mockPaperAttachment(id)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeMockPaperAttachment>>(mContext) {
            @Override
            public void success(ListResponse<PracticeMockPaperAttachment> result) {
                data = result.getData();
                // When the list is empty, or the paper is not purchased, or its exam has not
                // ended, the list is hidden and the empty view is shown instead.
                if(CollUtil.isNotEmpty(data) && paperModel.getPurchased() && paperModel.getIfExamEnd()){
                    // addData appends, so each successful request adds its rows after any already
                    // shown.
                    adapter.addData(data);
                }else{
                    recyclerView.setVisibility(View.GONE);
                    ll_container_empty.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Only stores the model; it takes effect when the attachment list response is handled.
     */
    public void loadDataFromActivity(PracticeMockPaperModel model){
        paperModel = model;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_practice_mock_detail_tab_attachment;
    }
}
