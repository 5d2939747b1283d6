/*
 * Shows the installed version beside the one the server reports and, when the two differ, offers a
 * button that opens the update dialog and starts the download. getVersion fills the labels and
 * chooses which views to show. showVersionUpdateDialog builds an UpdateConfiguration and hands it,
 * with the server's version details, to the DownloadManager. A dialog button click with id 0 hides
 * the open-dialog button, and listenerAdapter shows it again once the download reports full
 * progress.
 */
package com.bribetra.android.edu.view.check_version;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VersionApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.AppAndroidVersion;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 版本检测界面
 */
public class CheckVersionActivity extends BaseActivity implements View.OnClickListener, OnButtonClickListener{

	private LinearLayout ll_container_last_version;					//最新版本容器 -version
	private RoundTextView rtv_current_is_last_version;				//当前版本是最新版本(false)
	private RoundTextView btn_open_update_dialog;					//打开升级对话框(true)
	private TextView tv_current_version;							//当前版本号
	private TextView tv_last_version;								//服务器最新版本号

	/**
	 * Download file name; UpdateVersionActivity uses the same name.
	 */
	private String apkName = "edu_update_tmp.apk";					//apk名称
	/**
	 * Server version info, kept after getVersion so the button's click handler can read it.
	 */
	private AppAndroidVersion data;
	private DownloadManager manager;								//下载管理器

	@Override
	protected void initView() {
		ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		View viewById = findViewById(R.id.Title);
		setLeftTitleText("软件更新");
		setBackBtn(ContextCompat.getColor(this,R.color.white));
		setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
		setLeftTitleTextColorWhite();
		setMargins(viewById,0,getStatusBarHeight(this),0,0);
		rtv_current_is_last_version = findViewById(R.id.rtv_current_is_last_version);
		btn_open_update_dialog = findViewById(R.id.btn_open_update_dialog);
		ll_container_last_version = findViewById(R.id.ll_container_last_version);
		tv_current_version = findViewById(R.id.tv_current_version);
		tv_last_version = findViewById(R.id.tv_last_version);
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initData() {
		//获取最新版本
		getVersion();
	}

	/**
	 * 获取最新版本
	 */
	private void getVersion() {
		// Loading is hidden at the end of success, after the views have been set.
		showLoading();
		NetWork.retrofit().create(VersionApi.class).getAppAndroidVersion()
				.compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<AppAndroidVersion>>(this) {
					@Override
					public void success(ObjectResponse<AppAndroidVersion> response) {
						data = response.getData();
						//获取本地版本信息
						int appVersionCode = AppUtils.getAppVersionCode();
						//设置当前版本
						tv_current_version.setText(AppUtils.getAppVersionName());
						// Only equality counts as current: a server code of 12 against a local 12
						// shows the up-to-date label, while 11 or 13 both take the update branch.
						if (data.getVersionCode() == appVersionCode) {
							rtv_current_is_last_version.setVisibility(View.VISIBLE);//显示当前是最新版本
						} else {
							tv_last_version.setText(data.getVersionName());			//设置最新版本号
							ll_container_last_version.setVisibility(View.VISIBLE);	//显示最新版本容器
							btn_open_update_dialog.setVisibility(View.VISIBLE);
							// The listener is attached only in the update branch, so when the
							// versions match this method never makes the button visible or gives
							// it a handler.
							btn_open_update_dialog.setOnClickListener(view -> {
								showVersionUpdateDialog(data);				//显示升级对话框
							});
						}
						hideLoading();
					}
				}));
	}

	/**
	 * Fields set on the configuration control how the dialog looks and behaves. The
	 * DownloadManager chain carries the apk details from versionInfo and needs the configuration
	 * attached before its final call.
	 */
	private void showVersionUpdateDialog(AppAndroidVersion versionInfo) {
		UpdateConfiguration configuration = new UpdateConfiguration()
				//输出错误日志
				.setEnableLog(true)
				//下载完成自动跳动安装页面
				.setJumpInstallPage(true)
				//提前在res/drawable/中放置好要显示的图片
				.setDialogImage(R.drawable.app_update_top_bg)
				.setDialogButtonColor(getResources().getColor(R.color.pink))
				.setDialogProgressBarColor(getResources().getColor(R.color.pink))
				.setDialogButtonTextColor(Color.WHITE)
				.setShowNotification(true)
				.setShowBgdToast(true)
				//控制是否强制升级
				.setForcedUpgrade(versionInfo.getType())
				//设置按钮点击监听
				.setButtonClickListener(this)
				//设置下载过程监听
				.setOnDownloadListener(listenerAdapter);

		//配置DownloadManager
			manager = DownloadManager.getInstance(this);

			manager.setApkName(apkName)

				//apk下载地址
				.setApkUrl(versionInfo.getDownloadPath())
				//smallIcon 尽量使用高清图片，否则在一些老旧手机上无法显示，或错位
				.setSmallIcon(R.mipmap.ic_launcher)
				//设置是否显示当前版本比服务器版本还要新的提示
				.setShowNewerToast(true)
				//设置更新参数
				.setConfiguration(configuration)
				//设置apk版本
				.setApkVersionCode(versionInfo.getVersionCode())
				//设置apk版本名称
				.setApkVersionName(versionInfo.getVersionName())
				//设置apk大小
				.setApkSize(versionInfo.getApkSize())
				//设置更新日志
				.setApkDescription(versionInfo.getUpdateDesc())
				//开始下载
				.download();
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void onButtonClick(int id) {
		// An id of 0 hides the open-dialog button, and the download listener makes it visible
		// again when progress reaches max.
		if (id == 0) {
			btn_open_update_dialog.setVisibility(View.GONE);
		}
	}

	@Override
	protected int loadResourceView() {
		return R.layout.activity_check_version;
	}

	//下载进度监听
	private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
		// Declared last but initialised with the other fields during construction, so it is
		// already set when showVersionUpdateDialog passes it on. Only the progress >= max case is
		// handled, for example max 100 with progress 100.
		@Override
		public void downloading(int max, int progress) {
			if (progress >= max) {
				//若通知栏也能更新时，Activity可能会被回收
				if (btn_open_update_dialog != null) {
					btn_open_update_dialog.setVisibility(View.VISIBLE);
				}
			}
		}
	};
}
