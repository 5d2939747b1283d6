/*
 * Binds each Commentsinfo to a selectable card in a list. The name goes in the title, an optional
 * remaining count is shown or hidden, and the item's selected flag chooses between a blue
 * highlighted style and a gray default. The adapter only reads that flag, so whatever toggles it
 * must refresh the list before the style changes.
 */
package com.bribetra.android.edu.view.interview_video_comment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.videocomments.Commentsinfo;

class InterviewtSelectedAdapter extends BaseQuickAdapter<Commentsinfo, BaseViewHolder> {



    public  InterviewtSelectedAdapter(@LayoutRes int layoutResId){
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, Commentsinfo item) {
        LinearLayout linearLayout = helper.findView(R.id.ll_background);
        TextView tv_title = helper.findView(R.id.tv_title);
        TextView tv_num = helper.findView(R.id.tv_num);
        tv_title.setText(item.getCommentsConfigName());
        // Both branches set visibility because row views are recycled; without the GONE branch, a
        // row reused from an item that had a count would keep showing it.
        if(item.getNum() != null){
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText("剩余次数:"+item.getNum()+"次");
        }else{
            tv_num.setVisibility(View.GONE);
        }

        if(item.getSelected()){
            linearLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bottom_four_roundcorners_blue));
            tv_title.setTextColor(ColorUtils.getColor(R.color.select_blue));
            tv_num.setTextColor(ColorUtils.getColor(R.color.select_blue));
        }else{
            linearLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bottom_four_roundcorners_gray));
            tv_title.setTextColor(ColorUtils.getColor(R.color.vip_black));
            tv_num.setTextColor(ColorUtils.getColor(R.color.vip_black));
        }
    }
}
