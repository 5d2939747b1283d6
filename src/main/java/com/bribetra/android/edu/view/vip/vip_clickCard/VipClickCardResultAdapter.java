/*
 * Binds each question result to a numbered circle in the result grid. The number is the cell's
 * layout position plus one, so the first cell reads 1. Result 1 colours the circle and number
 * green, 2 red and 3 grey. A null result, or any other value, sets no colours, so a recycled cell
 * keeps the colours from the layout or from the item bound to it before.
 */
package com.bribetra.android.edu.view.vip.vip_clickCard;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.cipclickcard.QuestionResultsList;
import com.flyco.roundview.RoundRelativeLayout;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VipClickCardResultAdapter extends BaseQuickAdapter<QuestionResultsList, BaseViewHolder> {
    public VipClickCardResultAdapter(int layoutResId, @Nullable List<QuestionResultsList> data) {
        super(layoutResId, data);
    }

    public VipClickCardResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, QuestionResultsList item) {
        RoundRelativeLayout roundcircle = helper.findView(R.id.num_circle);
        TextView question_num = (TextView)helper.findView(R.id.question_num);
            // The null check comes before the comparisons below, which unbox the result to compare
            // it with ints; a missing result therefore only skips the colouring.
            if (item.getResult() != null) {
                if (item.getResult() == 1) {
                    roundcircle.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_green_back));
                    question_num.setTextColor(ColorUtils.getColor(R.color.click_card_green));
                } else if (item.getResult() == 2) {
                    question_num.setTextColor(ColorUtils.getColor(R.color.click_card_red));
                    roundcircle.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_red_back));
                } else if (item.getResult() == 3) {
                    question_num.setTextColor(ColorUtils.getColor(R.color.click_card_gray));
                    roundcircle.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_gray_back));
                }
            }
        // The number comes from position, not from the item, so it follows the list's order: the
        // sixth item shows 6 whatever question it holds.
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition() + 1));
    }
}
