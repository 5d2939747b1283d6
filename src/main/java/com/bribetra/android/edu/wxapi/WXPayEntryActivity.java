/*
 * Receives the WeChat Pay result and sends the user to the matching success or failure screen.
 * onCreate hands the launching intent to the WeChat API, whose callback onResp records the order
 * tag from extData and whether errCode meant success. onCreate then compares that tag to a fixed
 * set of purchase types, starts the matching result activity and finishes at once. Because the
 * routing reads fields that only onResp sets, it depends on handleIntent having delivered the
 * response before the checks run.
 */
package com.bribetra.android.edu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_pay_fail.CurriculumGroupBuyPayFailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_pay_success.CurriculumGroupBuyPaySuccessActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_pay_fail.CurriculumPayFailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_pay_success.CurriculumPaySuccessActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_pay_fail.FaceCurriculumPayFailActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_pay_success.FaceCurriculumPaySuccessActivity;
import com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadPayFailActivity;
import com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadPaySuccessActivity;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentDetailPayFailActivity;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentDetailPaySuccessActivity;
import com.bribetra.android.edu.view.practice.practice_year_pay_fail.PracticeYearPayFailActivity;
import com.bribetra.android.edu.view.practice.practice_year_pay_success.PracticeYearPaySuccessActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_pay_fail.PracticeMockPayFailActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_pay_success.PracticeMockPaySuccessActivity;
import com.bribetra.android.edu.view.vip.vip_buy.VIpBuyPaySuccessActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ezy.ui.view.RoundButton;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private IWXAPI api;
	/**
	 * Tag passed back from the pay request; it selects which product's result screens to open, and
	 * it stays null if no response was handled.
	 */
	private String extData;

	private TextView tv_info;
	private ImageView iv_icon;
	private RoundButton back_home_page;
	private RoundButton back_detail;
	/**
	 * Defaults to false, so any outcome other than errCode 0 on a pay response counts as failure.
	 */
	private Boolean paySuccess = false;  //支付结果



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wx_pay_result);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
		Intent intent = null;
		// Each check compares extData to a different literal, so at most one branch assigns
		// intent.
		if (extData!= null && extData.equals("curriculum_pay")){
			if (paySuccess){
				intent = new Intent(this, CurriculumPaySuccessActivity.class);
			}else {
				intent = new Intent(this, CurriculumPayFailActivity.class);
			}
		}
		if (extData!= null && extData.equals("curriculum_group_buy_pay")){
			if (paySuccess){
				intent = new Intent(this, CurriculumGroupBuyPaySuccessActivity.class);
			}else {
				intent = new Intent(this, CurriculumGroupBuyPayFailActivity.class);
			}
		}
		if (extData!= null && extData.equals("practice_year_pay")){
			if (paySuccess){
				intent = new Intent(this, PracticeYearPaySuccessActivity.class);
			}else {
				intent = new Intent(this, PracticeYearPayFailActivity.class);
			}
		}
		if (extData!= null && extData.equals("homepage_material_download")){
			if (paySuccess){
				intent = new Intent(this, MaterialDownloadPaySuccessActivity.class);
			}else {
				intent = new Intent(this, MaterialDownloadPayFailActivity.class);
			}
		}
		if (extData!= null && extData.equals("face_curriculum_pay")){
			if (paySuccess){
				intent = new Intent(this, FaceCurriculumPaySuccessActivity.class);
			}else {
				intent = new Intent(this, FaceCurriculumPayFailActivity.class);
			}
		}
		if (extData!= null && extData.equals("practice_mock_pay")){
			if (paySuccess){
				intent = new Intent(this, PracticeMockPaySuccessActivity.class);
			}else {
				intent = new Intent(this, PracticeMockPayFailActivity.class);
			}
		}
		if (extData!= null && extData.equals("vip_buy")){
			if (paySuccess){
				intent = new Intent(this, VIpBuyPaySuccessActivity.class);
				// The VIP success screen receives the subject id kept in MMKV under
				// tempvipbuysubjectId, or 0 when none is stored.
				intent.putExtra("tempvipbuysubjectId",MmkvUtil.getLong("tempvipbuysubjectId",0L));
			}else {
				intent = new Intent(this, PracticeMockPayFailActivity.class);
			}
		}

		if (extData!= null && extData.equals("appointment_detail_activity")){
			if (paySuccess){
				intent = new Intent(this, AppointmentDetailPaySuccessActivity.class);
			}else {
				intent = new Intent(this, AppointmentDetailPayFailActivity.class);
			}
		}
		// An unknown or missing tag leaves intent null, so the activity closes without opening
		// anything.
		if (intent != null) {
			startActivity(intent);
		}
		// Finishing right away keeps this handler screen from staying on the back stack behind the
		// result screen.
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent keeps getIntent current; the new response updates extData and paySuccess, but
		// routing happens only in onCreate.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		Log.d(TAG, "onPayFinish, errCode = " + resp.getType());
		extData = ((PayResp) resp).extData;
		// Only pay responses change paySuccess: 0 is BaseResp.ErrCode.ERR_OK, while -1 (ERR_COMM)
		// and -2 (ERR_USER_CANCEL) mark failure; any other code leaves the previous value.
		if (resp.getType() ==  ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode){
				case -2:
					paySuccess =false;
					break;
				case -1:
					paySuccess =false;
					break;
				case  0:
					paySuccess =true;
					break;
			}
		}
	}
}
