/*
 * Shows a chapter attachment passed in the launching intent, reusing a local copy when one exists.
 * initView reads the attachment and finds the web view. initData then derives a local file name
 * from the attachment path, and either opens the cached file at once or shows a loading indicator
 * and enqueues a download. The download is written as a ".part" file in the same folder, and only
 * taskEnd hands it to openFile, after a completed download whose rename succeeds; any other ending
 * shows a failure toast.
 */
package com.bribetra.android.edu.view.tbs;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.model.curriculum.WapChapterAttachmentVo;
import com.bribetra.android.edu.util.FileUtil;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DocumentBrowseActivity extends BaseActivity {

    LinearLayout llBoard;
    TbsReaderView tbsReaderView;
    private WebView web_view;
    private WapChapterAttachmentVo vo;


    @Override
    protected void initView() {
        // The extra is cast without a check, so the launching intent must put a
        // WapChapterAttachmentVo under this key; a missing extra leaves vo null and the path
        // lookups in initData throw.
        vo = (WapChapterAttachmentVo) getIntent().getSerializableExtra("wapChapterAttachmentVos");
        web_view =  findViewById(R.id.web_view);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // Keeps the text after the last slash: for "docs/a/lesson.pdf" lastIndexOf gives 6, so the
        // name is "lesson.pdf"; a path with no slash yields -1 + 1 = 0, so the whole path is kept.
        String fileName = vo.getFilePath().substring(vo.getFilePath().lastIndexOf("/")+1);

        // The cache lookup must point at the same folder and name the finished download is moved
        // to, or a finished file is never found and is fetched again each time.
        File cacheFile = new File(FileUtil.getParentFile(mContext) + File.separator + fileName);

        // Any existing file with this name counts as cached; downloads are written under a separate
        // name and only moved here once complete.
        if (cacheFile.exists()){
            openFile(cacheFile);
        }else {

            showLoading();

            // The request URL is the base read from the "edu.files.baseUrl" system property, or
            // the default when it is unset, joined to the attachment path with no separator added.
            DownloadTask historyTask = new DownloadTask
                    .Builder(System.getProperty("edu.files.baseUrl", "https://files.example/") + vo.getFilePath(), FileUtil.getParentFile(this))
                    .setFilename(fileName + ".part")
                    // the minimal interval millisecond for callback progress
                    .setMinIntervalMillisCallbackProcess(30)
                    // download again even if already completed
                    .setPassIfAlreadyCompleted(false)
                    .build();
            // enqueue runs the download asynchronously; of the callbacks below, only fetchEnd and
            // taskEnd act.
            historyTask.enqueue(new DownloadListener() {
                @Override
                public void taskStart(DownloadTask task) {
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
                    // fetchEnd is reported per block, so the loading indicator can be hidden here
                    // before taskEnd; taskEnd hides it again to cover endings that never reach a
                    // fetch.
                    hideLoading();
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                    hideLoading();

                    // realCause carries the underlying exception, when there is one, and is only
                    // printed; what the user sees is decided below from cause.
                    if (null != realCause)
                        realCause.printStackTrace();

                    // openFile is reached only when the download completed and was moved to cacheFile.
                    File partFile = new File(task.getParentFile(), fileName + ".part");
                    // The check short-circuits: a cause other than COMPLETED, such as an error or
                    // cancellation, skips the rename entirely, and a completed download still
                    // fails here if renameTo returns false, so cacheFile never holds a partial
                    // file.
                    if (cause != EndCause.COMPLETED || !partFile.renameTo(cacheFile)) {
                        ToastUtils.showLong("附件下载失败");
                        return;
                    }
                    openFile(cacheFile);
                }
            });
        }

    }

    private void openFile(File file){
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_tbs_document;
    }
}
