/*
 * Binds rows of the to-do list. The type id picks the row icon, and the type name becomes the
 * title. A true deleteStatus both strikes through the title and shows the green "已完成" label;
 * otherwise the title's strike bit is cleared and a red "未完成" label is shown.
 */
package com.bribetra.android.edu.view.vip.vip_index;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.VipNeedToDoDataVo;

import java.util.List;

public class VipIndexToDoListAdapter extends BaseQuickAdapter<VipNeedToDoDataVo, BaseViewHolder> {

    public VipIndexToDoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipIndexToDoListAdapter(int layoutResId, List<VipNeedToDoDataVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipNeedToDoDataVo item) {
        ImageView icon = helper.findView(R.id.iv_todo_list_icon);

        // Only type ids 1, 2 and 3 load a drawable; for any other id no image is set, so a
        // recycled row keeps its earlier icon.
        if (item.getTypeId() == 1) {
            Glide.with(getContext()).load(ResourceUtils.getDrawable(R.drawable.vip_index_grid_icon_mokao)).into(icon);
        } else if (item.getTypeId() == 2) {
            Glide.with(getContext()).load(ResourceUtils.getDrawable(R.drawable.vip_index_grid_icon_comment)).into(icon);
        } else if (item.getTypeId() == 3) {
            Glide.with(getContext()).load(ResourceUtils.getDrawable(R.drawable.vip_index_grid_icon_daka)).into(icon);
        }

        TextView tv_title = helper.findView(R.id.tv_todo_title);
        tv_title.setText(item.getTypeName());
        // A null deleteStatus is treated like false.
        if (item.getDeleteStatus() != null && item.getDeleteStatus()) {
            // Setting flags on the paint replaces every paint flag with the strike-through flag
            // alone, whereas the else branch clears only that bit and keeps the others.
            tv_title.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_title.setPaintFlags(tv_title.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        TextView tv_has_finish = helper.findView(R.id.tv_has_finish);
        // Uses the same status test as the title, so the strike-through and the label always
        // agree.
        if (item.getDeleteStatus() != null && item.getDeleteStatus()) {
            tv_has_finish.setTextColor(0xFF00FF00);
            tv_has_finish.setText("已完成");
        } else {
            tv_has_finish.setTextColor(0xFFFF0000);
            tv_has_finish.setText("未完成");
        }

    }
}
