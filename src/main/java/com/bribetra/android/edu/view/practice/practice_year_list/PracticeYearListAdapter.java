/*
 * Binds one past-paper row: it fills in the subject short name, the title, the price and the buyer
 * count. It shows the attachment download button only when attachments exist. It then picks the
 * buy or the view button from the price, the VIP-free flag and the purchase state.
 */
package com.bribetra.android.edu.view.practice.practice_year_list;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeYearPaperModel;

import ezy.ui.view.RoundButton;

import java.math.BigDecimal;

public class PracticeYearListAdapter extends BaseQuickAdapter<PracticeYearPaperModel, BaseViewHolder> {
    public PracticeYearListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeYearPaperModel item) {

        TextView tv_abbreviated_name = helper.findView(R.id.tv_abbreviated_name);
        TextView price = helper.findView(R.id.price);
        RoundButton btn_download_attachment = helper.findView(R.id.btn_download_attachment);

        if (item.getPracticeSubject() != null) {
            tv_abbreviated_name.setText(item.getPracticeSubject().getAbbreviatedName());
        }

        // A null or empty attachment list hides the download button with INVISIBLE, which keeps
        // its space so the row layout does not shift.
        if (item.getAttachments() != null && item.getAttachments().size() > 0) {
            btn_download_attachment.setVisibility(View.VISIBLE);
        } else {
            btn_download_attachment.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.title, item.getPaperName());
        // This price text is replaced below for free and VIP-free papers.
        helper.setText(R.id.price, ("￥" + item.getPrice()));
        helper.setText(R.id.sell_count, item.getBuyNumber() + "人已购买");

        RoundButton btn_buy = helper.findView(R.id.btn_buy);
        RoundButton btn_show = helper.findView(R.id.btn_show);
        // compareTo ignores scale, so a price of 0.00 counts as free here, where BigDecimal.equals
        // against 0 would not match. The branch order sets priority: a zero price wins over the
        // VIP flag, which wins over a purchase.
        if (item.getPrice().compareTo(new BigDecimal(0)) == 0) {
            price.setText("免费");
            btn_buy.setVisibility(View.INVISIBLE);
            btn_show.setVisibility(View.VISIBLE);
        } else if (item.getFreeStatus()) {
            price.setText("VIP免费");
            btn_buy.setVisibility(View.INVISIBLE);
            btn_show.setVisibility(View.VISIBLE);
        } else if (item.getPurchased() != null && item.getPurchased()) {
            btn_buy.setVisibility(View.INVISIBLE);
            btn_show.setVisibility(View.VISIBLE);
        } else {
            btn_show.setVisibility(View.INVISIBLE);
            btn_buy.setVisibility(View.VISIBLE);
        }
    }
}
