/*
 * Binds one course order to each row of the delivery list, filling in the carrier and tracking
 * number, the course picture and name, and a status label. The confirm-receipt button the activity
 * listens to is shown only for status 3.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_logistics_list;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderModel;

import java.util.List;

public class CurriculumLogisticsListAdapter extends BaseQuickAdapter<CurriculumOrderModel, BaseViewHolder> {
    public CurriculumLogisticsListAdapter(int layoutResId, @Nullable List<CurriculumOrderModel> data) {
        super(layoutResId, data);
    }
    public CurriculumLogisticsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumOrderModel item) {
        // Rows without delivery data show a placeholder saying there is no tracking number yet.
        // Otherwise the text is the carrier name, a colon, then the tracking id.
        if (item.getDeliveryDto() == null) {
            helper.setText(R.id.tv_delivery_info, "暂无单号");
        } else {
            helper.setText(R.id.tv_delivery_info, item.getDeliveryDto().getCompanyName() + ": " + item.getDeliveryDto().getDvyFlowId());
        }
        // The picture path is appended to a fixed base address and loaded only when it is
        // non-blank; a blank path leaves the image view untouched.
        if (StrUtil.isNotBlank(item.getPic())) {
            ImageView curriculumPic = (ImageView) helper.findView(R.id.iv_pic);
            Glide.with(getContext()).load("https://assets.example/" + item.getPic()).into(curriculumPic);
        }
        helper.setText(R.id.tv_name, item.getName());
        // Rows are recycled, so the button is hidden first and shown again only for status 3.
        // Without this, a reused row could keep a stale visible button.
        helper.setVisible(R.id.btn_confirm, false);
        // Statuses other than 2 (awaiting shipment), 3 (awaiting receipt) and 5 (completed) get an
        // empty label.
        String status = "";
        if (item.getStatus() == 2) {
            status = "待发货";
        } else if (item.getStatus() == 3) {
            helper.setVisible(R.id.btn_confirm, true);
            status = "待收货";
        } else if (item.getStatus() == 5) {
            status = "已完成";
        }
        helper.setText(R.id.tv_status, status);
    }
}
