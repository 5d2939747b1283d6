/*
 * Binds one group-buy order row in a RecyclerView list. BaseQuickAdapter calls convert for each
 * CurriculumGroupBuyRedisModel. convert takes the curriculum, optional SKU, order and co-buy item
 * out of the model and writes the order number, cover image, name, prices, freight, discount and
 * creation time into the row's views. A null check on the SKU decides whether the subtitle and
 * group price come from the SKU or from the curriculum. Prices and discount come from the co-buy
 * item, while delivery type, freight and time come from the order.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumOrder;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderCobuyItem;
import com.bribetra.android.edu.model.curriculum.CurriculumSku;
import com.bribetra.android.edu.model.vo.CurriculumGroupBuyRedisModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class CurriculumOrderListGroupBuyingAdapter extends BaseQuickAdapter<CurriculumGroupBuyRedisModel, BaseViewHolder> {

    public CurriculumOrderListGroupBuyingAdapter(int layoutResId, @Nullable List<CurriculumGroupBuyRedisModel> data) {
        super(layoutResId, data);
    }

    public CurriculumOrderListGroupBuyingAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Rows are recycled, so each optional row (freight, discount) is set to VISIBLE or GONE in
     * both branches; setting it in only one branch would leave the state of whatever item the view
     * showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, CurriculumGroupBuyRedisModel item) {
        // 课程
        Curriculum curriculum = item.getCurriculum();
        // sku
        CurriculumSku curriculumSku = item.getCurriculumSku();
        // 订单
        CurriculumOrder curriculumOrder = item.getCurriculumOrder();

        CurriculumOrderCobuyItem curriculumOrderCobuyItem = item.getCurriculumOrderCobuyItem();

        helper.setText(R.id.tv_order_number, curriculumOrder.getOrderNumber());

        // 图片
        ImageView imageView = (ImageView) helper.findView(R.id.iv_pic);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));

        // Only the first entry of the comma-separated image list is loaded: "a.jpg,b.jpg" loads
        // the CDN prefix plus "a.jpg", and a value with no comma is used whole.
        Glide.with(getContext())
                .load("https://cdn.example/" + curriculum.getImgs().split(",")[0])
                .apply(requestOptions)
                .into(imageView);

        // 名称
        helper.setText(R.id.tv_name, curriculum.getName());

        // 副标题或者sku属性
        if (Objects.isNull(curriculumSku)) {
            // With no SKU the curriculum brief fills this field; otherwise the SKU's property text
            // does. The same null check picks the group price below.
            helper.setText(R.id.tv_brief_or_property, curriculum.getBrief());
        } else {
            helper.setText(R.id.tv_brief_or_property, curriculumSku.getProperties());
        }

        // 总价格
        helper.setText(R.id.tv_total_price, "￥ " + curriculumOrderCobuyItem.getPrice() + " 元");

        // 总付款
        helper.setText(R.id.tv_total_pay, "￥ " + curriculumOrderCobuyItem.getActualAmount() + " 元");

        // 拼团价格
        if (Objects.isNull(curriculumSku)) {
            helper.setText(R.id.tv_group_buy_price, curriculum.getGroupPrice().toString());
        } else {
            helper.setText(R.id.tv_group_buy_price, curriculumSku.getGroupPrice().toString());
        }

        // 运费
        LinearLayout ll_container_freight_price = (LinearLayout) helper.findView(R.id.ll_container_freight_price);
        TextView tv_freight_price = (TextView) helper.findView(R.id.tv_freight_price);
        // Delivery type 1 is the only value that shows the freight row. A positive freight prints
        // as an amount, e.g. 8.00 gives "￥ 8.00 元", and zero or less prints 包邮.
        if (curriculumOrder.getDvyType() == 1) {
            ll_container_freight_price.setVisibility(View.VISIBLE);
            if (curriculumOrder.getFreightAmount().compareTo(BigDecimal.ZERO) > 0) {
                tv_freight_price.setText("￥ " + curriculumOrder.getFreightAmount().toString() + " 元");
            } else {
                tv_freight_price.setText("包邮");
            }
        } else {
            ll_container_freight_price.setVisibility(View.GONE);
        }

        // 优惠
        LinearLayout ll_container_reduce_price = (LinearLayout) helper.findView(R.id.ll_container_reduce_price);
        // The discount row appears only for a strictly positive reduce amount, printed with a
        // leading minus: 5 gives "￥ -5 元", and zero hides the row.
        if (curriculumOrderCobuyItem.getReduceAmount().compareTo(BigDecimal.ZERO) > 0) {
            ll_container_reduce_price.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reduce_price, "￥ -" + curriculumOrderCobuyItem.getReduceAmount() + " 元");
        } else {
            ll_container_reduce_price.setVisibility(View.GONE);
        }

        // 付款时间
        helper.setText(R.id.tv_pay_time, DateUtil.format(curriculumOrder.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
