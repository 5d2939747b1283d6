/*
 * Lets the student rate and comment on each of their staff members and submits all ratings in one
 * request. getCommentStaff loads the staff from VipApi.getCommentStaff, gives every entry a
 * default of five stars and hands those same objects to VipCommentAdapter, whose rating bar and
 * text field write the user's input back into them. comment() then reads the objects straight from
 * the adapter, turns each into a VipStudentManagementComment and posts the list. On success a
 * dialog confirms and closes the screen.
 */
package com.bribetra.android.edu.view.vip.vip_comment;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.VipStudentManagementComment;
import com.bribetra.android.edu.model.vip.VipStudentManagementStaff;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class VipCommentActivity extends BaseActivity {

    private RecyclerView recycler_view;
    private VipCommentAdapter adapter;
    private LinearLayout ll_container_empty;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_comment;
    }

    /**
     * Both the submit button and its container are made visible in the staff request's success
     * callback, whether or not any staff came back.
     */
    private RoundTextView rtv_submit;
    private LinearLayout ll_container;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = findViewById(R.id.Title);
        setLeftTitleText("学管评价");
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new VipCommentAdapter(R.layout.item_vip_comment);
        recycler_view.setAdapter(adapter);
        ll_container_empty = findViewById(R.id.ll_empty_container);
        ll_container = findViewById(R.id.ll_container);
        rtv_submit = findViewById(R.id.rtv_submit);
    }

    @Override
    protected void initListener() {
        rtv_submit.setOnClickListener(v -> {
            comment();
        });
    }

    @Override
    protected void initData() {
        getCommentStaff();
    }

    /**
     * Runs from initData; on each success it sets the visibility of both the list and the empty
     * container, so only one of them shows.
     */
    private void getCommentStaff() {
        NetWork.retrofit().create(VipApi.class)
                .getCommentStaff()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<VipStudentManagementStaff>>(mContext) {
                    @Override
                    public void success(ListResponse<VipStudentManagementStaff> listResponse) {
                        rtv_submit.setVisibility(View.VISIBLE);
                        ll_container.setVisibility(View.VISIBLE);
                        List<VipStudentManagementStaff> datas = listResponse.getData();
                        // Old rows are cleared before the emptiness check, so an empty or null
                        // response also empties the list instead of keeping earlier staff.
                        adapter.getData().clear();
                        if (CollUtil.isNotEmpty(datas)) {
                            for (VipStudentManagementStaff data : datas) {
                                // Every staff entry starts at five stars, which the adapter shows
                                // on the rating bar; a row the user never touches is therefore
                                // submitted with a star value of 5.
                                data.setStarValue(5);
                            }
                            adapter.addData(datas);
                            ll_container_empty.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                        } else {
                            ll_container_empty.setVisibility(View.VISIBLE);
                            recycler_view.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * Builds the request from the adapter's current data, which holds the stars and text the
     * adapter's listeners wrote back. With no staff rows nothing is sent and no loading indicator
     * appears.
     */
    private void comment() {
        List<VipStudentManagementStaff> datas = adapter.getData();
        if (CollUtil.isNotEmpty(datas)) {
            showLoading();

            List<VipStudentManagementComment> vipStudentManagementComments = new ArrayList<>();
            // One comment per staff row, in adapter order, carrying the staff id as
            // studentManagementId; for example, three rows give a list of three comments.
            for (VipStudentManagementStaff vo : datas) {
                VipStudentManagementComment vipStudentManagementComment = new VipStudentManagementComment();
                vipStudentManagementComment.setStudentManagementId(vo.getId());
                vipStudentManagementComment.setContent(vo.getContent());
                vipStudentManagementComment.setStarValue(vo.getStarValue());
                vipStudentManagementComments.add(vipStudentManagementComment);
            }


            NetWork.retrofit().create(VipApi.class).comment(vipStudentManagementComments).compose(
                    NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(mContext) {
                        @Override
                        public void success(ObjectResponse<Void> voidObjectResponse) {
                            hideLoading();
                            int resId = R.drawable.pay_success;
                            // The dialog cannot be dismissed by the back key or an outside touch,
                            // so the only way out is the 确定 button, which dismisses it and then
                            // leaves the screen through onBackPressed.
                            new AlertDialog.Builder(mContext)
                                    .setCancelable(false)
                                    .setIcon(resId)
                                    .setTitle("提示")
                                    .setMessage("评价已完成")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        dialog.dismiss();
                                        onBackPressed();
                                    })
                                    .create()
                                    .show();
                        }
                    })
            );
        }

    }
}
