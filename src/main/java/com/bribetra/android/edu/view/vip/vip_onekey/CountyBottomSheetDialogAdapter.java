/*
 * Binds each county option in a bottom-sheet picker to its name and colours it from the item's
 * selected flag. The layout ids and colour values are the same as in the city picker's adapter, so
 * both lists look alike.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.onekey.OneKeyAreaChildren;
import com.flyco.roundview.RoundLinearLayout;

/**
 * @description 区县选择列表的适配器
 */
public class CountyBottomSheetDialogAdapter extends BaseQuickAdapter<OneKeyAreaChildren, BaseViewHolder> {
    public CountyBottomSheetDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OneKeyAreaChildren bean) {
        RoundLinearLayout relativeLayout = baseViewHolder.findView(R.id.root_container);
        TextView textView = baseViewHolder.findView(R.id.tv_suoshufenxiao);
        baseViewHolder.setText(R.id.tv_suoshufenxiao, bean.getName());
        // Both branches set the background and text colour, so rebinding a recycled row always
        // replaces the previous row's colours. The selection itself lives in the items, not in the
        // adapter.
        if (bean.getSelected()) {
            relativeLayout.getDelegate().setBackgroundColor(0xfff3f8fb);
            textView.setTextColor(0xff3078fc);
        } else {
            relativeLayout.getDelegate().setBackgroundColor(0xfff7f8fb);
            textView.setTextColor(0xff494c53);
        }
    }
}
