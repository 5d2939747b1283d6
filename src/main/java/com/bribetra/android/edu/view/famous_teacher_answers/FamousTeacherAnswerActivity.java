/*
 * Lets the user file a question to a famous teacher or a lesson-plan correction: a subject, a
 * title, body text and up to six images. initView reads the intent extras and builds the views,
 * the two grids and the rule dialog; initData loads the subjects the user may still submit to;
 * initListener wires the image picker, image delete, subject choice, the rule dialog and submit.
 * On submit, a background thread runs save, which uploads each picked image to Alibaba OSS one at
 * a time, blocking, and records its object key in uploadarea; the submit request is then posted
 * from the UI thread. localMedia is shared by the picker, the image grid and save, and SubjectId
 * is shared by the subject grid and submit.
 */
package com.bribetra.android.edu.view.famous_teacher_answers;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.CanSubmitListBody;
import com.bribetra.android.edu.model.vip.VipBuyRules;
import com.bribetra.android.edu.model.vip.VipFamousAnswer;
import com.bribetra.android.edu.model.vip.VipUserVos;
import com.bribetra.android.edu.util.GlideEngine;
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

/**
 * initListener uses views and adapters that initView creates, so initView has to run first.
 */
public class FamousTeacherAnswerActivity extends BaseActivity {
    /**
     * Subject id from the launching intent, 0 if absent. It only filters the list of subjects that
     * may be submitted; the subject actually sent is SubjectId below.
     */
    private Long subjectId;
    private VipFamousAnswer mVipFamousAnswer;
    private EditText et_content;
    private EditText ed_title;
    private RecyclerView recycler_view;
    private FamousAnswerSubjectSelectedAdapter subjectadapter;
    private RecyclerView mRecyclerView;
    private ImageView iv_show;
    private LinearLayout ll_seelctpicture;
    private ImageView iv_seelctpicture;
    private TextView tv_picture_select_count;
    private TextView tv_word_count;
    private TextView tv_titlecount;
    private Integer viptype;
    private Integer questiontype;
    private RoundTextView rtv_submit;
    private List<VipUserVos> Vos;
    private String content;

    private Integer vipcount;
    private String title;
    private ImageView iv_explain;
    private AlertDialog ruleDialog;
    private RoundTextView btn_rule_confirm;
    private WebView ruleWebView;
    /**
     * Object keys of uploaded images, in upload order. Each key is added before its upload starts,
     * so a failed upload still leaves its key here, but that submit is then stopped.
     */
    private List<String> uploadarea = new ArrayList<>();
    /**
     * Set by the upload thread and read after save returns on that same thread. Once it is true,
     * nothing in this class sets it back to false.
     */
    private boolean uploadFailed = false;
    /**
     * Used only in the "n/6" counter text; the picker and onResult give the limit of 6 as a
     * literal.
     */
    private int maxSelectNum = 6; // 图片最大可选择数量
    private List<String> selectList = new ArrayList<>();
    private PictureSelectorAdapter adapter;
    /**
     * Images currently picked, in picker order. It is the source for the image grid, for setStatus
     * and for the uploads in save.
     */
    private List<LocalMedia> localMedia = new ArrayList<>();
    private PopupWindow pop;
    /**
     * Index of the selected subject tile. It starts at 0 to match getsubject, which marks the
     * first subject as selected.
     */
    public int oldPosition = 0;
    private Number type;
    /**
     * Chosen subject, null until getsubject loads a list or the user taps a tile; submit is
     * refused while it is null.
     */
    private Long SubjectId = null;


    @Override
    protected void initView() {
        Intent intent = getIntent();
        // All three extras fall back to 0 when missing, so any questiontype other than 1,
        // including a missing one, gets the lesson-plan title and rule.
        questiontype = intent.getIntExtra("questiontype", 0);
        subjectId=intent.getLongExtra("subjectId", 0);
        viptype = intent.getIntExtra("viptype", 0);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View titlelayout = findViewById(R.id.Title);
        if(questiontype==1) {
            setLeftTitleText("名师答疑");
        }else {
            setLeftTitleText("教案批改");
        }
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titlelayout, 0, getStatusBarHeight(this), 0, 0);//留白沉浸式
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //输入法
        et_content = findViewById(R.id.et_content);
        tv_word_count = findViewById(R.id.tv_word_count);
        tv_titlecount = findViewById(R.id.tv_titlecount);
        ed_title = findViewById(R.id.ed_title);
        ll_seelctpicture = findViewById(R.id.ll_seelctpicture);
        rtv_submit = findViewById(R.id.rtv_submit);
        tv_picture_select_count = findViewById(R.id.tv_picture_select_count);
        iv_explain = findViewById(R.id.iv_explain);


        //适配器
        recycler_view = findViewById(R.id.recycler_view);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler_view.setLayoutManager(manager);
        // The subject adapter gets questiontype and viptype as well as the layout.
        subjectadapter = new FamousAnswerSubjectSelectedAdapter(R.layout.item_subjectselect_famousanswer,questiontype,viptype);
        recycler_view.setAdapter(subjectadapter);


        //图案选择器适配器
        mRecyclerView = findViewById(R.id.recycler);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new PictureSelectorAdapter(R.layout.item_filter_image);
        mRecyclerView.setAdapter(adapter);

        iv_show = findViewById(R.id.iv_show);

        // One dialog instance is built here and reused, and each tap on the explain icon refills
        // its WebView and title before showing it.
        ruleDialog = new AlertDialog.Builder(mContext).create();
        ruleDialog.getWindow().setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_web_xml_radius_background_white));
        View ruleView = LayoutInflater.from(mContext).inflate(R.layout.dialog_curriculum_rule,null);
        btn_rule_confirm = ruleView.findViewById(R.id.btn_rule_confirm);
        ruleWebView = ruleView.findViewById(R.id.web_view);
        ruleDialog.setView(ruleView);
        btn_rule_confirm.setOnClickListener(v -> {
            ruleDialog.dismiss();
        });

    }

    @Override
    protected void initListener() {
       //点击说明查看规则
        iv_explain.setOnClickListener(v -> {
            // The rule fetched by id depends on the question type: id 2 when questiontype is 1, id
            // 4 for every other value.
            if(questiontype==1) {
                NetWork.retrofit().create(VipApi.class).getOneByRulesId(2L)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipBuyRules>>(this) {
                        @Override
                        public void success(ObjectResponse<VipBuyRules> data) {
                            VipBuyRules mVipBuyRules = data.getData();
                            // The rule text is treated as HTML, so plain newlines are turned into
                            // <br /> tags to keep the line breaks.
                            String htmlData = mVipBuyRules.getContent().replaceAll("\n", "<br />");
                            ruleWebView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                            ruleDialog.setTitle(mVipBuyRules.getTitle());
                            ruleDialog.show();
                            hideLoading();
                        }
                    }));
            }else {
                NetWork.retrofit().create(VipApi.class).getOneByRulesId(4L)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipBuyRules>>(this) {
                        @Override
                        public void success(ObjectResponse<VipBuyRules> data) {
                            VipBuyRules mVipBuyRules = data.getData();
                            String htmlData = mVipBuyRules.getContent().replaceAll("\n", "<br />");
                            ruleWebView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                            ruleDialog.setTitle(mVipBuyRules.getTitle());
                            ruleDialog.show();
                            hideLoading();
                        }
                    }));
            }

        });


        //点击改变字数统计
        et_content.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
                // Counts characters of the body text, not words, and updates on every edit.
                tv_word_count.setText(String.valueOf(s.length()));
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        //点击改变标题统计
        ed_title.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
                // Shows the title length out of 20, such as "7/20"; this listener does not stop a
                // longer title.
                tv_titlecount.setText(String.valueOf(s.length()) + "/20");
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        //点击添加图片
        ll_seelctpicture.setOnClickListener(v -> {
            // The picker is seeded with localMedia so earlier picks come back selected, and its
            // result replaces the whole list rather than adding to it.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())//设置图片引擎
                    .setMaxSelectNum(6) //最多选择几张图片
                    .setMinSelectNum(1)//最少选择几张图片
                    .setImageSpanCount(4)//4列
                    .setSelectedData(localMedia)//支持已选中的回显
                    .setSelectionMode(SelectModeConfig.MULTIPLE)//设置实相册模式。单选：SelectModeConfig.SINGLE 多选：SelectModeConfig.MULTIPLE
                    .isPreviewImage(true)//图片预览
                    .isDisplayCamera(true) //是否显示拍照按钮
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCameraImageFormat(PictureMimeType.ofJPEG())//相机拍摄保存图片格式
                    .setCompressEngine((CompressFileEngine) (context, source, call) ->  Luban.with(context).load(source).ignoreBy(100)
                            .setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    if (call != null) {
                                        call.onCallback(source, compressFile.getAbsolutePath());
                                    }
                                }

                                @Override
                                public void onError(String source, Throwable e) {
                                    if (call != null) {
                                        call.onCallback(source, null);
                                    }
                                }
                            }).launch()).forResult(new OnResultCallbackListener<LocalMedia>() {
                      @Override
                      public void onResult(ArrayList<LocalMedia> result) {
                          // Clears the list in place, then copies the picker's result into it.
                          localMedia.removeAll(localMedia);
                          for (int i = 0; i < result.size(); i++) {
                              localMedia.add(result.get(i));
                          }
                          // If more than 6 come back, localMedia becomes a view of the first 6 and
                          // a toast gives the limit.
                          if (localMedia.size() > 6) {
                              localMedia = localMedia.subList(0, 6);
                              ToastUtils.showShort("最多上传6张图片");
                          }
                          // The grid's data is cleared and refilled from localMedia, then the add
                          // tile and counter are refreshed by setStatus.
                          adapter.getData().clear();
                          adapter.addData(localMedia);
                          adapter.notifyDataSetChanged();
                          setStatus();
                      }

                      @Override
                      public void onCancel() {

                      }
                  }

                );
        });
        //删除图片监听
        adapter.addChildClickViewIds(R.id.ll_del);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_del) {
                // Removes the tapped image from localMedia by identity, then rebuilds the grid
                // from the list so both stay in step.
                LocalMedia m = (LocalMedia) adapter.getItem(position);
                localMedia.remove(m);
                this.adapter.getData().clear();
                this.adapter.addData(localMedia);
                this.adapter.notifyDataSetChanged();
                setStatus();
            }
        });

        //适配器监听,列表选中subjectId
        subjectadapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the tile that is already selected does nothing. Otherwise the old tile is
            // cleared, the new one is marked, and both rows are redrawn.
            if (position != oldPosition) {
                VipUserVos mVipUserVos = (VipUserVos) adapter.getItem(oldPosition);
                mVipUserVos.setSelected(false);
                adapter.notifyItemChanged(oldPosition);
                mVipUserVos = (VipUserVos) adapter.getItem(position);
                SubjectId = mVipUserVos.getSubjectId();
                mVipUserVos.setSelected(true);
                adapter.notifyItemChanged(position);
                oldPosition = position;
            }
        });

        //点击提交按钮
        rtv_submit.setOnClickListener(v -> {
            content = et_content.getText().toString();
            title = ed_title.getText().toString();
            // Checks run in order: subject, then title, then body, and only the first failure is
            // shown. A title or body of only spaces is not empty, so it passes.
            if (SubjectId==null) {
                ToastUtils.showShort("请选择学科");
                return;
            } else if (title.equals("")) {
                ToastUtils.showShort("请填写标题");
                return;
            } else if (content.equals("")) {
                ToastUtils.showShort("请填写内容");
                return;
            }
            mVipFamousAnswer = new VipFamousAnswer();
            mVipFamousAnswer.setContent(content);
            mVipFamousAnswer.setImages(uploadarea);
            mVipFamousAnswer.setTitle(title);
            mVipFamousAnswer.setVipType(viptype);
            mVipFamousAnswer.setQuestionType(questiontype);
            mVipFamousAnswer.setSubjectId(SubjectId);
            // save() must run before the request, both on a background thread. It uploads each
            // image one by one and adds its key to uploadarea, and that list is sent as the
            // images. A failed upload stops the submit.
            new Thread(() -> {
            save();
            // A failed upload hides the loading view and shows a toast. The submit button was
            // disabled in save and is not enabled again here.
            if (uploadFailed) {
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
            // Retrofit and the UI callbacks are started from the main thread; on success the
            // loading view is hidden and the screen closes.
            runOnUiThread(() -> NetWork.retrofit().create(VipApi.class).getsubmitAnsweringQuestion(mVipFamousAnswer)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<String>>(this) {
                        @Override
                        public void success(ObjectResponse<String> data) {
                            hideLoading();
                            ToastUtils.showShort("提交成功");
                            System.gc();
                            onBackPressed();
                        }
                    })));
            }).start();

        });
    }


    /**
     * At 6 or more images the add tile is hidden; below 6 it is shown. For example, 4 images show
     * the add tile and "4/6".
     */
    private void setStatus() {
        if (localMedia.size() >= 6) {
            tv_picture_select_count.setText("您已上传附件图片" + localMedia.size() + "/" + maxSelectNum);
            ll_seelctpicture.setVisibility(View.GONE);
        } else {
            ll_seelctpicture.setVisibility(View.VISIBLE);
            tv_picture_select_count.setText("点击上传附件图片" + localMedia.size() + "/" + maxSelectNum);

        }
    }


    @Override
    protected void initData() {
        getsubject();
    }

    //获取学科id
    private void getsubject() {
        CanSubmitListBody mCanSubmitListBody = new CanSubmitListBody();
        mCanSubmitListBody.setSubjectId(subjectId);
        mCanSubmitListBody.setVipType(viptype);
        mCanSubmitListBody.setQuestionType(questiontype);
        NetWork.retrofit().create(VipApi.class).getCanSubmitList(mCanSubmitListBody)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<VipUserVos>>(this) {
                    @Override
                    public void success(ListResponse<VipUserVos> data) {
                        Vos = data.getData();
                        // An empty list means no submissions are left for this month, so the
                        // screen shows a toast and closes instead of showing an empty grid.
                        if (Vos.size() > 0) {
                            subjectadapter.addData(Vos); //绑定数据适配器
                            // The first subject is selected by default, which matches the starting
                            // oldPosition of 0.
                            Vos.get(0).setSelected(true);
                            SubjectId=Vos.get(0).getSubjectId(); //默认选中第一个
                        } else {
                            ToastUtils.showShort("您本月答疑次数已用完，请下个月再来");
                            System.gc();
                            onBackPressed();
                        }
                    }
                }));
    }


    /**
     * Runs on the submit's background thread, so the loading view and disabling the button are
     * posted to the UI thread. Uploads run one after another in list order; with no images nothing
     * is uploaded and the submit goes on with an empty image list.
     */
    private void save() {
        runOnUiThread(() -> showLoading());
        runOnUiThread(() -> rtv_submit.setEnabled(false));
        for (LocalMedia media : localMedia) {
            if (media != null) {
                // Each image is uploaded from its compressed file when the picker made one, and
                // from the original file otherwise.
                uploadImageToOssAndUpdate(media.isCompressed() ? media.getCompressPath() : media.getRealPath(), media.getFileName());
            } else {
                ToastUtils.showShort("保存完成");
            }
        }
    }

    /**
     * Builds a new OSS client for each image, makes a dated, random object key, records it, then
     * uploads the file with a blocking call. Any client or service error sets uploadFailed instead
     * of throwing.
     */
    private void uploadImageToOssAndUpdate(String Path, String fileName) {
        //我们获取签名的地址
        String url = System.getProperty("edu.oss.authUrl", "https://app.example/p/upload/getAliOssUploadAuthParams");
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(url);
        // Connect timeout 30 s, socket timeout 15 s, at most 5 concurrent requests and 1 retry
        // after a failure.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider, conf);
        String objectKey = "question/";//添加目录
        // The extension is taken from the last dot on, so "photo.jpg" gives ".jpg"; a name with no
        // dot makes substring(-1) throw.
        String type = fileName.substring(fileName.lastIndexOf("."));
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date(System.currentTimeMillis()));
        // The key is "question/" plus the four-digit year, two-digit month and day, a slash, a
        // random UUID and the extension. Calendar.MONTH counts from 0, so a date in March gives
        // the digits 02.
        objectKey += String.format(Locale.CHINA, "%04d", mCalendar.get(Calendar.YEAR))
                + String.format(Locale.CHINA, "%02d", mCalendar.get(Calendar.MONTH))
                + String.format(Locale.CHINA, "%02d", mCalendar.get(Calendar.DAY_OF_MONTH)) + "/";
        objectKey += UUID.randomUUID().toString() + type;
        uploadarea.add(objectKey);


        // 构造上传请求。
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            // On Android 10 and later the request is built from a file Uri; older versions pass
            // the path string.
            Uri url2=Uri.fromFile(new File(Path));
            PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, (url2));
            try {
                // putObject is the blocking call, made on the submit's background thread. It
                // returns only after the upload finishes or fails.
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常如网络异常等
                e.printStackTrace();
                uploadFailed = true;
            } catch (ServiceException e) {
                // 服务异常
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                uploadFailed = true;
            }
        }
        else {
            PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, Path);
            try {
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常如网络异常等
                e.printStackTrace();
                uploadFailed = true;
            } catch (ServiceException e) {
                // 服务异常
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                uploadFailed = true;
            }
        }
    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_famous_teacher_answers;
    }

}
