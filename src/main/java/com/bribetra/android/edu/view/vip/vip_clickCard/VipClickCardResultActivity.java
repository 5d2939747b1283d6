/*
 * Shows the result of one clock-in practice: accuracy, correct, wrong and unanswered counts, and a
 * five-column grid of per-question results. It also offers buttons for analysis, trying again and
 * attachment downloads. onResume fills the views from one of two sources. When the "istryagain"
 * extra is false, it fetches the record by the "RecordId" extra; otherwise it uses the
 * VipClickCardResult object passed in the intent. Both paths then call getdownloadfile, which
 * shows the download button only when the event date has attachments. Choosing a file from the
 * action sheet opens a cached copy if one exists, or downloads it first and opens it with a view
 * intent. The listeners all read the event id and clock date from the shared result field.
 */
package com.bribetra.android.edu.view.vip.vip_clickCard;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.component.view.ActionSheetReWrite;
import com.bribetra.android.edu.model.vip.cipclickcard.QuestionResultsList;
import com.bribetra.android.edu.model.vip.cipclickcard.UserAnswerMap;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardResult;
import com.bribetra.android.edu.model.vip.cipclickcard.VipcklickcardDownload;
import com.bribetra.android.edu.util.FileUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.mob.MobSDK;

import java.io.File;
import java.util.List;
import java.util.Map;

public class VipClickCardResultActivity extends BaseActivity {
    private Long recordId;
    private Long id;
    private TextView tv_substribute;
    private TextView tv_accuracy;
    private TextView tv_correctNumber;
    private TextView tv_wrongNumber;
    private TextView tv_totalNumber;
    private TextView tv_noanswerNumber;
    private RecyclerView recycle_view;
    private VipClickCardResultAdapter adapter;
    /**
     * initView replaces this with the intent's serializable extra, which is null when that extra
     * is absent. On the non-retry path, the fetched record replaces it again.
     */
    private VipClickCardResult result = new VipClickCardResult();
    private TextView tv_question_analysis;
    private TextView tv_practice_again;
    private TextView tv_download;
    private String name;
    /**
     * One wrapper object is reused: it is refilled with the current result's answer map just
     * before each launch of the analysis screen.
     */
    private UserAnswerMap mUserAnswerMap = new UserAnswerMap();
    /**
     * Selects the onResume path: true uses the result passed in, false fetches by recordId.
     */
    private Boolean istryagain;
    /**
     * Set by getdownloadfile. The action sheet titles are built in this list's order, so a chosen
     * index points back to the same entry.
     */
    private List<VipcklickcardDownload> filelist;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_clickcard_result;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; it is only used on the fetch path.
        recordId = intent.getLongExtra("RecordId", 0L);
        id = intent.getLongExtra("id", 0L);
        name = intent.getStringExtra("name");
        result = (VipClickCardResult) intent.getSerializableExtra("VipClickCardResult");
        istryagain = intent.getBooleanExtra("istryagain",false);

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View title = findViewById(R.id.Title);
        setLeftTitleText(name);
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);

        tv_substribute = findViewById(R.id.tv_substribute);
        tv_substribute.setText(name);
        tv_accuracy = findViewById(R.id.tv_accuracy);
        tv_correctNumber = findViewById(R.id.tv_correctNumber);
        tv_wrongNumber = findViewById(R.id.tv_wrongNumber);
        tv_noanswerNumber = findViewById(R.id.tv_noanswerNumber);
        tv_question_analysis = findViewById(R.id.tv_question_analysis);
        tv_practice_again = findViewById(R.id.tv_practice_again);
        tv_totalNumber = findViewById(R.id.tv_totalNumber);

        tv_download = findViewById(R.id.tv_download);
        recycle_view = findViewById(R.id.recycle_view);
        // Five question cells per row, so for example 12 questions fill three rows, with two in
        // the last.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        recycle_view.setLayoutManager(manager);
        adapter = new VipClickCardResultAdapter(R.layout.item_clickcard_result);
        recycle_view.setAdapter(adapter);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            QuestionResultsList item = (QuestionResultsList) adapter.getItem(position);
            Intent intent = new Intent(VipClickCardResultActivity.this, VipClickCardAnalysisActivity.class);
            // The tapped grid position is passed so the analysis screen can start at that
            // question. The analysis button below sends no position.
            intent.putExtra("position", position);
            intent.putExtra("id", result.getEventId());
            intent.putExtra("clockDate", result.getClockDate());
            // Refilled on every click so the analysis sees the answer map of the result currently
            // held, which onResume may have replaced.
            mUserAnswerMap.setUseranswermap(result.getUserAnswerMap());
            intent.putExtra("UserAnswerMap", mUserAnswerMap);
            startActivity(intent);
        });

        tv_question_analysis.setOnClickListener(v -> {
            Intent intent = new Intent(VipClickCardResultActivity.this, VipClickCardAnalysisActivity.class);
            intent.putExtra("id", result.getEventId());
            intent.putExtra("clockDate", result.getClockDate());
            mUserAnswerMap.setUseranswermap(result.getUserAnswerMap());
            intent.putExtra("UserAnswerMap", mUserAnswerMap);
            startActivity(intent);
        });

        tv_practice_again.setOnClickListener(v -> {
            Intent intent = new Intent(VipClickCardResultActivity.this, VipClickCardPaperActivity.class);
            intent.putExtra("id", result.getEventId());
            intent.putExtra("clockDate", result.getClockDate());
            intent.putExtra("name", name);
            startActivity(intent);
        });

        tv_download.setOnClickListener(v -> {
            // 实例化
            final String[] filename = new String[filelist.size()];
            for (int i = 0; i < filelist.size(); i++) {
                filename[i] = filelist.get(i).getFileName();
            }
            ActionSheetReWrite.createBuilder(mContext, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles(filename)
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheetReWrite.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheetReWrite actionSheet, boolean isCancel) {
                            actionSheet.dismiss();
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheetReWrite actionSheet, int index) {
                            downloadFile(filelist.get(index));
                        }
                    })
                    .show();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Besides the default finish, ActivityUtils.finishActivity is called with this class,
        // which also covers other instances of this screen in the stack.
        ActivityUtils.finishActivity(VipClickCardResultActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetch path: the record is loaded by recordId on every resume, and the views are
        // refreshed from the response.
        if (!istryagain) {
            NetWork.retrofit().create(VipApi.class).getBizUserClockPracticeRecord(recordId).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipClickCardResult>>(this){
                @Override
                public void success(ObjectResponse<VipClickCardResult> response) {
                    result = response.getData();

                    tv_accuracy.setText(result.getAccuracy().toString());
                    tv_correctNumber.setText(result.getCorrectNumber().toString());
                    tv_wrongNumber.setText(result.getWrongNumber().toString());
                    // Unanswered is derived rather than sent: with total 10, correct 6 and wrong
                    // 3, it shows 1.
                    Integer noanswer = result.getTotalNumber() - result.getCorrectNumber() - result.getWrongNumber();
                    tv_noanswerNumber.setText(noanswer.toString());
                    // Shown wrapped in the Chinese "total N questions" text, for example 共10题 for
                    // a total of 10.
                    tv_totalNumber.setText("共" + result.getTotalNumber().toString() + "题");

                    List<QuestionResultsList> information = result.getQuestionResultList();
                    // Clearing first keeps repeated resumes from appending the question list
                    // again.
                    adapter.getData().clear();
                    adapter.addData(information);
                    // Called only after result is assigned, because the attachment request needs
                    // its event id and clock date.
                    getdownloadfile();
                }
            }));
        } else {
            tv_accuracy.setText(result.getAccuracy().toString());
            tv_correctNumber.setText(result.getCorrectNumber().toString());
            tv_wrongNumber.setText(result.getWrongNumber().toString());
            Integer noanswer = result.getTotalNumber() - result.getCorrectNumber() - result.getWrongNumber();
            tv_noanswerNumber.setText(noanswer.toString());
            tv_totalNumber.setText("共" + result.getTotalNumber().toString() + "题");

            List<QuestionResultsList> information = result.getQuestionResultList();
            adapter.getData().clear();
            adapter.addData(information);
            getdownloadfile();
        }
    }

    public void getdownloadfile() {
        // Attachments are looked up by the event id and clock date of the result currently shown.
        NetWork.retrofit().create(VipApi.class).getAttachments(result.getEventId(),result.getClockDate()).compose(NetWork.applySchedulers(new CbObserver<ListResponse<VipcklickcardDownload>>(this){
            @Override
            public void success(ListResponse<VipcklickcardDownload> response) {
                filelist = response.getData();
                // The download button shows only when at least one attachment is returned and is
                // otherwise removed from the layout.
                if (filelist.size() > 0) {
                    tv_download.setVisibility(View.VISIBLE);
                } else {
                    tv_download.setVisibility(View.GONE);
                }
            }
        }));
    }

    private void downloadFile(VipcklickcardDownload file) {
        // The local name is the part of the server path after the last slash: "docs/a/notes.pdf"
        // gives "notes.pdf". A path with no slash gives lastIndexOf -1 plus 1, which is 0, so the
        // whole path is used.
        String fileName = file.getFilePath().substring(file.getFilePath().lastIndexOf("/")+1);
        File cacheFile = new File(FileUtil.getParentFile(MobSDK.getContext()) + File.separator + fileName);
        // A file already on disk under that name is opened without any network request, so two
        // attachments with the same final name share one cached copy.
        if (cacheFile.exists()) {
            openFile(cacheFile);
        } else {
            showLoading();
            // The URL is the base from the "edu.files.baseUrl" system property, or its built-in
            // default, with the attachment's file path appended. The file is saved under the
            // FileUtil parent directory with the name derived above.
            DownloadTask task = new DownloadTask.Builder(System.getProperty("edu.files.baseUrl", "https://files.example/") + file.getFilePath(), FileUtil.getParentFile(VipClickCardResultActivity.this))
                    .setFilename(fileName)
                    // the minimal interval millisecond for callback progress
                    .setMinIntervalMillisCallbackProcess(30)
                    // ignore the same task has already completed in the past.
                    .setPassIfAlreadyCompleted(false)
                    .build();
            // enqueue runs the download asynchronously. Only fetchEnd and taskEnd act; the other
            // callbacks are left empty.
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
                    // Runs once per fetched block; taskEnd hides the loading indicator again at
                    // the end of the whole task.
                    hideLoading();
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                    // The file is opened only when the download completed; a failed or cancelled
                    // download's partial cacheFile is removed so a later tap downloads it again.
                    hideLoading();
                    // The exception is only printed.
                    if (realCause != null) {
                        realCause.printStackTrace();
                    }
                    if (cause == EndCause.COMPLETED) {
                        openFile(cacheFile);
                    } else if (cause == EndCause.ERROR || cause == EndCause.CANCELED) {
                        cacheFile.delete();
                    }
                }
            });
        }
    }

    private void openFile(File cacheFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N, the file is shared through a content URI with a read grant; older
        // versions pass a file URI with a new-task flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any existing flags, so the read grant is the only flag on this
            // path.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority string must match the FileProvider declared for the app, and the file
            // must lie in a path that provider exposes, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(this, "com.bribetra.android.edu.fileProvider", cacheFile);
            intent.setDataAndType(contentUri, FileUtil.getMIMEType(cacheFile));
        } else {
            intent.setDataAndType(Uri.fromFile(cacheFile), FileUtil.getMIMEType(cacheFile));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityUtils.startActivity(intent);
    }
}
