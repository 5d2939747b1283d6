/*
 * Renders each ItemList as a date row. It shows the first ten characters of the item's date, and
 * its background drawable and text colour depend on the item's selected flag. The adapter only
 * reads that flag, so whatever changes it must also refresh the row for the new highlight to
 * appear.
 */
package com.bribetra.android.edu.view.interviewlinecomments;

import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.appointment.ItemList;

class AppointmentDateAdapter extends BaseQuickAdapter<ItemList, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ItemList item) {
        ConstraintLayout cl_container = helper.findView(R.id.cl_container);
        TextView tv_substribute = helper.findView(R.id.tv_substribute);

        // Only the first ten characters are shown; a date string shorter than ten characters makes
        // substring throw StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_substribute,item.getDate().substring(0, 10));

        // Selected rows get the orange oval and matching orange text; every other row gets the
        // gray oval with black text.
        if(item.getSelected()){
            cl_container.setBackground(ResourceUtils.getDrawable(R.drawable.oval_shape_orange));
            tv_substribute.setTextColor(Color.parseColor("#F58727"));
        }else{
            cl_container.setBackground(ResourceUtils.getDrawable(R.drawable.oval_shape_gray));
            tv_substribute.setTextColor(Color.parseColor("#000000"));
        }
    }

    public AppointmentDateAdapter(int layoutResId) {
        super(layoutResId);
    }
}
