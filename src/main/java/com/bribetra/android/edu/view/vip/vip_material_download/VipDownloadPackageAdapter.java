/*
 * Binds Records items into list rows. Each row loads a picture with Glide, or a bundled drawable
 * when no picture path is set. It then fills in the file name and brief text and shows or hides an
 * icon based on the item's apply status.
 */
package com.bribetra.android.edu.view.vip.vip_material_download;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.vipmaterialpackage.Records;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class VipDownloadPackageAdapter extends BaseQuickAdapter<Records, BaseViewHolder> {

    public VipDownloadPackageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipDownloadPackageAdapter(int layoutResId, @Nullable List<Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Records item) {
        ImageView iv_pic = helper.findView(R.id.iv_pic);
        ImageView iv_icon = helper.findView(R.id.iv_icon);
        // String concatenation would turn a null path into the text "null" appended to the base
        // address, so the bundled drawable is loaded instead.
        if (item.getPic() !=null){
            Glide.with(getContext())
                    .load("https://files.example/" + item.getPic())
                    .into(iv_pic);
        }else {
            Glide.with(getContext())
                    .load(ResourceUtils.getDrawable(R.drawable.ashore_data))
                    .into(iv_pic);
        }
        helper.setText(R.id.tv_file_name,item.getFileName());
        helper.setText(R.id.tv_brief,item.getBrief());
        // Status 1 hides the icon but keeps its space, and 2 shows it. Any other value leaves
        // whatever visibility the recycled row view last had.
        if (item.getApplyUserStatus() == 1){
            iv_icon.setVisibility(View.INVISIBLE);
        }else if(item.getApplyUserStatus() == 2){
            iv_icon.setVisibility(View.VISIBLE);
        }
    }
}
