/*
 * Sets up the book mall screen: a blue status bar with the title moved below it, a three-column
 * grid backed by BooksMallAdapter, and a cart button that opens CurriculumCartActivity. On load it
 * asks the curriculum API how many items are in the cart and writes that count into the badge. The
 * grid is given no data anywhere in this class.
 */
package com.bribetra.android.edu.view.booksmall;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.view.booksmall.adapter.BooksMallAdapter;
import com.bribetra.android.edu.view.curriculum.curriculum_cart.CurriculumCartActivity;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class BooksMallIndexActivity extends BaseActivity {
    private RoundRelativeLayout rrl_cart_container;//购物车容器
    private RoundTextView rtv_cart_badge;//购物车商品数量
    private RecyclerView recycle_view;
    private BooksMallAdapter adapter;//适配器
    /**
     * Last cart count received from the server; it is set only in the success callback of
     * getCurriculumCartNumber.
     */
    private Long cartNumber;//数量

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View viewById = findViewById(R.id.Title);
        setLeftTitleText("图书商城");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, because the status bar above is made
        // transparent and the title would otherwise sit under it.
        setMargins(viewById,0,getStatusBarHeight(this),0,0);
        rrl_cart_container = findViewById(R.id.rrl_cart_container);		//购物车
        rtv_cart_badge = findViewById(R.id.rtv_cart_badge);					//数量显示
        recycle_view = findViewById(R.id.recycle_view);
        // Three items per row, so seven books would show as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        recycle_view.setLayoutManager(gridLayoutManager);			//网格布局
        // Built without a list, so the grid starts empty.
        adapter = new BooksMallAdapter(R.layout.item_booksmall);
        recycle_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        rrl_cart_container.setOnClickListener(view -> {
            ActivityUtils.startActivity(new Intent(this,CurriculumCartActivity.class));			//跳转
        });
    }

    @Override
    protected void initData() {
        getCurriculumCartNumber();			//获取购物车中的商品数量
    }

    /**
     * 获取购物车中的商品数量
     */
    private void getCurriculumCartNumber(){
        // The request runs through NetWork.applySchedulers, and the badge is written only in
        // success, so after any other outcome it keeps whatever text it already had.
        NetWork.retrofit().create(CurriculumApi.class).getCurriculumCartNumber()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(mContext) {
                    @Override
                    public void success(ObjectResponse<Long> response) {
                        cartNumber = response.getData();
                        rtv_cart_badge.setText(String.valueOf(cartNumber));
                    }
                }));
    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_booksmall_index;
    }
}
