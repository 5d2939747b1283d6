/*
 * Shows the newest version reported by the server with its change notes and two choices, update
 * now or later. initData fetches the version and fills the labels. Only when the server code
 * differs from the installed one does it replace the update-now handler with one that builds the
 * update configuration and starts the DownloadManager download. Later requests garbage collection
 * and leaves the screen.
 */
package com.bribetra.android.edu.view.check_version;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 版本更新界面
 */
public class UpdateVersionActivity extends BaseActivity implements View.OnClickListener, OnButtonClickListener {

	private RoundTextView rtv_update_now;
	private TextView tv_update_later;
	private TextView tv_find_newversion;
	private TextView tv_update_describute;
	/**
	 * Same download file name as CheckVersionActivity.
	 */
	private String apkName = "edu_update_tmp.apk";					//apk名称
	private AppAndroidVersion data;
	private DownloadManager manager;								//下载管理器

	private List<String> list;

	@Override
	protected void initView() {
		ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();

		rtv_update_now = (RoundTextView) findViewById(R.id.rtv_update_now);
		tv_update_later = (TextView) findViewById(R.id.tv_update_later);
		tv_find_newversion = (TextView) findViewById(R.id.tv_find_newversion);
		tv_update_describute = (TextView) findViewById(R.id.tv_update_describute);
		// Until initData finds a differing version, a tap here reaches onClick, which takes the
		// default branch and does nothing.
		rtv_update_now.setOnClickListener(this);
		tv_update_later.setOnClickListener(this);

		list = new ArrayList<>();
	}

	@Override
	public void onClick(View view) {
		// Only the later label has a case; update now is handled by the lambda that initData may
		// set.
		switch (view.getId()) {
			case R.id.tv_update_later:
				System.gc();
				onBackPressed();
				break;
			default:
				break;
		}
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initData() {
		NetWork.retrofit().create(VersionApi.class).getAppAndroidVersion()
				.compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<AppAndroidVersion>>(this) {
					@Override
					public void success(ObjectResponse<AppAndroidVersion> response) {
						data = response.getData();
						//获取本地版本信息
						int appVersionCode = AppUtils.getAppVersionCode();
						tv_find_newversion.setText("V"+data.getVersionName());
						// Drops opening paragraph tags and turns each closing tag into a carriage
						// return, so "<p>Fix A</p><p>Fix B</p>" becomes "Fix A\rFix B\r" in the
						// text view.
						String s = data.getUpdateDesc().replace("<p>", "").replace("</p>", "\r");
						tv_update_describute.setText(s);
						// Any difference counts as an update, so a server code lower than the
						// installed one also enables the update button.
						if (data.getVersionCode() != appVersionCode) {
							//有更新 更新弹窗
							rtv_update_now.setOnClickListener(view -> {
								showVersionUpdateDialog(data);				//显示升级对话框
							});
						}
					}
				}));
	}


	/**
	 * Same dialog and download setup as CheckVersionActivity, except that this class's
	 * onButtonClick and download listener do nothing with the events they receive.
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

		// The configuration has to be attached in this chain before the final call that starts the
		// download.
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
	protected int loadResourceView() {
		return R.layout.activity_updateversion;
	}

	@Override
	public void onButtonClick(int id) {

	}

	//下载进度监听
	private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
		// Progress callbacks arrive here but change nothing, unlike on the check-version screen.
		@Override
		public void downloading(int max, int progress) {
		}
	};
}
