/*
 * Draws the numbered question grid for the preview popup, one cell per question, numbered from 1
 * by list position. The cell at the stored position is painted in highlight colors and every other
 * cell in plain colors.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_preview;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class NewOnekeyPreviewBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {
    /**
     * Index of the question to highlight; convert calls equals on it, so setposition has to be
     * called before any cell is bound.
     */
    private Integer position;

    public NewOnekeyPreviewBottomSheetDialogAdapter(int layoutResId, @Nullable List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    public void setposition(Integer position){
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeQuestionModel item) {
        RoundRelativeLayout roundLayout = helper.findView(R.id.num_circle);
        TextView tv_count = helper.findView(R.id.question_num);
        if (position.equals(helper.getLayoutPosition())){
            roundLayout.getDelegate().setBackgroundColor(0xFFFEB026);
            tv_count.setTextColor(0xFFFFFFFF);
        }else {
            roundLayout.getDelegate().setBackgroundColor(0xfff7f7f7);
            tv_count.setTextColor(0xD9000000);
        }

        // Numbers come from the layout position, not from the item: position 0 shows 1, position
        // 19 shows 20.
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition()+1));
    }
}
