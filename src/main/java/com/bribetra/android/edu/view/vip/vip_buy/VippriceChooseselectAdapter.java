/*
 * Binds one VIP price option per list row. Each row gets the option title and a selected or
 * unselected background. It then shows either the discounted price with the original price and an
 * offer badge, or the plain price alone. Selection comes from each VipCostTypes item, so changing
 * the chosen option means updating the items and rebinding the rows.
 */
package com.bribetra.android.edu.view.vip.vip_buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.VipCostTypes;

class VippriceChooseselectAdapter extends BaseQuickAdapter<VipCostTypes, BaseViewHolder> {
    public VippriceChooseselectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCostTypes item) {
        TextView timeChooseTV = helper.findView(R.id.tv_timechoose);
        TextView tv_sixmonths_price_tv = helper.findView(R.id.tv_sixmonths_price);
        TextView tv_yuanjia = helper.findView(R.id.tv_yuanjia);

        ImageView iv_tehui = helper.findView(R.id.iv_tehui);

        ConstraintLayout cl_vip_choose = helper.findView(R.id.cl_vip_choose);

        ConstraintLayout cl_yuanjia = helper.findView(R.id.cl_yuanjia);

        timeChooseTV.setText(item.getTitle());

        // The background follows the item's own flag; the adapter keeps no selection state of its
        // own.
        if (item.getSelected()) {
            cl_vip_choose.setBackgroundResource(R.drawable.vip_buy_selected);
        } else {cl_vip_choose.setBackgroundResource(R.drawable.vip_buy_unselected);}

        if (item.getHasDiscount() && item.getDiscountPrice() != null) {
            // Both prices are dereferenced here; a missing discount price falls through to the plain branch.
            tv_sixmonths_price_tv.setText(item.getDiscountPrice().toString());
            // The original-price row and the badge are shown only in this branch. The else branch
            // hides them again, which matters because a recycled row keeps whatever visibility an
            // earlier item gave it.
            cl_yuanjia.setVisibility(View.VISIBLE);
            iv_tehui.setVisibility(View.VISIBLE);  //特惠
            if (item.getDiscountPrice() != null) {
                tv_yuanjia.setText("￥"+item.getPrice().toString());  //原价
            }
        }else{
            // INVISIBLE keeps the badge's space in the layout, while GONE takes the original-price
            // row out of it entirely.
            iv_tehui.setVisibility(View.INVISIBLE);
            cl_yuanjia.setVisibility(View.GONE);
            tv_sixmonths_price_tv.setText(item.getPrice().toString());  //原价
        }
    }
}
