/*
 * A list adapter that binds only CurriculumbuyModel items, setting the item's name and a selected
 * or unselected colour pair. Items of any other type are left with their layout's default look.
 */
package com.bribetra.android.edu.view.interviewlinecomments;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.appointment.CurriculumbuyModel;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

public class AppointmentSubjectkBottomSheetDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show.
     */
    public AppointmentSubjectkBottomSheetDialogAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T data) {

        RoundLinearLayout round_linear_layout = (RoundLinearLayout) helper.findView(R.id.round_linear_layout);
        TextView textview = helper.findView(R.id.tv_text);

        // Items that are not CurriculumbuyModel skip every setter, so a recycled row keeps
        // whatever the previous binding left.
        if (data instanceof CurriculumbuyModel) {
            CurriculumbuyModel model = (CurriculumbuyModel) data;
            helper.setText(R.id.tv_text, model.getName());
            // Both branches set both the background and the text colour, so a recycled row never
            // keeps the other state's colours.
            if (model.getSelected()) {
                round_linear_layout.getDelegate().setBackgroundColor(0xfff3f8fb);
                textview.setTextColor(0xff3078fc);
            } else {
                round_linear_layout.getDelegate().setBackgroundColor(0xfff7f8fb);
                textview.setTextColor(0xff494c53);
            }

        }
    }
}
