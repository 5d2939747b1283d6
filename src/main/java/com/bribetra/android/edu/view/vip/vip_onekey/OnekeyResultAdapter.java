/*
 * Binds each answered question to a numbered cell colored by whether the answer was correct. One
 * pair of background and text colors marks a correct answer and another pair marks a wrong one.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.onekey.OneKeyPaperquestionIds;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class OnekeyResultAdapter extends BaseQuickAdapter<OneKeyPaperquestionIds, BaseViewHolder> {
    public OnekeyResultAdapter(int layoutResId, @Nullable List<OneKeyPaperquestionIds> data) {
        super(layoutResId, data);
    }

    /**
     * This constructor starts with no data, which is set later through the base adapter.
     */
    public OnekeyResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OneKeyPaperquestionIds item) {
        RoundRelativeLayout roundlayout = helper.findView(R.id.notification_main_column);
        TextView text = helper.findView(R.id.qa_tab_tip);
        // Each branch sets both the background and the text color, so a recycled cell fully takes
        // on the colors of its current item.
        if (item.getHasCorrect()) {
            roundlayout.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_green_back));
            text.setTextColor(ColorUtils.getColor(R.color.click_card_green));
        }
        else{
            text.setTextColor(ColorUtils.getColor(R.color.click_card_red));
            roundlayout.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_red_back));

        }
        // This writes to the same TextView that was just colored. The number is the position plus
        // one, so position 0 shows 1.
        helper.setText(R.id.qa_tab_tip, String.valueOf(helper.getLayoutPosition() + 1));
    }

}
