/*
 * Renders each CommentsConfigRelationVoList as a project card showing its name, its start and end
 * times and, when present, a remaining review count. Selection styling follows the other selector
 * adapters. Selected rows get the blue background and every text turns blue. Unselected rows use a
 * gray background, a dark title and a muted color for the remaining texts.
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
import com.bribetra.android.edu.model.videocomments.CommentsConfigRelationVoList;

class InterviewtSelectedProjectAdapter extends BaseQuickAdapter<CommentsConfigRelationVoList, BaseViewHolder> {



    public  InterviewtSelectedProjectAdapter(@LayoutRes int layoutResId){
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentsConfigRelationVoList item) {
        LinearLayout ll_background = helper.findView(R.id.ll_background);
        TextView tv_title = helper.findView(R.id.tv_title);
        TextView tv_number = helper.findView(R.id.tv_number);
        TextView tv_startTime = helper.findView(R.id.tv_startTime);
        TextView tv_endTime = helper.findView(R.id.tv_endTime);
        TextView tv_time = helper.findView(R.id.tv_time);
        TextView tv_line = helper.findView(R.id.tv_line);
        // Texts are set through the holder by id, while the same views are also looked up directly
        // above so that their colors can be changed further down.
        helper.setText(R.id.tv_startTime, item.getStartTime());
        helper.setText(R.id.tv_endTime, item.getEndTime());
        helper.setText(R.id.tv_title, item.getProjectName());
        LinearLayout ll_container = helper.findView(R.id.ll_container);
        // A null count hides both the count text and ll_container; a count of 3 shows the label
        // followed by 3. Setting visibility in both branches keeps a recycled row from showing the
        // previous item's count.
        if(item.getNum() != null){
            tv_number.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_number, "剩余点评次数: "+item.getNum().toString());
            ll_container.setVisibility(View.VISIBLE);
        }else{
            ll_container.setVisibility(View.GONE);
            tv_number.setVisibility(View.GONE);
        }

        if(item.getSelected()){
            ll_background.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bottom_four_roundcorners_blue));
            tv_title.setTextColor(ColorUtils.getColor(R.color.select_blue));
            tv_number.setTextColor(ColorUtils.getColor(R.color.select_blue));
            tv_startTime.setTextColor(ColorUtils.getColor(R.color.select_blue));
            tv_endTime.setTextColor(ColorUtils.getColor(R.color.select_blue));
            tv_time.setTextColor(ColorUtils.getColor(R.color.select_blue));
            tv_line.setTextColor(ColorUtils.getColor(R.color.select_blue));
        }else{
            ll_background.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bottom_four_roundcorners_gray));
            tv_title.setTextColor(ColorUtils.getColor(R.color.vip_black));
            tv_number.setTextColor(ColorUtils.getColor(R.color.comments_selected_false));
            tv_startTime.setTextColor(ColorUtils.getColor(R.color.comments_selected_false));
            tv_endTime.setTextColor(ColorUtils.getColor(R.color.comments_selected_false));
            tv_time.setTextColor(ColorUtils.getColor(R.color.comments_selected_false));
            tv_line.setTextColor(ColorUtils.getColor(R.color.comments_selected_false));
        }
    }

}
