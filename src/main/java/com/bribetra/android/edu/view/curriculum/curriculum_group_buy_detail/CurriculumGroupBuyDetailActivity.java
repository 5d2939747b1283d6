/*
 * Shows one group-buy order for a curriculum or one of its SKUs, and lets the user join it, share
 * it or open the curriculum. initView reads ids and display text from the launching Intent and
 * binds the views. initData requests the group explanation and then, depending on whether skuId is
 * 0, either the curriculum or the SKU. Only after that arrives does it request the group's state,
 * because the group handler reads prices and group size from whichever one was loaded. The group
 * response fills the leader card, prices, member list and, for an open group, a countdown. Its
 * model is then shared with the confirm and share handlers, which do nothing until it is set.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_group_buy_detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.CurriculumGroupBuyApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumSku;
import com.bribetra.android.edu.model.user.BizUser;
import com.bribetra.android.edu.model.vo.CurriculumGroupBuyRedisModel;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_agreement.CurriculumGroupBuyAgreementActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//商品拼团明细详情
public class CurriculumGroupBuyDetailActivity extends BaseActivity {
    /**
     * Comes from the launching Intent and is 0 when the extra is absent. It is also the fallback
     * id when the detail page is opened before any curriculum is loaded.
     */
    private Long curriculumId;
    /**
     * Identifies the group order shown here. It is sent together with curriculumId and skuId to
     * getOneGroupActivityInfo.
     */
    private Long curriculumGroupActivityOrderRelationId;
    /**
     * A value of 0 means the page covers the whole curriculum. Any other value selects the SKU
     * path in initData, in every price and group-size lookup, and in the choice between brief and
     * property text.
     */
    private Long skuId;
    private String curriculum_title;    //标题
    private String curriculum_brief;
    /**
     * Shown and shared in place of curriculum_brief whenever skuId is not 0.
     */
    private String curriculum_property;
    /**
     * Holds a relative path, which is joined to the image host base before Glide loads it.
     */
    private String curriculum_pic;  //主图
    //主图、标题、属性或简介、参加拼团人数、开团时间

    private TextView tv_left_person_number;    //拼团缺少人数
    private RecyclerView recycler_view;    //拼团信息
    private CircleImageView civ_group_buy_leader_avatar;
    private TextView tv_group_buy_leader_name;
    private TextView tv_group_buy_leader_account;
    private TextView tv_group_buy_price;
    private TextView tv_single_price;
    private TextView tv_group_buy_number;
    private TextView tv_content;
    private RoundTextView rtv_to_confirm_order;

    private RoundLinearLayout rll_container_curriclum;
    private ImageView iv_pic;
    private TextView tv_title;
    private TextView tv_brief_or_property;
    /**
     * Filled only when skuId is 0, by getCurriculumByCurriculumId, and stays null on the SKU path.
     */
    private Curriculum curriculum;
    /**
     * Filled only when skuId is not 0. In that case the group handler reads the price, group
     * price, group number and time limit from it.
     */
    private ElasticsearchCurriculumSku curriculumSku;
    /**
     * Stays null until the group request returns code -2 or 20000. The confirm and share handlers
     * return early while it is null, and both read its relation id.
     */
    private CurriculumGroupBuyRedisModel curriculumGroupBuyRedisModel;
    /**
     * Holds at most one running countdown. A successful open-group load replaces it, and onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer;
    private RoundTextView rtv_count_down;
    private CurriculumGroupBuyDetailAdapter adapter;

    /**
     * Made visible only when the group is already formed.
     */
    private RoundTextView rtv_joinother;
    private RoundTextView rtv_share;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_sku_group_buy_detail;
    }

    @Override
    protected void initView() {
        // Long extras that are missing default to 0, and the rest of the class reads a skuId of 0
        // as "no SKU".
        Intent intent = getIntent();
        curriculumId = intent.getLongExtra("curriculumId",0);
        skuId = intent.getLongExtra("skuId",0);
        curriculumGroupActivityOrderRelationId = intent.getLongExtra("curriculumGroupActivityOrderRelationId",0);
        curriculum_title = intent.getStringExtra("curriculum_title");
        curriculum_brief = intent.getStringExtra("curriculum_brief");
        curriculum_property = intent.getStringExtra("curriculum_property");
        curriculum_pic = intent.getStringExtra("curriculum_pic");

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = findViewById(R.id.Title);
        setLeftTitleText("拼团详情");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // With the status bar made transparent, this pushes the title view down by the status bar
        // height so the title does not sit underneath it.
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);

        rll_container_curriclum = findViewById(R.id.rll_container_curriclum);
        rtv_joinother = findViewById(R.id.rtv_joinother);

        //拼团信息
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // Lists the group members other than the leader; the group response handler fills it.
        adapter = new CurriculumGroupBuyDetailAdapter(R.layout.item_curriculum_sku_group_buy_detail);
        recycler_view.setAdapter(adapter);

        iv_pic = findViewById(R.id.iv_pic);
        // Rounds the image corners with a 20 px radius.
        Glide.with(this).load("https://cdn.eduapp.example/" + curriculum_pic)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(iv_pic);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(curriculum_title);
        tv_brief_or_property = findViewById(R.id.tv_brief_or_property);

        // SKU pages show the property text and whole-curriculum pages show the brief; share()
        // picks its text by the same rule.
        if (skuId != 0) {
            tv_brief_or_property.setText(curriculum_property);
        }else{
            tv_brief_or_property.setText(curriculum_brief);
        }
        tv_left_person_number = findViewById(R.id.tv_left_person_number);
        rtv_to_confirm_order = findViewById(R.id.rtv_to_confirm_order);
        rtv_count_down = findViewById(R.id.rtv_count_down);
        civ_group_buy_leader_avatar = findViewById(R.id.civ_group_buy_leader_avatar);
        tv_group_buy_leader_name = findViewById(R.id.tv_group_buy_leader_name);
        tv_group_buy_leader_account = findViewById(R.id.tv_group_buy_leader_account);
        tv_group_buy_price = findViewById(R.id.tv_group_buy_price);
        tv_single_price = findViewById(R.id.tv_single_price);
        tv_group_buy_number = findViewById(R.id.tv_group_buy_number);
        rtv_share = findViewById(R.id.rtv_share);
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    protected void initListener() {
        // Does nothing until the group model has loaded. Once loaded, it first asks the server to
        // check the group's status and opens the agreement page only from that call's success
        // callback.
        rtv_to_confirm_order.setOnClickListener(view -> {
            if (curriculumGroupBuyRedisModel == null) {
                return;
            }
            NetWork.retrofit()
                    .create(CurriculumGroupBuyApi.class)
                    .checkGroupBuyStatus(curriculumId,skuId,curriculumGroupBuyRedisModel.getRelation().getId())
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(mContext) {
                        @Override
                        public void success(ObjectResponse<Void> voidObjectResponse) {
                            Intent intent = new Intent(CurriculumGroupBuyDetailActivity.this, CurriculumGroupBuyAgreementActivity.class);
                            intent.putExtra("curriculumId", curriculumId);
                            intent.putExtra("skuId", skuId);
                            // The relation id travels as joinId, the same value the share link
                            // carries.
                            intent.putExtra("joinId", curriculumGroupBuyRedisModel.getRelation().getId());
                            startActivity(intent);
                        }
                    }));

        });

        rll_container_curriclum.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CurriculumDetailActivity.class);
            // Uses the loaded curriculum's id when there is one, and otherwise the Intent's id, as
            // on the SKU path or before the load finishes.
            intent.putExtra("curriculumId", curriculum != null ? curriculum.getId() : curriculumId);
            startActivity(intent);
        });

        rtv_share.setOnClickListener(view -> {
            share();
        });

        // This button is visible only for formed groups, and it opens the curriculum detail page
        // for curriculumId.
        rtv_joinother.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", curriculumId);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The explanation request does not depend on the others and runs alongside them.
        getGroupActivityExplain();
        // The group info request is chained from these loads' success callbacks rather than issued
        // here, because its handler dereferences curriculum or curriculumSku.
        if (skuId == 0) {
            getCurriculumByCurriculumId();
        }else{
            getCurriculumSkuBySkuId();
        }

    }

    /**
     * Loads the SKU, stores it, then starts the group info request; hideLoading runs before that
     * request calls showLoading again.
     */
    private void getCurriculumSkuBySkuId() {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumGroupBuyApi.class)
                .getCurriculumSkuBySkuId(skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<ElasticsearchCurriculumSku>>(mContext) {
                    @Override
                    public void success(ObjectResponse<ElasticsearchCurriculumSku> response) {
                        hideLoading();
                        curriculumSku = response.getData();
                        getGroupActivityInfoByCurriculumIdAndSkuId();
                    }
                }));
    }

    /**
     * Loads the curriculum, stores it, then starts the group info request, following the same
     * chaining as the SKU path.
     */
    private void getCurriculumByCurriculumId() {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumGroupBuyApi.class)
                .getCurriculumByCurriculumId(curriculumId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Curriculum>>(mContext) {
                    @Override
                    public void success(ObjectResponse<Curriculum> curriculumObjectResponse) {
                        hideLoading();
                        curriculum = curriculumObjectResponse.getData();
                        getGroupActivityInfoByCurriculumIdAndSkuId();
                    }
                }));
    }

    /**
     * Renders the page by response code: -2 for a formed group and 20000 for an open one, while
     * other codes leave the views as they are. Both branches need curriculum (when skuId is 0) or
     * curriculumSku to be non-null, and need the leader first in the users list.
     */
    private void getGroupActivityInfoByCurriculumIdAndSkuId() {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumGroupBuyApi.class)
                .getOneGroupActivityInfo(curriculumId,skuId,curriculumGroupActivityOrderRelationId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumGroupBuyRedisModel>>(mContext) {
                    @Override
                    public void success(ObjectResponse<CurriculumGroupBuyRedisModel> response) {
                        hideLoading();


                        /** 状态
                         *  已成团
                         */
                        if (response.getCode() == -2) {
                            ToastUtils.showShort("已成团");
                            rtv_joinother.setVisibility(View.VISIBLE);
                            rtv_share.setVisibility(View.GONE);
                            rtv_to_confirm_order.setVisibility(View.GONE);

                            curriculumGroupBuyRedisModel = response.getData();

                            //单买价
                            String singlePrice = "单买价 ￥";
                            if (skuId == 0) {
                                singlePrice += curriculum.getPrice();
                            }else{
                                singlePrice += curriculumSku.getPrice();
                            }
                            // The strikethrough spans the whole string from index 0 to its length,
                            // so for example "单买价 ￥99" is shown fully crossed out next to the
                            // group price.
                            SpannableString ss1 = new SpannableString(singlePrice);
                            StrikethroughSpan striketh = new StrikethroughSpan();
                            ss1.setSpan(striketh, 0, singlePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_single_price.setText(ss1);

                            // The leader is read from index 0, so the users list must hold at
                            // least one entry here.
                            BizUser leader = curriculumGroupBuyRedisModel.getUsers().get(0);
                            // The avatar falls back in order: the custom avatar path joined to the
                            // image host, then the Wx avatar used as a full address, then the
                            // bundled default drawable.
                            if (StrUtil.isNotBlank(leader.getCustomAvatar())) {
                                Glide.with(mContext)
                                        .load("https://cdn.eduapp.example/" + leader.getCustomAvatar())
                                        .dontTransform()
                                        .into(civ_group_buy_leader_avatar);
                            }else if(StrUtil.isNotBlank(leader.getWxAvatar())){
                                Glide.with(mContext)
                                        .load(leader.getWxAvatar())
                                        .dontTransform()
                                        .into(civ_group_buy_leader_avatar);
                            }else{
                                civ_group_buy_leader_avatar.setImageResource(R.drawable.default_avatar);
                            }

                            // The name falls back in order: the real name, then the Wx nickname,
                            // then fixed placeholder text.
                            if (StrUtil.isNotBlank(leader.getRealName())) {
                                tv_group_buy_leader_name.setText(leader.getRealName());
                            }else if(StrUtil.isNotBlank(leader.getWxNickName())){
                                tv_group_buy_leader_name.setText(leader.getWxNickName());
                            }else{
                                tv_group_buy_leader_name.setText("用户暂未设定名称");
                            }
                            tv_group_buy_leader_account.setText(leader.getLoginAccount());

                            if (skuId == 0) {
                                tv_group_buy_price.setText("￥" + curriculum.getGroupPrice());
                            }else{
                                tv_group_buy_price.setText("￥" + curriculumSku.getGroupPrice());
                            }

                            if (skuId == 0) {
                                tv_group_buy_number.setText(curriculum.getGroupNumber() + "");
                            }else{
                                tv_group_buy_number.setText(curriculumSku.getGroupNumber() + "");
                            }

                            if (skuId == 0) {
                                tv_left_person_number.setText(curriculumGroupBuyRedisModel.getGroupLeftUserNumber() + "");
                            }else{
                                tv_left_person_number.setText(curriculumGroupBuyRedisModel.getGroupLeftUserNumber() + "");
                            }

                            // 用占位用户补足拼团名额
                            List<BizUser> list = new ArrayList<>();
                            // Takes the model's users, then drops index 0 because the leader is
                            // already shown in the card above.
                            list = curriculumGroupBuyRedisModel.getUsers();
                            list.remove(0);   //提团人
                            Integer size = 0;
                            // Placeholder count is group size minus remaining members minus the
                            // leader. For a group of 5 with 3 users, the list holds 2 after
                            // removal, so 5 - 2 - 1 = 2 placeholders make 4 rows. A zero or
                            // negative count adds none.
                            if (skuId == 0) {
                                size = curriculum.getGroupNumber() - list.size() - 1;
                            }else{
                                size = curriculumSku.getGroupNumber() - list.size() - 1;
                            }

                            System.out.println("falsesize" + size);
                            for (int i = 0; i < size; i++) {
                                BizUser user = new BizUser();
                                user.setRealName("热心用户");
                                String sumStr = "";
                                // Builds four random digits from 0 to 9 and appends them to a
                                // masked prefix to form the shown account.
                                for (int digitIndex = 0; digitIndex < 4; digitIndex++) {
                                    int m = (int) (Math.random() * 10);
                                    sumStr += String.valueOf(m);
                                }
                                user.setLoginAccount("*******" + sumStr);

                                list.add(user);

                            }

                            // Clearing before adding replaces any earlier rows instead of
                            // appending to them.
                            adapter.getData().clear();
                            adapter.addData(list);
                            return;
                        }

                        /**
                         * 成功
                         */
                        if(response.getCode() == 20000){
                            // An open group fills the same card as the formed branch, but adds a
                            // countdown and lists only real members, with no placeholders.
                            curriculumGroupBuyRedisModel = response.getData();


                            //单买价
                            String singlePrice = "单买价 ￥";
                            if (skuId == 0) {
                                singlePrice += curriculum.getPrice();
                            }else{
                                singlePrice += curriculumSku.getPrice();
                            }
                            SpannableString ss1 = new SpannableString(singlePrice);
                            StrikethroughSpan striketh = new StrikethroughSpan();
                            ss1.setSpan(striketh, 0, singlePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_single_price.setText(ss1);

                            BizUser leader = curriculumGroupBuyRedisModel.getUsers().get(0);
                            if (StrUtil.isNotBlank(leader.getCustomAvatar())) {
                                Glide.with(mContext)
                                        .load("https://cdn.eduapp.example/" + leader.getCustomAvatar())
                                        .dontTransform()
                                        .into(civ_group_buy_leader_avatar);
                            }else if(StrUtil.isNotBlank(leader.getWxAvatar())){
                                Glide.with(mContext)
                                        .load(leader.getWxAvatar())
                                        .dontTransform()
                                        .into(civ_group_buy_leader_avatar);
                            }else{
                                civ_group_buy_leader_avatar.setImageResource(R.drawable.default_avatar);
                            }

                            if (StrUtil.isNotBlank(leader.getRealName())) {
                                tv_group_buy_leader_name.setText(leader.getRealName());
                            }else if(StrUtil.isNotBlank(leader.getWxNickName())){
                                tv_group_buy_leader_name.setText(leader.getWxNickName());
                            }else{
                                tv_group_buy_leader_name.setText("用户暂未设定名称");
                            }
                            tv_group_buy_leader_account.setText(leader.getLoginAccount());

                            if (skuId == 0) {
                                tv_group_buy_price.setText("￥" + curriculum.getGroupPrice());
                            }else{
                                tv_group_buy_price.setText("￥" + curriculumSku.getGroupPrice());
                            }

                            if (skuId == 0) {
                                tv_group_buy_number.setText(curriculum.getGroupNumber() + "");
                            }else{
                                tv_group_buy_number.setText(curriculumSku.getGroupNumber() + "");
                            }

                            if (skuId == 0) {
                                tv_left_person_number.setText(curriculumGroupBuyRedisModel.getGroupLeftUserNumber() + "");
                            }else{
                                tv_left_person_number.setText(curriculumGroupBuyRedisModel.getGroupLeftUserNumber() + "");
                            }



                            // 判断该SKU是否设置了拼团活动限制时间
                            //0：拼团限制时间为0的拼团状态
                            if ((skuId == 0 ? curriculum.getGroupActivityTime() : curriculumSku.getGroupActivityTime()) == 0 ) {
                                // A time limit of 0 means the group has none, so no countdown is
                                // shown.
                                rtv_count_down.setVisibility(View.GONE);
                            }else {
                                // Converts the group's start time to epoch milliseconds so it can
                                // be compared with System.currentTimeMillis().
                                long startTime = curriculumGroupBuyRedisModel.getRelation().getStartTime().getTime();
                                // Time left is the curriculum's or SKU's group time, in hours,
                                // minus the time since the group opened. For example, a 48-hour
                                // group that opened 10 hours ago has 172,800,000 - 36,000,000 =
                                // 136,800,000 ms (38 hours) left.
                                long restTime = (skuId == 0 ? curriculum.getGroupActivityTime() : curriculumSku.getGroupActivityTime()) * 3600 * 1000L - (System.currentTimeMillis() - startTime);    //当前剩余活动时间

                                // If the deadline has already passed, fixed ended text is shown
                                // instead of starting a timer.
                                if (restTime > 0) {
                                    // Cancels the earlier timer so that a repeated load does not
                                    // leave two timers writing to the same view.
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    // Ticks every 1000 ms, and each tick shows the remaining time
                                    // through formatTime. onFinish shows a dialog that cannot be
                                    // cancelled, whose only button closes the page.
                                    countDownTimer = new CountDownTimer(restTime,1000){

                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            rtv_count_down.setText(formatTime(millisUntilFinished));
                                        }

                                        @Override
                                        public void onFinish() {
                                            new AlertDialog.Builder(mContext).setCancelable(false)
                                                    .setIcon(R.drawable.icon_tip)
                                                    .setTitle("提示")
                                                    .setMessage("该拼团已结束！")
                                                    .setPositiveButton("确定", (dialog, which) -> finish())
                                                    .show();
                                        }
                                    }.start();
                                }else{
                                    rtv_count_down.setText("此团购拼团已结束！");
                                }
                            }

                            curriculumGroupBuyRedisModel = response.getData();

                            // The rows are replaced rather than appended, and the list shown
                            // excludes the leader once index 0 is removed below.
                            adapter.getData().clear();

                            List<BizUser> list = curriculumGroupBuyRedisModel.getUsers();
                            list.remove(0);   //提团人
                            adapter.addData(list);

                        }



                    }
                }));
    }


    /**
     * 拼团说明
     */
    private void getGroupActivityExplain() {
        // Puts the returned explanation text into tv_content.
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .getGroupActivityExplain()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<String>>(this) {
                    @Override
                    public void success(ObjectResponse<String> response) {
                        String context = response.getData();
                        tv_content.setText(context);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from running after the activity is gone; onFinish
        // would otherwise try to build a dialog on mContext.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 分享
     */
    private void share(){
        // The share page base comes from the app address after the two replace calls swap the
        // scheme and the host prefix.
        String url = "https://android.eduapp.example";
        url = url.replace("https","http");
        url = url.replace("android","wap");
        // Without the group model there is no relation id to build the link from, so sharing is
        // skipped.
        if (curriculumGroupBuyRedisModel == null) {
            return;
        }
        // The link carries curriculumId, skuId (0 for the whole curriculum) and the relation id as
        // joinId, the same values the confirm button sends.
        String link = url + "/?#/groupCurriculum_detail/?curriculumId=" + curriculumId + "&skuId=" + skuId + "&joinId=" + curriculumGroupBuyRedisModel.getRelation().getId();

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(curriculum_title);
        oks.setLinkedinDescription("立即拼团，享受优惠");
        // titleUrl跳转链接
        oks.setTitleUrl(link);
        // text是分享文本
        if (skuId == 0) {
            // Whole-curriculum shares use the brief, and SKU shares use the property text,
            // matching what the page shows.
            oks.setText(curriculum_brief);
        }else{
            oks.setText(curriculum_property);
        }
        //分享网络图片
        oks.setImageUrl("https://cdn.eduapp.example/static/icon/curriculum_group_share_thumb.png");
        // url分享链接
        oks.setUrl(link);
        // comment是对这条分享的评论
        oks.setComment("很棒的课程，值得分享！！");
        // site是分享此内容的网站名称
        oks.setSite("乐学课堂");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(link);
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Splits ms into days, hours, minutes and seconds by subtracting each larger unit in turn.
     * Days appear only when above 0, and the other parts are zero-padded to two digits. For
     * example, 90,061,000 gives "1 天 01 时 01 分 01 秒", while 3,599,000 gives "00 时 59 分 59 秒";
     * leftover milliseconds below one second are dropped.
     */
    public static String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        // One day is 86,400,000 ms, which still fits in an Integer.
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day+ " 天 ");
        }
        // Pads single-digit hours with a leading 0; minutes and seconds are padded the same way
        // below.
        if(hour < 10) {
            sb.append(0);
        }
        sb.append(hour + " 时 ");
        if(minute < 10) {
            sb.append(0);
        }
        sb.append(minute + " 分 ");
        if(second < 10) {
            sb.append(0);
        }
        sb.append(second + " 秒");
        return sb.toString();
    }
}
