/*
 * Binds each city option in a bottom-sheet picker to its name and draws it as highlighted or plain
 * depending on the item's selected flag. Because the colours are set in both branches, a recycled
 * row never keeps the look of a row it showed earlier.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.onekey.OneKeyAreaChildren;
import com.flyco.roundview.RoundLinearLayout;

/**
 * @description 城市选择列表的适配器
 */
public class CityBottomSheetDialogAdapter extends BaseQuickAdapter<OneKeyAreaChildren, BaseViewHolder> {
    public CityBottomSheetDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OneKeyAreaChildren bean) {
        RoundLinearLayout relativeLayout = baseViewHolder.findView(R.id.root_container);
        TextView textView = baseViewHolder.findView(R.id.tv_suoshufenxiao);
        baseViewHolder.setText(R.id.tv_suoshufenxiao, bean.getName());
        // The selected row gets a light blue-tinted background and blue text, and the others get a
        // light grey background and dark grey text. The flag is read from the item, so changing
        // the selection means updating the items and rebinding.
        if (bean.getSelected()) {
            relativeLayout.getDelegate().setBackgroundColor(0xfff3f8fb);
            textView.setTextColor(0xff3078fc);
        } else {
            relativeLayout.getDelegate().setBackgroundColor(0xfff7f8fb);
            textView.setTextColor(0xff494c53);
        }
    }
}
