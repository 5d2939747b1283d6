/*
 * Binds one cell of the result answer grid per question. Each cell shows the question's 1-based
 * number and is tinted green or red depending on whether that question was answered correctly.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_result;

import android.widget.TextView;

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

    public OnekeyResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 实现 convert 方法，其传递进两个参数，BaseViewHolder 和实体类数据。
     *
     * @param helper BaseViewHolder
     * @param item   实体类数据
     */
    @Override
    protected void convert(BaseViewHolder helper, OneKeyPaperquestionIds item) {
        RoundRelativeLayout round_layout = helper.findView(R.id.num_circle);
        TextView tv_text = helper.findView(R.id.question_num);

        // Each branch sets both the circle background and the number colour, so a recycled cell
        // never keeps the colours of the question it showed before.
        if (item.getHasCorrect()) {
            round_layout.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_green_back));
            tv_text.setTextColor(ColorUtils.getColor(R.color.click_card_green));


        } else {
            tv_text.setTextColor(ColorUtils.getColor(R.color.click_card_red));
            round_layout.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_red_back));
        }
        // The number is the list position plus one, so the first entry shows "1"; it does not come
        // from any field of the item.
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition() + 1));


    }
}
