/*
 * Binds each check-in card in a list. It loads the card's picture through Glide with rounded
 * corners, sets the card name, and shows a not-started tag only when the item has not been clocked
 * today. Items can be passed in at construction or added later through the base adapter.
 */
package com.bribetra.android.edu.view.vip.vip_clickCard;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.cipclickcard.VipCLickCardList;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class VipClickCardAdapter  extends BaseQuickAdapter<VipCLickCardList, BaseViewHolder> {

    public VipClickCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipClickCardAdapter(int layoutResId, List<VipCLickCardList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCLickCardList item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading);
        // Glide's RoundedCorners takes its radius in pixels, so corners are rounded by 20 px
        // whatever the screen density.
        RequestOptions roundedOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));


        RoundTextView notstart = helper.findView(R.id.rtv_not_start);
        ImageView pic = helper.findView(R.id.iv_clickcard);
        //glide加载圆角图片
        RequestManager with = Glide.with(getContext());


        // The item's picture path is appended to a fixed base URL, so the item carries only the
        // relative part.
        String iamgeurl = "https://cdn.example/" + item.getPic();
        with.load(iamgeurl).apply(roundedOptions).into(pic);

        helper.setText(R.id.tv_clickcard_name,item.getName());
        // The tag is set on both branches so a recycled row never keeps the previous card's
        // visibility.
        if (item.getIfClockToday()){
            notstart.setVisibility(View.GONE);
        }else{
            notstart.setVisibility(View.VISIBLE);
        }
    }
}
