/*
 * Drives the profile tab: it binds the layout's rows and buttons, sends each tap to its own
 * activity, and refreshes the header from three server calls on every resume. initView must run
 * before initListener, because each listener is set on a field that initView fills from the
 * layout. The user-info, version and VIP requests run in parallel and change fields and views only
 * in their success callbacks. The version button and the points-mall extra read fields those
 * callbacks fill, so a tap before a reply arrives sees null. Logout and account deletion both wipe
 * MMKV storage and leave only the login screen running.
 */
package com.bribetra.android.edu.view.profile.profile_index;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.UserApi;
import com.bribetra.android.edu.api.VersionApi;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.AppAndroidVersion;
import com.bribetra.android.edu.model.user.BizUser;
import com.bribetra.android.edu.model.vip.VipUSerType;
import com.bribetra.android.edu.util.CommonUtil;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.Integralshopping.IntegralShoppingIndexActivity;
import com.bribetra.android.edu.view.address.address_list.AddressListActivity;
import com.bribetra.android.edu.view.check_version.NoupdateVersionActivity;
import com.bribetra.android.edu.view.check_version.UpdateVersionActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_coupon_list.CurriculumCouponListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_order_list.CurriculumOrderListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_video_progress_record.CurriculumVideoProgressRecordActivity;
import com.bribetra.android.edu.view.evaluation.evaluation_result_list.EvaluationResultListActivity;
import com.bribetra.android.edu.view.logistics.logistics_list.LogisticsListActivity;
import com.bribetra.android.edu.view.practice.practice_year_order_list.PracticeYearOrderListActivity;
import com.bribetra.android.edu.view.problem_feedback.ProblemFeedBackActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_exchange_code.ProfileCurriculumExchangeCodeActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_list.ProfileCurriculumListActivity;
import com.bribetra.android.edu.view.profile.profile_user_info_update.ProfileUserInfoUpdateActivity;
import com.bribetra.android.edu.view.profile.profile_user_policy.ProfileUserPolicyActivity;
import com.bribetra.android.edu.view.user.login.LoginActivity;
import com.bribetra.android.edu.view.user.login_reset_password.LoginResetPasswordActivity;
import com.bribetra.android.edu.view.vip.vip_buy.Vipbuy;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.bribetra.android.edu.view.vip.vip_study_analysis.VipStudyAnalysisIndexActivity;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public class ProfileIndexFragment extends BaseFragment {
    private CircleImageView head_img_default;
    private TextView tv_real_name;
    private ImageView iv_user_editor;
    private ConstraintLayout my_curriculum;
    private ConstraintLayout my_curriculum_order_list;
    private ConstraintLayout my_practice_year_order_list;
    private LinearLayout to_evaluation_list;
    private LinearLayout to_curriculum_logistics_list;
    private LinearLayout to_address_list;
    private LinearLayout to_exchange;
    private LinearLayout to_qq;
    private LinearLayout to_curriculum_view_history;
    private LinearLayout to_check_version;
    private TextView tv_phone;
    private LinearLayout to_reset_password;//修改登陆密码
    private RoundTextView rtv_logout;//退出登录
    // 优惠券容器
    private LinearLayout ll_container_coupon;
    //    log off 注销
    private LinearLayout to_log_off;
    private LinearLayout to_user_policy;
@Override
protected int getLayoutView() {
    return R.layout.fragment_index_profile;
}

    /**
     * Latest Android release reported by the server; it is null until getVersion succeeds, and the
     * check-version listener ignores taps while it is null.
     */
    private AppAndroidVersion data;
    /**
     * Installed version code, captured in the same callback that fills data, so the two are always
     * set together.
     */
    private int clientVersion;
    private RoundTextView rtv_buy_vip_now;
    private RoundTextView rtv_vipcenter;
    private TextView tv_vipdate;
    private LinearLayout ll_problem_feedback;
    private ConstraintLayout cl_vipstate_false;
    private ConstraintLayout cl_vipstate_true;
    private RoundLinearLayout rll_integral_malls;
    /**
     * Avatar path exactly as the server returns it, without the host prefix that getUserInfo adds
     * for Glide; it stays null until user info arrives with a non-blank avatar, and is forwarded
     * unchanged to the points mall.
     */
    private String pic_head_url;

    private ImageView iv_user_vip_icon;
    private LinearLayout ll_data_analysis;

    @Override
    protected void initView(ViewHolder holder, View view) {
        // getVipinfo shows exactly one of these two layouts, depending on the VIP type, and leaves
        // both as laid out until its reply arrives.
        cl_vipstate_true = findViewById(R.id.cl_vipstate_true);//会员信息有效状态
        cl_vipstate_false = findViewById(R.id.cl_vipstate_false);//会员信息非有效状态
        tv_vipdate = findViewById(R.id.tv_vipdate);//vip到期时间
        rtv_vipcenter = findViewById(R.id.rtv_vipcenter);

        rtv_buy_vip_now = findViewById(R.id.rtv_buy_vip_now);//非会员状态下的购买按钮
        tv_real_name = findViewById(R.id.tv_real_name);
        head_img_default = findViewById(R.id.head_img_default);

        iv_user_editor = findViewById(R.id.iv_user_editor);
        my_curriculum = findViewById(R.id.my_curriculum);
        my_curriculum_order_list = findViewById(R.id.my_curriculum_order_list);

        my_practice_year_order_list = findViewById(R.id.my_practice_year_order_list);
        to_evaluation_list = findViewById(R.id.to_evaluation_list);
        to_curriculum_logistics_list = findViewById(R.id.to_curriculum_logistics_list);
        to_address_list = findViewById(R.id.to_address_list);
        to_exchange = findViewById(R.id.to_exchange);

        to_qq = findViewById(R.id.to_qq);
        to_reset_password = findViewById(R.id.to_reset_password);
        to_curriculum_view_history = findViewById(R.id.to_curriculum_view_history);
        to_check_version = findViewById(R.id.to_check_version);
        to_log_off = findViewById(R.id.to_log_off);


        tv_phone = findViewById(R.id.tv_phone);
        rtv_logout = findViewById(R.id.rtv_logout);
        ll_container_coupon = findViewById(R.id.ll_container_coupon);
        to_user_policy = findViewById(R.id.to_user_policy);
        ll_problem_feedback = findViewById(R.id.ll_problem_feedback);

        rll_integral_malls = findViewById(R.id.rll_integral_malls);//积分商城

        ll_data_analysis = findViewById(R.id.ll_data_analysis);

    }


    /**
     * Each listener reads a field filled by initView, so that method must already have run; a
     * missing view id would fail here with a null receiver.
     */
    @Override
    protected void initListener() {
        //修改个人信息
        iv_user_editor.setOnClickListener(v -> startActivity(new Intent(getActivity(), ProfileUserInfoUpdateActivity.class)));

        //学习记录
        to_curriculum_view_history.setOnClickListener(v -> startActivity(new Intent(getActivity(), CurriculumVideoProgressRecordActivity.class)));

        //我的课程
        my_curriculum.setOnClickListener(v -> startActivity(new Intent(getActivity(), ProfileCurriculumListActivity.class)));

        //课程订单
        my_curriculum_order_list.setOnClickListener(v -> startActivity(new Intent(getActivity(), CurriculumOrderListActivity.class)));

        //历年真题订单
        my_practice_year_order_list.setOnClickListener(v -> startActivity(new Intent(getActivity(), PracticeYearOrderListActivity.class)));

        //测试记录
        to_evaluation_list.setOnClickListener(v -> startActivity(new Intent(getActivity(), EvaluationResultListActivity.class)));

        //快递查询
        to_curriculum_logistics_list.setOnClickListener(v -> startActivity(new Intent(getActivity(), LogisticsListActivity.class)));

        //收货地址
        to_address_list.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddressListActivity.class);
            //请求来源：2=个人中心页
            intent.putExtra("whereCome", 2);
            startActivity(intent);
        });
        //优惠券
        ll_container_coupon.setOnClickListener(v -> startActivity(new Intent(getActivity(), CurriculumCouponListActivity.class)));

        //修改登录密码
        to_reset_password.setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginResetPasswordActivity.class)));

        //问题反馈
        ll_problem_feedback.setOnClickListener(v -> startActivity(new Intent(getActivity(), ProblemFeedBackActivity.class)));
        //学习数据分析
        ll_data_analysis.setOnClickListener(v -> startActivity(new Intent(getActivity(), VipStudyAnalysisIndexActivity.class)));

        //联系我们QQ
        to_qq.setOnClickListener(v -> {
            // Two checks guard the launch: the client must be reported installed, then the mqqwpa
            // intent must pass CommonUtil.isValidIntent, and the try still turns any exception
            // from startActivity into a toast, so no failure path leaves the tap silent.
            if (CommonUtil.isQQClientAvailable(getActivity())) {
                final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
                if (CommonUtil.isValidIntent(getActivity(), intent)) {
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showLong("无法打开QQ，未安装QQ或者您的QQ版本不支持");
                    }
                } else {
                    ToastUtils.showLong("无法打开QQ，未安装QQ或者您的QQ版本不支持");
                }
            } else {
                ToastUtils.showLong("无法调用QQ，请检查是否安装了QQ客户端");
            }
        });

        //兑换码
        to_exchange.setOnClickListener(v -> startActivity(new Intent(getActivity(), ProfileCurriculumExchangeCodeActivity.class)));

        //版本更新
        to_check_version.setOnClickListener(v -> {
            //版本信息尚未获取
            if (data == null) {
                return;
            }
            // With server code 13 and installed 12 the update page opens; with 12 and 12, or 11
            // and 12, the no-update page opens and shows the server's version name. Because
            // clientVersion is taken from the same AppUtils call, the test is in effect "server
            // code not above installed code".
            if (data.getVersionCode() == clientVersion || data.getVersionCode()<AppUtils.getAppVersionCode()) {
                //跳转至当前最新版本页
                Intent intent = new Intent(getActivity(), NoupdateVersionActivity.class);
                //最新版本号字符串
                intent.putExtra("currentversion", data.getVersionName());
                startActivity(intent);
            } else {
                //跳转至需更新版本页
               startActivity(new Intent(getActivity(), UpdateVersionActivity.class));
            }
        });

        //退出
        rtv_logout.setOnClickListener(v -> {
            // Order matters: storage is cleared first so the login screen starts with no saved
            // session, and LoginActivity is started before finishAllActivitiesExceptNewest so that
            // it is the newest activity and survives while every other screen, this one included,
            // is finished.
            MmkvUtil.mmkv.clearAll();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityUtils.finishAllActivitiesExceptNewest();
        });

        //注销
        to_log_off.setOnClickListener(v -> {
            // Deletion needs two confirmations; in both dialogs the negative button carries the
            // destructive choice and the positive one only dismisses, and setCancelable(false)
            // means back or an outside tap cannot close them without a choice.
            new AlertDialog.Builder(this.getContext()).setCancelable(false).setIcon(R.drawable.danger).setTitle("警告").setMessage("危险操作！您确定要注销此账号吗？注销后您的所有资料将全部删除，账号将不可登录！").setNegativeButton("确定永久删除!", (di, i) -> {
                new AlertDialog.Builder(this.getContext()).setCancelable(false).setIcon(R.drawable.danger).setTitle("警告").setMessage("再次确定要注销账号吗？").setNegativeButton("我确定要注销!", (di1, i1) -> {
                    // The loading indicator is shown before the request and hidden only in the
                    // success callback below.
                    showLoading();
                    // The server call runs only after both confirmations, and local data is
                    // touched only once it reports success.
                    NetWork.retrofit().create(UserApi.class).logOff().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this.getContext()) {
                        @Override
                        public void success(ObjectResponse<Void> data) {
                            hideLoading();
                            // Local storage is wiped only after the server confirms, so the saved
                            // phone and session are kept if the request does not succeed.
                            MmkvUtil.mmkv.clearAll();
                            // This final dialog is also non-cancelable, so its button is the only
                            // way out and always leads to the login screen.
                            new AlertDialog.Builder(getContext()).setCancelable(false).setIcon(R.drawable.danger).setTitle("注销账号").setMessage("您的账号已完成注销！").setPositiveButton("确定", (di, i) -> {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                // As in logout, login is started first so it is the one activity
                                // left running.
                                ActivityUtils.finishAllActivitiesExceptNewest();
                            }).create().show();
                        }
                    }));
                }).setPositiveButton("取消操作", (di1, i1) -> {
                    di1.dismiss();
                }).create().show();
            }).setPositiveButton("取消操作", (di, i) -> {
                di.dismiss();
            }).create().show();
        });

        //用户协议
        to_user_policy.setOnClickListener(v -> startActivity(new Intent(getActivity(), ProfileUserPolicyActivity.class)));

        rtv_vipcenter.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), VipIndexCopycurrentActivity.class));
        });
        rtv_buy_vip_now.setOnClickListener(v -> startActivity(new Intent(getActivity(), Vipbuy.class)));
        //积分商城
        rll_integral_malls.setOnClickListener(view -> {
            Intent intent=new Intent(getActivity(), IntegralShoppingIndexActivity.class);
            // Passes whatever getUserInfo has stored so far, which is null if the avatar has not
            // loaded or is blank.
            intent.putExtra("pic_head_url",pic_head_url);
            startActivity(intent);

        });
    }

    @Override
    protected void initData() {
        //手机号
        String phone = (String) MmkvUtil.get("phone", "");
        tv_phone.setText(phone);
    }

    @Override
    public void onResume() {
        // All three requests are sent again on every resume, so changes made in screens opened
        // from here appear on return; the replies can arrive in any order because each one updates
        // separate fields and views.
        super.onResume();
        //用户信息
        getUserInfo();
        getVersion();
        getVipinfo();
    }


    private void getVersion() {
        NetWork.retrofit().create(VersionApi.class).getAppAndroidVersion().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<AppAndroidVersion>>(getContext()) {
            @Override
            public void success(ObjectResponse<AppAndroidVersion> data) {
                // The callback parameter is also called data, so the field has to be qualified
                // with the outer class name to be assigned.
                ProfileIndexFragment.this.data = data.getData();
                clientVersion = AppUtils.getAppVersionCode();
            }
        }));
    }

    private void getUserInfo() {
        NetWork.retrofit().create(UserApi.class).getUserInfo().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BizUser>>(mContext) {
            @Override
            public void success(ObjectResponse<BizUser> data) {
                BizUser bizUser = data.getData();
                //设置头像
                if (bizUser != null && StrUtil.isNotBlank(bizUser.getCustomAvatar())) {
                    //头像地址传递给积分商城页
                    pic_head_url=bizUser.getCustomAvatar();
                    // The stored path is joined to a fixed media host to form the image URL;
                    // dontTransform stops Glide from applying any transformation before drawing
                    // into the circular view.
                    Glide.with(mContext).load("https://media.example/" + bizUser.getCustomAvatar()).dontTransform().into(head_img_default);
                }
                //真实姓名
                if (bizUser != null && StrUtil.isNotBlank(bizUser.getRealName())) {
                    // Real name wins; the getWxNickName value is used only when the real name is
                    // blank, and if both are blank the text already on screen is left as it is.
                    tv_real_name.setText(bizUser.getRealName());
                } else if (bizUser != null && StrUtil.isNotBlank(bizUser.getWxNickName())) {
                    tv_real_name.setText(bizUser.getWxNickName());
                }
            }
        }));
    }

    private void getVipinfo() {
//    获取用户vip信息
        NetWork.retrofit().create(VipApi.class).getvipuserbasicInfo().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipUSerType>>(getActivity()) {
            @Override
            public void success(ObjectResponse<VipUSerType> data) {
                // A null payload changes nothing, so both VIP layouts keep their current
                // visibility.
                VipUSerType data2 = data.getData();
                if (data2 != null) {
                    // The type is compared as the string "0" for non-members and then parsed as an
                    // int, so for example "1" selects the VIP text and "2" or "3" select the SVIP
                    // text.
                    if (!data2.getVipType().toString().equals("0")) {
                        cl_vipstate_true.setVisibility(View.VISIBLE);
                        cl_vipstate_false.setVisibility(View.GONE);
                        // Types 2 and above are read as SVIP and take the expiry of the first
                        // superVipUserVo entry; a null or empty list leaves the date text as it
                        // was.
                        if (Integer.parseInt(data2.getVipType().toString()) >= 2) {
//                            判断当前用户是否是super会员
                            if (data2.getSuperVipUserVo() != null && !data2.getSuperVipUserVo().isEmpty()) {
                                tv_vipdate.setText("您的SVIP有效期至" + data2.getSuperVipUserVo().get(0).getExpirationTime());
                            }
                        } else {
                            // Ordinary VIP members get the expiry of the first entry of
                            // getVipUserVos; when that list is null the date text keeps its
                            // previous value.
                            if (data2.getVipUserVos() != null) {
                                tv_vipdate.setText("您的VIP有效期至" + data2.getVipUserVos().get(0).getExpirationTime());
                            }
                        }
                    } else {
//                        非会员
                        cl_vipstate_true.setVisibility(View.GONE);
                        // For non-members only the purchase layout is shown, and tv_vipdate is not
                        // reset.
                        cl_vipstate_false.setVisibility(View.VISIBLE);
                    }
                }
            }
        }));
    }

}
