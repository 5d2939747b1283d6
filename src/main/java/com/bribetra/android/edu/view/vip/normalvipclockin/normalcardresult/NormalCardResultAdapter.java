/*
 * Renders each answered question of a result sheet as a round numbered cell, tinted green when the
 * item reports a correct answer and red otherwise.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardresult;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.normalclickcard.NormalCardquestionIds;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class NormalCardResultAdapter extends BaseQuickAdapter<NormalCardquestionIds, BaseViewHolder> {

    public NormalCardResultAdapter(int layoutResId, List<NormalCardquestionIds> data) {
        super(layoutResId, data);
    }

    /**
     * Layout-only constructor used by the result screen, which adds the data later once the
     * request succeeds.
     */
    public NormalCardResultAdapter(int clickcardResult) {
        super(clickcardResult);
    }


    @Override
    protected void convert(BaseViewHolder helper, NormalCardquestionIds item) {
        RoundRelativeLayout num_circle = helper.findView(R.id.num_circle);
        TextView question_num = helper.findView(R.id.question_num);

        if (item.getHasCorrect()) {
            num_circle.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_green_back));
            question_num.setTextColor(ColorUtils.getColor(R.color.click_card_green));
        } else {
            question_num.setTextColor(ColorUtils.getColor(R.color.click_card_red));
            num_circle.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_red_back));
        }

        // The label is the row position plus one rather than any id from the item, so the first
        // cell reads 1 and the numbering follows the order of the parsed list.
        helper.setText(R.id.question_num,String.valueOf(helper.getLayoutPosition()+1));
    }
}
