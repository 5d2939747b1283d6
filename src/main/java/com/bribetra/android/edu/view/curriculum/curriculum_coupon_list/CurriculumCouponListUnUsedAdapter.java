/*
 * Binds each unused CurriculumCouponVo to an item_coupon_use row: price, type label, usage note
 * and validity range, plus a pair of background drawables and the visibility of the use button,
 * all chosen by the numeric type. The button id is the one the unused fragment registers for child
 * clicks.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_coupon_list;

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
 * 课程-优惠券未使用页面adapter
 */
public class CurriculumCouponListUnUsedAdapter extends BaseQuickAdapter<CurriculumCouponVo, BaseViewHolder> {
    public CurriculumCouponListUnUsedAdapter(int layoutResId, @Nullable List<CurriculumCouponVo> data) {
        super(layoutResId, data);
    }

    public CurriculumCouponListUnUsedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurriculumCouponVo item) {
        // Only type 1 shows this button; types 2 and 3 hide it.
        TextView tvUseCoupon = holder.findView(R.id.tv_use_coupon);
        ConstraintLayout clContainer1 = holder.findView(R.id.cl_container1);
        ConstraintLayout clContainer2 = holder.findView(R.id.cl_container2);
        // Needs a non-null discount amount, since toString is called on it.
        holder.setText(R.id.tv_price, "¥" + item.getDiscountAmount().toString());
        // Each type sets both container backgrounds and the button visibility together; a type
        // outside 1 to 3 sets none of them, leaving the row's existing state.
        if (item.getType() == 1) {
            holder.setText(R.id.tv_coupon_type, "专属课程劵");
            holder.setText(R.id.tv_use_direction, "适用于:" + item.getCurriculumName());
            clContainer1.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_green_course));
            clContainer2.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_yellow_course));
            // Visibility is set in every handled branch, since rows are recycled and a hidden
            // button would otherwise stay hidden.
            tvUseCoupon.setVisibility(View.VISIBLE);
        } else if (item.getType() == 2) {
            holder.setText(R.id.tv_coupon_type, "新人专享课程劵");
            holder.setText(R.id.tv_use_direction, "订单满" + item.getAvailableAmount() + "元可用,不含邮费");
            clContainer1.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_blue_new));
            clContainer2.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_yellow_new));
            tvUseCoupon.setVisibility(View.GONE);
        } else if (item.getType() == 3) {
            holder.setText(R.id.tv_coupon_type, "VIP尊享课程劵");
            holder.setText(R.id.tv_use_direction, "订单满" + item.getAvailableAmount() + "元可用,不含邮费");
            clContainer1.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_black_vip));
            clContainer2.setBackground(ResourceUtils.getDrawable(R.drawable.coupon_yellow_vip));
            tvUseCoupon.setVisibility(View.GONE);
        }
        // Start and end dates are formatted with the same yyyy/MM/dd pattern.
        holder.setText(R.id.tv_deadline, "有效期:" +
                DateUtil.format(item.getValidityStartTime(), "yyyy/MM/dd") + "至" +
                DateUtil.format(item.getValidityEndTime(), "yyyy/MM/dd")
        );
    }
}
