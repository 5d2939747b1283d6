/*
 * Collects a feedback text and up to three pictures, uploads each picture to Alibaba OSS, and
 * submits the text with the uploaded object keys. The gallery picker result replaces localMedia,
 * which is mirrored into the grid adapter, and setStatus updates the picture counter. Delete taps
 * remove from the same list. Submit runs save on a new thread: save calls
 * uploadImageToOssAndUpdate once per picture in sequence, each call appending a key to uploadarea
 * and setting uploadFailed on error. Only after all uploads return does the thread post the
 * feedback request back to the UI thread.
 */
package com.bribetra.android.edu.view.problem_feedback;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.lang.UUID;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.ProblemfeedbakBody;
import com.bribetra.android.edu.util.GlideEngine;
import com.bribetra.android.edu.view.famous_teacher_answers.PictureSelectorAdapter;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class ProblemFeedBackActivity extends BaseActivity {

    private RecyclerView recycler_view;
    private PictureSelectorAdapter adapter;

    /**
     * Current picture selection; also handed back to the picker as preselected data so reopening
     * it shows what is already chosen.
     */
    private List<LocalMedia> localMedia = new ArrayList<>();
    private TextView tv_word_count,tv_picture_select_count;
    private LinearLayout ll_seelctpicture;
    private EditText et_content;
    private RoundTextView rtv_submit;

    /**
     * Object keys appended by uploadImageToOssAndUpdate; this list is what the submit button
     * passes to setImages.
     */
    private List<String> uploadarea = new ArrayList<>();
    /**
     * Set to true by either catch branch of an upload and checked after save returns to skip the
     * feedback request.
     */
    private boolean uploadFailed = false;

    private ProblemfeedbakBody mProblemfeedbakBody;



    @Override
    protected int loadResourceView() {
        return R.layout.activity_problem_feedback;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        View title_layout = findViewById(R.id.Title);
        setLeftTitleText("问题反馈");
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(title_layout,0,getStatusBarHeight(this),0,0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        et_content = findViewById(R.id.et_content);
        tv_word_count = findViewById(R.id.tv_word_count);
        recycler_view = findViewById(R.id.recycler_view);
        ll_seelctpicture = findViewById(R.id.ll_seelctpicture);
        tv_picture_select_count = findViewById(R.id.tv_picture_select_count);
        rtv_submit = findViewById(R.id.rtv_submit);
        // Three columns, so a full selection of three pictures fits on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        recycler_view.setLayoutManager(gridLayoutManager);
        adapter = new PictureSelectorAdapter(R.layout.item_filter_image);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 chars of the whole text, e.g. "你好ab" shows 4.
                tv_word_count.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ll_seelctpicture.setOnClickListener(v->{
            // Images only, between one and three per pick, with camera capture saved as JPEG; each
            // chosen file goes through the Luban compress engine before the result arrives.
            PictureSelector.create(ProblemFeedBackActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(3)
                    .setFilterMaxFileSize(1024 * 10)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .setSelectedData(localMedia)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCameraImageFormat(PictureMimeType.ofJPEG())
                    .setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {

                        }
                        @Override
                        public void onSuccess(String source, File compressFile) {
                            // Hands the compressed file path back to the picker, which lets save
                            // later upload the compressed file instead of the original.
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }
                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                // On a compression error the picker gets no compressed path for
                                // that source.
                                call.onCallback(source, null);
                            }
                        }
                    }).launch()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Empties the existing list object and copies the result in, so
                            // localMedia ends up holding exactly the picker's new selection.
                            localMedia.removeAll(localMedia);
                            for (int i = 0 ; i< result.size(); i++){
                                localMedia.add(result.get(i));
                            }
                            if (localMedia.size() > 6 ) {
                                localMedia = localMedia.subList(0, 6);
                                ToastUtils.showShort("最多上传3张图片");
                            }
                            // The adapter's list is cleared and refilled from localMedia, then
                            // fully redrawn, keeping grid and selection in step.
                            adapter.getData().clear();
                            adapter.addData(localMedia);
                            adapter.notifyDataSetChanged();
                            setStatus();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        adapter.addChildClickViewIds(R.id.ll_del);
        // Removes the tapped picture from localMedia, then rebuilds the adapter from it the same
        // way as after a pick.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_del) {
                LocalMedia localMedia1 = (LocalMedia) adapter.getItem(position);
                localMedia.remove(localMedia1);
                this.adapter.getData().clear();
                this.adapter.addData(localMedia);
                this.adapter.notifyDataSetChanged();
                setStatus();
            }
        });

         // A fresh body is built on every tap. save() then uploads each picture on a background
         // thread and records its object key in uploadarea before the feedback request is sent.
         rtv_submit.setOnClickListener(v->{
             mProblemfeedbakBody = new ProblemfeedbakBody();
             mProblemfeedbakBody.setUserProblem(et_content.getText().toString());
             mProblemfeedbakBody.setImages(uploadarea);
             // A separate thread is needed because save uploads synchronously; the request and the
             // toasts are posted back with runOnUiThread.
             new Thread(() -> {
             save();
             // save returns only after every upload attempt, so the flag here reflects all
             // pictures of this submit.
             if (uploadFailed) {
                 runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                 return;
             }
             // The feedback request is built on the UI thread, and applySchedulers plus CbObserver
             // handle its delivery and the success toast.
             runOnUiThread(() -> NetWork.retrofit().create(HomepageApi.class)
                     .submitFeedback(mProblemfeedbakBody)
                     .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                         @Override
                         public void success(ObjectResponse<Void> data) {
                             ToastUtils.showShort("提交成功");
                         }
                     })));
             }).start();
         });

    }

    /**
     * Three or more pictures hide the picker entry and switch the wording; e.g. 2 pictures keep it
     * visible and show 2/3.
     */
    private void setStatus(){
        if (localMedia.size()>=3){
            tv_picture_select_count.setText("您已上传附件图片"+localMedia.size()+"/3");
            ll_seelctpicture.setVisibility(View.GONE);
        }else {
            ll_seelctpicture.setVisibility(View.VISIBLE);
            tv_picture_select_count.setText("点击上传附件图片"+localMedia.size()+"/3");
        }
    }

    private void save(){
        // save runs on the submit thread, so the loading view and disabling the button are posted
        // to the UI thread to block repeat taps during uploads.
        runOnUiThread(() -> showLoading());
        runOnUiThread(() -> rtv_submit.setEnabled(false));
        for (LocalMedia img : localMedia){
            if (img!=null){
                // Uploads the compressed file when the picker compressed this picture, otherwise
                // its real path, under a key built from its file name.
                uploadImageToOssAndUpdate(img.isCompressed() ? img.getCompressPath() : img.getRealPath(),img.getFileName());
            }else {
                ToastUtils.showShort("保存完成");
            }
        }
    }

    /**
     * Builds a new OSS client for each picture, with credentials fetched through the auth URL in
     * the edu.oss.authUrl system property and the endpoint in edu.oss.endpoint, each with a
     * default when the property is unset.
     */
    private void uploadImageToOssAndUpdate(String filePath,String fileName) {
        OSSAuthCredentialsProvider ossAuthCredentialsProvider = new OSSAuthCredentialsProvider(System.getProperty("edu.oss.authUrl", "https://upload.example/p/upload/getAliOssUploadAuthParams"));
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(1000 * 30); // 连接超时
        configuration.setSocketTimeout(1000 * 15); // socket超时
        configuration.setMaxConcurrentRequest(5); // 最大并发请求数
        configuration.setMaxErrorRetry(1); // 失败后重试次数
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"),  ossAuthCredentialsProvider);

        // 构造上传请求。
        String suffixName = fileName.substring(fileName.lastIndexOf("."));
        // The key is "feedback/" plus a zero-padded year, month and day, then a random UUID and
        // the suffix, giving the form feedback/YYYYMMDD/uuid.jpg. Calendar months start at 0,
        // hence the +1.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(System.currentTimeMillis()));
        String str = "feedback/"+
                String.format(Locale.CHINA, "%04d", cal.get(Calendar.YEAR)) +
                String.format(Locale.CHINA, "%02d", cal.get(Calendar.MONTH) + 1) +
                String.format(Locale.CHINA, "%02d", cal.get(Calendar.DAY_OF_MONTH)) +
                "/";
        // suffixName keeps the dot and only the last extension, e.g. "a.b.png" gives ".png"; a
        // fileName with no dot makes substring(-1) throw StringIndexOutOfBoundsException.
        String fileObject = str + UUID.randomUUID().toString() + suffixName;
        // The key goes into uploadarea before the upload runs, so it stays listed even if
        // putObject fails. Both failure branches mark the upload failed, which stops the submit.
        uploadarea.add(fileObject);

        // From Android Q the request is built from a file Uri of the path, below Q from the path
        // string itself; both branches upload to the same bucket and key.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            PutObjectRequest getPutObjectRequest = null;
            File file = new File(filePath);
            Uri fileUriCompat = Uri.fromFile(file);
            getPutObjectRequest =  new PutObjectRequest("example-bucket", fileObject, fileUriCompat);
            try {
                // putObject is the blocking call and runs on the calling thread (the submit's
                // background thread) until the upload finishes or fails.
                PutObjectResult putResult = oss.putObject(getPutObjectRequest);
                // Success is only logged; nothing is recorded beyond the key already added to
                // uploadarea.
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常如网络异常等。
                e.printStackTrace();
                uploadFailed = true;
            } catch (ServiceException e) {
                // 服务异常。
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                uploadFailed = true;
            }
        }else {
            PutObjectRequest getPutObjectRequest = new PutObjectRequest("example-bucket", fileObject, filePath);
            try {
                // Blocks the submit thread like the Q branch until the upload ends.
                PutObjectResult putResult = oss.putObject(getPutObjectRequest);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常如网络异常等。
                e.printStackTrace();
                uploadFailed = true;
            } catch (ServiceException e) {
                // 服务异常。
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                uploadFailed = true;
            }
        }
    }
}
