/*
 * Shows each StaffNameList as a selectable card labelled with its nick name. The card gets a blue
 * background and blue text when its selected flag is set, and a gray background with dark text
 * otherwise.
 */
package com.bribetra.android.edu.view.interview_video_comment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.videocomments.StaffNameList;

class InterviewtSelectedTeacherAdapter extends BaseQuickAdapter<StaffNameList, BaseViewHolder> {



    public  InterviewtSelectedTeacherAdapter(@LayoutRes int layoutResId){
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, StaffNameList item) {
        LinearLayout linearLayout = helper.findView(R.id.ll_background);
        TextView textView = helper.findView(R.id.tv_title);
        textView.setText(item.getNickName());
        // Background and text color are both set on every bind, so a recycled card never keeps the
        // highlight of the item it showed before.
        if(item.getSelected()){
            linearLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bottom_four_roundcorners_blue));
            textView.setTextColor(ColorUtils.getColor(R.color.select_blue));
        }else{
            linearLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bottom_four_roundcorners_gray));
            textView.setTextColor(ColorUtils.getColor(R.color.vip_black));
        }
    }

}
