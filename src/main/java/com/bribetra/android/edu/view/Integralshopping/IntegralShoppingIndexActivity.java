/*
 * Runs the points-shop screen: the points total, the daily sign-in button, the delivery address,
 * and a three-column grid of goods with pull-to-refresh and load-more. initView must run before
 * initListener, because the views and the adapter that the listeners attach to are assigned there.
 * onResume resets the page to 1 and reloads points, the first goods page and sign-in state. An
 * exchange goes from the item button through the confirm dialog to exchange, which sends the goods
 * id, userAddrId and the continue flag. userAddrId is shared state, written by getDefaultAddr,
 * getselectaddr and the address-picker result.
 */
package com.bribetra.android.edu.view.Integralshopping;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.IntegralApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.Integralmarkets.IntegralOverview;
import com.bribetra.android.edu.model.Integralmarkets.IntegralProductList;
import com.bribetra.android.edu.model.Integralmarkets.IntegralProductRecord;
import com.bribetra.android.edu.model.UserAddr;
import com.bribetra.android.edu.model.body.IntegralGoodsBody;
import com.bribetra.android.edu.view.address.address_list.AddressListActivity;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralShoppingIndexActivity extends BaseActivity {

    private TextView tv_totalscore;

    private RoundTextView rtv_checkin;

    private RoundTextView rtv_hascheck;
    private RoundLinearLayout has_delivery_container2;

    private LinearLayout no_default_address_container;

    private LinearLayout has_default_address_container;
    private TextView tv_receiver;
    private TextView  tv_mobile;
    private TextView  tv_address;

    private RoundTextView rtv_checkdetail;

    private TextView tv_my_exchange;

    private TextView tv_pointsInRefund;

    private RecyclerView recycle_view;

    private SmartRefreshLayout refresh_layout;

    /**
     * Replaced with a new instance in confirm for each exchange, so only the goods id set there
     * and the fields exchange fills are sent.
     */
    private IntegralGoodsBody body = new IntegralGoodsBody();
    private IntegralexchangeshoppingAdapter adapter;
    private CircleImageView civ_icon;

    /**
     * Sent as the continue flag on every exchange request. It is false for a first attempt and
     * becomes true only when the user accepts the server's -2 prompt. A new item click, the
     * prompt's cancel button and a successful exchange all set it back to false.
     */
    private Boolean continueexchange =false;  //第二次兑换

    /**
     * 1-based page index. Refresh and onResume set it back to 1; a load-more increments it once
     * the next page comes back with rows.
     */
    private int page=1;
    /**
     * Rows requested per goods page, sent with the page number to getgoodsList.
     */
    private int pageSize=10;
    /**
     * Avatar path from the launching intent, appended to the picture host in initData;
     * StrUtil.isNotEmpty skips loading when it is null or empty.
     */
    private String pic_head_url = "";
    /**
     * A null value means no address is known, and exchange then refuses goods that need delivery.
     */
    private Long userAddrId;//收货地址ID

    /**
     * Opens the address list and receives the chosen address id back.
     */
    private androidx.activity.result.ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected void initView() {
        // The status bar is made transparent and tinted, and the title bar is pushed down by the
        // status-bar height below so the two do not overlap.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        View title = findViewById(R.id.Title);
        setLeftTitleText("积分签到");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(title,0,getStatusBarHeight(this),0,0);

        pic_head_url=this.getIntent().getStringExtra("pic_head_url");


        tv_totalscore=(TextView) findViewById(R.id.tv_totalscore);
        rtv_checkin=(RoundTextView) findViewById(R.id.rtv_checkin);
        rtv_hascheck=(RoundTextView) findViewById(R.id.rtv_hascheck);
        has_delivery_container2 = (RoundLinearLayout) findViewById(R.id.has_delivery_container2);
        no_default_address_container=(LinearLayout) findViewById(R.id.no_default_address_container);
        has_default_address_container=(LinearLayout) findViewById(R.id.has_default_address_container);
        tv_receiver=(TextView) findViewById(R.id.tv_receiver);
        tv_mobile=(TextView) findViewById(R.id.tv_mobile);
        tv_address=(TextView) findViewById(R.id.tv_address);
        rtv_checkdetail=(RoundTextView) findViewById(R.id.rtv_checkdetail);
        tv_my_exchange=(TextView) findViewById(R.id.tv_my_exchange);
        tv_pointsInRefund=(TextView) findViewById(R.id.tv_pointsInRefund);
        civ_icon=(CircleImageView) findViewById(R.id.civ_icon);
        recycle_view=(RecyclerView) findViewById(R.id.recycle_view);

        // Three goods per grid row, all bound by IntegralexchangeshoppingAdapter.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycle_view.setLayoutManager(manager);
        adapter = new IntegralexchangeshoppingAdapter(R.layout.item_integral_goods);
        recycle_view.setAdapter(adapter);

        refresh_layout=(SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getgoodlist(true);
                // This ends the load-more spinner at once, before the request returns; getgoodlist
                // later finishes it again, or marks no more data, when the page arrives.
                refreshLayout.finishLoadMore(true);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset before the request so getgoodlist(false) fetches page 1 and
                // replaces the list.
                page = 1;
                getgoodlist(false);
                refreshLayout.finishRefresh(true);
            }
        });

        // Registered during setup because AndroidX accepts launcher registration only before the
        // activity is started.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only result code 200 is taken as a picked address; any other result leaves the
                // current address unchanged.
                if (result.getResultCode() == 200) {
                    Intent intent = result.getData();
                    // Only the id comes back from the picker. getselectaddr then fetches the
                    // receiver, phone and address text for it, while the containers are switched
                    // right away.
                    userAddrId = intent.getExtras().getLong("addrId");
                    no_default_address_container.setVisibility(View.GONE);
                    has_default_address_container.setVisibility(View.VISIBLE);
                    getselectaddr();
                }
            }
        });
    }

    /**
     * Fetches the address for userAddrId and shows it. When the response has no address or no id,
     * it clears userAddrId and shows the add-address container, in the same way as getDefaultAddr.
     */
    private void getselectaddr() {
                  showLoading();
                  NetWork.retrofit().create(CurriculumApi.class).addrInfo(userAddrId)
                          .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<UserAddr>>(this) {
                              @Override
                              public void success(ObjectResponse<UserAddr> response) {
                                  UserAddr data = response.getData();
                                  if (data != null && data.getAddrId() != null) {
                                      userAddrId=data.getAddrId();
                                      has_default_address_container.setVisibility(View.VISIBLE);
                                      no_default_address_container.setVisibility(View.GONE);
                                      tv_receiver.setText(data.getReceiver());
                                      tv_mobile.setText(data.getMobile());
                                      tv_address.setText(data.getProvince() + data.getCity() + data.getAddr());
                                  } else {
                                      userAddrId=null;
                                      no_default_address_container.setVisibility(View.VISIBLE);
                                      has_default_address_container.setVisibility(View.GONE);
                                  }
                              }
                          }));
    }

    @Override
    protected void initListener() {                    
        // After a successful sign-in, hascheck asks the server for the signed state again, which
        // also reloads the points total. An unsuccessful response shows the sign-in button again.
        rtv_checkin.setOnClickListener(v ->                   //签到
                {
                    NetWork.retrofit().create(IntegralApi.class)
                            .getsignIn()
                            .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<String>>(this) {
                                @Override
                                public void success(ObjectResponse<String> response) {
                                        if(response.getSuccess()){
                                            hascheck();
                                        }else {
                                            rtv_hascheck.setVisibility(View.GONE);
                                            rtv_checkin.setVisibility(View.VISIBLE);
                                        }
                                    }
                            }));
                });
//                   添加收货地址
                   no_default_address_container.setOnClickListener(v -> {
                       // Both address containers launch the same list through the launcher, so
                       // either way the choice is handled by the callback in initView.
                       Intent intent = new Intent(this,AddressListActivity.class );
                       intentActivityResultLauncher.launch(intent);
                   });
//                   点击选择收货地址
                   has_default_address_container.setOnClickListener(v -> {
                       Intent intent = new Intent(this,AddressListActivity.class );
                       intentActivityResultLauncher.launch(intent);
                   });
//        商品兑换
        adapter.addChildClickViewIds(R.id.rtv_exchange);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Each new item click starts as a first attempt, even if an earlier exchange left the
            // flag set.
            continueexchange = false;
            IntegralProductRecord item = (IntegralProductRecord) adapter.getItem(position);
            if (view.getId() == R.id.rtv_exchange) {
                // Both delivery states open the same dialog; the address requirement is checked
                // later in exchange.
                if(item.getHasDelivery() == true ){
                    confirm(item);
                }else {
                    confirm(item);
                }
            }
        });

        rtv_checkdetail.setOnClickListener(v -> startActivity(new Intent(this, IntegralDetailActivity.class)));     //积分明细
        tv_my_exchange.setOnClickListener(v -> startActivity(new Intent(this, IntegralMineActivity.class)));       //我的兑换
    }

    /**
     * Shows a centred custom dialog asking to spend the item's points. Both cancel controls only
     * dismiss it, and confirm dismisses it before starting the exchange.
     */
    private void confirm(IntegralProductRecord item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_integral_exchange, null);
        ImageView iv_cancel = (ImageView) dialogView.findViewById(R.id.iv_cancel);
        TextView tv_message = (TextView) dialogView.findViewById(R.id.tv_message);
        RoundTextView rtv_cancel = (RoundTextView) dialogView.findViewById(R.id.rtv_cancel);
        RoundTextView rtv_confirm = (RoundTextView) dialogView.findViewById(R.id.rtv_confirm);
        // Digits in the message are coloured red, e.g. the "500" in a 500-point prompt.
        SpannableStringBuilder message = setNumColor("是否使用"+item.getPoints()+"积分兑换该商品，兑换成功后无法取消");
        tv_message.setText(message);
        Dialog dialog = builder.create();
        dialog.show();
        // The custom view is set on the window after show(), because AlertDialog installs its own
        // layout when it is first shown, and that would replace a view set earlier.
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //取消按钮
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        rtv_cancel.setOnClickListener(v -> dialog.dismiss());
        //确认按钮
        rtv_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            body = new IntegralGoodsBody();
            body.setGoodsId(item.getId());
            // The goods' delivery flag is passed along so exchange can require an address.
            exchange(body,item.getHasDelivery());
        });
    }

    @Override
    protected void initData() {
        // Loads the default address once at setup; later changes come only from the address
        // picker.
        getDefaultAddr();
        if (StrUtil.isNotEmpty(pic_head_url)) {
            Glide.with(mContext)
                    .load("https://oss.example/" + pic_head_url)
                    .dontTransform()
                    .into(civ_icon);
        }
    }

    /**
     * 获取积分统计
     */
    public void getscores() {
        // Always requests page 1 with size 10; only the totals in the response are used.
        NetWork.retrofit().create(IntegralApi.class)
                .getpageList(1,10)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<IntegralOverview>>(this) {
                    @Override
                    public void success(ObjectResponse<IntegralOverview> response) {
                        IntegralOverview integraloverview = response.getData();
                        tv_totalscore.setText(integraloverview.getTotalPoints().toString());
                        // A refund amount not equal to 0 is shown followed by the pending-refund
                        // label, e.g. "30待退款"; otherwise the text is emptied.
                        if(!integraloverview.getPointsInRefund().equals(0)){
                            tv_pointsInRefund.setText(integraloverview.getPointsInRefund().toString()+"待退款");
                        }else {
                            tv_pointsInRefund.setText("");
                        }
                    }
                }));
    }

    /**
     * 获取商品列表
     */
    public void getgoodlist (Boolean isLoadMore) {
        // A load-more asks for the page after the current one without changing page until rows
        // arrive. For example, with page 2 showing, the request is for page 3; if it comes back
        // empty, page stays 2 and load-more ends with no more data.
        NetWork.retrofit().create(IntegralApi.class)
                .getgoodsList(isLoadMore ? page + 1 : page,pageSize)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<IntegralProductList>>(this) {
                    @Override
                    public void success(ObjectResponse<IntegralProductList> response) {
                        IntegralProductList data = response.getData();
                        List<IntegralProductRecord> records = data.getRecords();
                        if (isLoadMore) {
                            if (CollUtil.isNotEmpty(records)) {
                                page++;
                                adapter.addData(records);
                                refresh_layout.finishLoadMore(true);
                            } else {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // The cleared rows are announced before the new page is added.
                            adapter.getData().clear();
                            // notifyDataSetChanged is needed here because clearing the backing
                            // list directly does not tell the RecyclerView.
                            adapter.notifyDataSetChanged();
//                    判断是数据是否为空
                            if (CollUtil.isNotEmpty(records)) {
                                // A list hidden by an earlier empty result becomes visible again
                                // once a first page returns rows.
                                refresh_layout.setVisibility(View.VISIBLE);
                                refresh_layout.finishLoadMore(true);
                                adapter.addData(records);
                            } else {
                                // An empty first page hides the whole refresh layout, so the list
                                // area stays hidden until a later first-page load returns rows.
                                adapter.addData(new ArrayList<>());
                                refresh_layout.setVisibility(View.GONE);
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                }));
    }

    /**
     *    商品兑换
     */
    public void exchange(IntegralGoodsBody integralbody, Boolean hasdeliver) {
        // The flag is copied into the body on every call, including the resend below, so a resend
        // carries true.
        integralbody.setContinueExchange(continueexchange);
        // Goods that need delivery stop here with a toast when no address is known. Other goods go
        // on and send userAddrId as it is, which may be null.
        if (hasdeliver && userAddrId == null) {
            ToastUtils.showShort("请填写收货地址");
            return;
        }
        integralbody.setUserAddrId(userAddrId);
        NetWork.retrofit().create(IntegralApi.class)
                .exchange(integralbody)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<String>>(this) {
                    @Override
                    public void success(ObjectResponse<String> response) {
                        // Code -2 opens a prompt that cannot be cancelled, saying the goods
                        // contain an already-bound course. Confirming sets the flag and resends
                        // the same body; cancelling clears the flag.
                        if (response.getCode().intValue() == -2) {
                            AlertDialog.Builder builde = new AlertDialog.Builder(mContext);
                            builde.setCancelable(false);    // 设置不允许使用键盘返回键
                            builde.setTitle("提示").setMessage("兑换商品中存在已绑过的课程，请确认是否继续兑换！");
                            builde.setCancelable(false);
                            builde.setPositiveButton("确定", (dialogInterface, i) -> {
                                continueexchange = true;
                                exchange(integralbody,hasdeliver);
                                System.out.println("dndnnd" + integralbody);
                            });
                            builde.setNegativeButton("取消", (dialogInterface, i) -> continueexchange = false);
                            builde.show();
                        }
                        // This success check is separate from the -2 branch. On success it shows a
                        // toast, clears the flag and reloads the points total.
                        if (response.getSuccess()) {
                            ToastUtils.showShort("兑换成功");
                            continueexchange = false;
                            getscores();
                        }
                    }
                }));
    }

    /**
     * Fetches the user's default address. Its id becomes userAddrId and its details are shown;
     * with no address, userAddrId is cleared and the add-address container is shown.
     */
    private void getDefaultAddr() {
        NetWork.retrofit().create(CurriculumApi.class).getDefaultAddr()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<UserAddr>>(this) {
                    @Override
                    public void success(ObjectResponse<UserAddr> response) {
                        UserAddr data = response.getData();
                        if (data != null && data.getAddrId() != null) {
                            userAddrId=data.getAddrId();
                            has_default_address_container.setVisibility(View.VISIBLE);
                            no_default_address_container.setVisibility(View.GONE);
                            tv_receiver.setText(data.getReceiver());
                            tv_mobile.setText(data.getMobile());
                            tv_address.setText(data.getProvince() + data.getCity() + data.getAddr());
                        } else {
                            userAddrId=null;
                            no_default_address_container.setVisibility(View.VISIBLE);
                            has_default_address_container.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, for example after the detail or
        // exchange screens. The first goods page is reloaded from page 1 and points and sign-in
        // state are refreshed.
        page = 1;
        getscores();
        getgoodlist(false);
        hascheck();
    }

    /**
     * Shows either the signed badge or the sign-in button from the server's signed status, then
     * reloads the points total so points from a sign-in appear.
     */
    private void hascheck(){
        NetWork.retrofit().create(IntegralApi.class)
                .signedStatus()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(this) {
                    @Override
                    public void success(ObjectResponse<Boolean> response) {
                            if(response.getData()){
                                rtv_hascheck.setVisibility(View.VISIBLE);
                                rtv_checkin.setVisibility(View.GONE);
                            }else {
                                rtv_hascheck.setVisibility(View.GONE);
                                rtv_checkin.setVisibility(View.VISIBLE);
                            }
                            getscores();
                    }
                }));
    }

    /**
     * 使字符串中的数字变色
     */
    public static SpannableStringBuilder setNumColor(String string) {
        // Walks the string one char at a time and gives each ASCII digit its own red span. Other
        // characters, including full-width digits, are left as they are, e.g. "使用500积分" gets three
        // one-char spans.
        SpannableStringBuilder resultBuilder = new SpannableStringBuilder(string);
        for (int i = 0; i < string.length(); i++) {
            char tmp = string.charAt(i);
            if (tmp >= '0' && tmp <= '9') {
                //把数字的字体颜色变成红色
                resultBuilder.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return resultBuilder;
    }

    @Override
    protected int loadResourceView() {
        // BaseActivity inflates this layout, and initView looks up every view in it by id.
        return R.layout.activity_integral_shoppoing;
    }

}
