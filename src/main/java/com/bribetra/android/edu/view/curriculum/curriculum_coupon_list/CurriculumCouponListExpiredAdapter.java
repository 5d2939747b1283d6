/*
 * Binds each expired CurriculumCouponVo to a row: discount price, a coupon type label and usage
 * note chosen by the numeric type, and the validity date range. Unlike the unused and used
 * adapters it changes no backgrounds and touches no button.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_coupon_list;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumCouponVo;

import java.util.List;

/**
 * 课程-优惠券已过期页面adapter
 */
public class CurriculumCouponListExpiredAdapter extends BaseQuickAdapter<CurriculumCouponVo, BaseViewHolder> {
    public CurriculumCouponListExpiredAdapter(int layoutResId, @Nullable List<CurriculumCouponVo> data) {
        super(layoutResId, data);
    }

    public CurriculumCouponListExpiredAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurriculumCouponVo item) {
        ConstraintLayout clContainer1 = holder.findView(R.id.cl_container1);
        ConstraintLayout clContainer2 = holder.findView(R.id.cl_container2);
        // Calls toString on the discount amount, so each item needs a non-null value there.
        holder.setText(R.id.tv_price, "¥" + item.getDiscountAmount().toString());
        // Types 1, 2 and 3 are handled; type 1 names the course it applies to, types 2 and 3 show
        // the order minimum from getAvailableAmount. Any other type sets neither text.
        if (item.getType() == 1) {
            holder.setText(R.id.tv_coupon_type, "专属课程劵");
            holder.setText(R.id.tv_use_direction, "适用于:" + item.getCurriculumName());
        } else if (item.getType() == 2) {
            holder.setText(R.id.tv_coupon_type, "新人专享课程劵");
            holder.setText(R.id.tv_use_direction, "订单满" + item.getAvailableAmount() + "元可用,不含邮费");
        } else if (item.getType() == 3) {
            holder.setText(R.id.tv_coupon_type, "VIP尊享课程劵");
            holder.setText(R.id.tv_use_direction, "订单满" + item.getAvailableAmount() + "元可用,不含邮费");
        }
        // Both ends use the yyyy/MM/dd pattern, joined by 至.
        holder.setText(R.id.tv_deadline, "有效期:" +
                DateUtil.format(item.getValidityStartTime(), "yyyy/MM/dd") + "至" +
                DateUtil.format(item.getValidityEndTime(), "yyyy/MM/dd")
        );
    }
}
