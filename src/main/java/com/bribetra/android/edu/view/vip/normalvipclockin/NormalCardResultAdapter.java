/*
 * Binds each question entry of a clock-in result to one grid cell. Correct answers get a green
 * background and text, all others red. Each cell is labelled with its 1-based position in the
 * list.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.normalclickcard.NormalCardquestionIds;
import com.flyco.roundview.RoundRelativeLayout;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NormalCardResultAdapter extends BaseQuickAdapter<NormalCardquestionIds, BaseViewHolder> {


    public NormalCardResultAdapter(int layoutResId, @Nullable List<NormalCardquestionIds> data) {
        super(layoutResId, data);
    }

    public NormalCardResultAdapter(int normalCardSubjectDialogResult) {
        super(normalCardSubjectDialogResult);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, NormalCardquestionIds ids) {
        RoundRelativeLayout notification_main_column = baseViewHolder.findView(R.id.notification_main_column);
        TextView qa_tab_tip =  baseViewHolder.findView(R.id.qa_tab_tip);


        // Both branches set the background and the text colour, so a recycled cell never keeps the
        // colours of the entry it showed before.
        if (ids.getHasCorrect()) {

            notification_main_column.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_green_back));
            qa_tab_tip.setTextColor(ColorUtils.getColor(R.color.click_card_green));

        }else {


            qa_tab_tip.setTextColor(ColorUtils.getColor(R.color.click_card_red));
            notification_main_column.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_red_back));
        }
        // The label is the cell's layout position plus one, not a value from the entry; the first
        // cell shows "1" and the fifth shows "5".
        baseViewHolder.setText(R.id.qa_tab_tip, String.valueOf(baseViewHolder.getLayoutPosition() + 1));
    }

}
