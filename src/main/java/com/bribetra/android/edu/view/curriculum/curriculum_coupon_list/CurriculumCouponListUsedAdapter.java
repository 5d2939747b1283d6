/*
 * Binds each used CurriculumCouponVo to an item_coupon_use row, turning the row's button into a
 * fixed 已使用 label. Price, type label, usage note and validity range are filled as in the unused
 * adapter; the numeric type also picks two container backgrounds plus the label's background
 * drawable and text color.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_coupon_list;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.date.DateUtil;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumCouponVo;

import java.util.List;

/**
 * 课程-优惠券已使用页面adapter
 */
public class CurriculumCouponListUsedAdapter extends BaseQuickAdapter<CurriculumCouponVo, BaseViewHolder> {
    public CurriculumCouponListUsedAdapter(int layoutResId, @Nullable List<CurriculumCouponVo> data) {
        super(layoutResId, data);
    }

    public CurriculumCouponListUsedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurriculumCouponVo item) {
        TextView tvUseCoupon = holder.findView(R.id.tv_use_coupon);
        // Shown for every row regardless of type, although the unused tab hides it in this same
        // layout for types 2 and 3.
        tvUseCoupon.setVisibility(View.VISIBLE);
        ConstraintLayout clContainer1 = holder.findView(R.id.cl_container1);
        ConstraintLayout clContainer2 = holder.findView(R.id.cl_container2);
        // Needs a non-null discount amount, since toString is called on it.
        holder.setText(R.id.tv_price, "¥" + item.getDiscountAmount().toString());
        // The text is the same for every type; only its styling varies below.
        holder.setText(R.id.tv_use_coupon, "已使用");
        // Types 1, 2 and 3 each set four things together: both container backgrounds, the label
        // background and its color. Any other type keeps the layout's defaults or the reused row's
        // last styling.
        if (item.getType() == 1) {
            holder.setText(R.id.tv_coupon_type, "专属课程劵");
            holder.setText(R.id.tv_use_direction, "适用于:" + item.getCurriculumName());
            clContainer1.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_green_course));
            clContainer2.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_yellow_course));
            tvUseCoupon.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_button_shape_used_course));
            tvUseCoupon.setTextColor(Color.parseColor("#07BCAE"));
        } else if (item.getType() == 2) {
            holder.setText(R.id.tv_coupon_type, "新人专享课程劵");
            holder.setText(R.id.tv_use_direction, "订单满" + item.getAvailableAmount() + "元可用,不含邮费");
            clContainer1.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_blue_new));
            clContainer2.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_yellow_new));
            tvUseCoupon.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_button_shape_used_new));
            tvUseCoupon.setTextColor(Color.parseColor("#598BFF"));
        } else if (item.getType() == 3) {
            holder.setText(R.id.tv_coupon_type, "VIP尊享课程劵");
            holder.setText(R.id.tv_use_direction, "订单满" + item.getAvailableAmount() + "元可用,不含邮费");
            clContainer1.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_black_vip));
            clContainer2.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_yellow_vip));
            tvUseCoupon.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_button_shape_used_vip));
            // Eight hex digits, so Color.parseColor reads the first pair as alpha, giving a
            // translucent black where the other two colors are opaque.
            tvUseCoupon.setTextColor(Color.parseColor("#65000000"));
        }
        // The validity range uses yyyy/MM/dd for both ends.
        holder.setText(R.id.tv_deadline, "有效期:" +
                DateUtil.format(item.getValidityStartTime(), "yyyy/MM/dd") + "至" +
                DateUtil.format(item.getValidityEndTime(), "yyyy/MM/dd")
        );
    }
}
