/*
 * Binds each downloadable file to a list row that shows its creation time and file name.
 */
package com.bribetra.android.edu.view.vip.vip_material_download;

import cn.hutool.core.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class VipMaterialActivityAdapter extends BaseQuickAdapter<VipDownLoadFile, BaseViewHolder> {

    public VipMaterialActivityAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipMaterialActivityAdapter(int layoutResId, @Nullable List<VipDownLoadFile> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VipDownLoadFile item) {
        // HH is the 24-hour clock, so a time of 2:05:09 PM shows as 14:05:09 after the
        // year-month-day part.
        helper
                .setText(R.id.tv_date, DateUtil.format(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_info_name, item.getFileName());

    }
}
