/*
 * Renders each grid cell of the subject sheet as a rounded box. The box shows the item's name, and
 * its background and text colors follow the item's selected flag.
 */
package com.bribetra.android.edu.view.vip.vip_material_download;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class VipDownloadSubjectSheetDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public VipDownloadSubjectSheetDialogAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, T item) {
        RoundLinearLayout round_linear_layout = helper.findView(R.id.round_linear_layout);
        TextView tv_text = helper.findView(R.id.tv_text);
        // Items of any other type get no text or colors set, so a recycled cell keeps whatever it
        // last showed.
        if(item instanceof SubjectList){
            SubjectList subjectList = (SubjectList) item;
            helper.setText(R.id.tv_text,subjectList.getName());
            // Selected cells get the first pair of opaque ARGB colors and other cells get the
            // second pair. Both branches set both colors, so a recycled cell never keeps a stale
            // one.
            if (subjectList.getSelected()){
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF3F8FB);
                tv_text.setTextColor(0xFF3078FC);
            }else {
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF7F8FB);
                tv_text.setTextColor(0xFF494C53);
            }
        }
    }
}
