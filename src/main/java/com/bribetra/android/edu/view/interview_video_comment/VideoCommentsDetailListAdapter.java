/*
 * Fills each row of a comment request list from a CommentListRecords item, showing its config
 * name, a combined name line, the creation time and a coloured status label for codes "1" to "6".
 */
package com.bribetra.android.edu.view.interview_video_comment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.videocomments.CommentListRecords;

class VideoCommentsDetailListAdapter extends BaseQuickAdapter<CommentListRecords, BaseViewHolder> {
    /**
     * The argument is the row layout resource id, passed to BaseQuickAdapter.
     */
    public VideoCommentsDetailListAdapter(int VideoCommentsDetailList) {
        super(VideoCommentsDetailList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListRecords item) {
        helper.setText(R.id.tv_subject_title, item.getCommentsConfigName());
        // The two names are joined with no separator, e.g. "A" and "B" give "AB".
        helper.setText(R.id.tv_famous_content, item.getCommentsConfigName() + item.getProjectName());
        helper.setText(R.id.tv_famous_time, item.getCreateTime());
        TextView status = helper.findView(R.id.tv_famous_status);
        LinearLayout ll_famouslist_vakground = helper.findView(R.id.ll_famouslist_vakground);
        // Status is compared by its string form, with the same labels as the detail screen but
        // live_blue for the in-progress codes "2" and "4".
        if (item.getStatus().toString().equals("1")) {
            status.setText("(待解答)");
            status.setTextColor(getContext().getResources().getColor(R.color.live_pad_red));
        } else if (item.getStatus().toString().equals("2")) {
            status.setText("(解答中)");
            status.setTextColor(getContext().getResources().getColor(R.color.live_blue));
        } else if (item.getStatus().toString().equals("3")) {
            status.setText("(已解答)");
            status.setTextColor(getContext().getResources().getColor(R.color.bg_green));
        } else if (item.getStatus().toString().equals("4")) {
            status.setText("(追问中)");
            status.setTextColor(getContext().getResources().getColor(R.color.live_blue));
        } else if (item.getStatus().toString().equals("5")) {
            status.setText("(已驳回)");
            status.setTextColor(getContext().getResources().getColor(R.color.live_pad_red));
        } else if (item.getStatus().toString().equals("6")) {
            status.setText("(已完成)");
            status.setTextColor(getContext().getResources().getColor(R.color.bg_green));
        }
    }
}
