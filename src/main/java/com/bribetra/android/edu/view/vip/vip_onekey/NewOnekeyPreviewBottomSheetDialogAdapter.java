/*
 * Draws a numbered grid or list of question tabs for a preview sheet, highlighting the tab whose
 * place in the list equals the stored position. The caller sets that position with setposition,
 * and each row is then labelled with its 1-based index and coloured by comparing its layout
 * position with it.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class NewOnekeyPreviewBottomSheetDialogAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {
    /**
     * Index of the highlighted question, compared against each row's layout position. It must be
     * set before any row is bound, and changing it does not redraw rows by itself.
     */
    private Integer position;
    public NewOnekeyPreviewBottomSheetDialogAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }
    public void setposition(Integer position){
        this.position=position;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PracticeQuestionModel bean) {
        RoundRelativeLayout relativeLayout = baseViewHolder.findView(R.id.notification_main_column);
        TextView qaTabTip = baseViewHolder.findView(R.id.qa_tab_tip);
        // position.equals is called on the boxed field, so the field needs a value when rows bind.
        // A match gets an orange background with white text, and other rows get a light grey
        // background with translucent black text.
        if(position.equals(baseViewHolder.getLayoutPosition())) {
            relativeLayout.getDelegate().setBackgroundColor(0xfffeb026);
            qaTabTip.setTextColor(0xffffffff);
        }else {
            relativeLayout.getDelegate().setBackgroundColor(0xfff7f7f7);
            qaTabTip.setTextColor(0xd9000000);
        }
        // Labels come from the layout position, not from the question data, so row 0 shows "1" and
        // row 9 shows "10".
        baseViewHolder.setText(R.id.qa_tab_tip, String.valueOf(baseViewHolder.getLayoutPosition()+1));
    }
}
