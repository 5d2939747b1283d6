/*
 * Binds one picker cell for a bottom-sheet list whose items may be Nav, PracticeGrade,
 * PracticeSubject or PracticeArea objects. convert checks the item's runtime type, writes its name
 * into tv_text and paints the cell from its selected flag: one background and text color pair when
 * selected, another when not. The adapter keeps no selection of its own. The dialog fragment flips
 * the flag on the items and calls notifyItemChanged, which makes convert run again for that cell.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.Nav;
import com.bribetra.android.edu.model.practice.PracticeArea;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.bribetra.android.edu.model.practice.PracticeSubject;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

/**
 * T has no bound, so the same adapter class serves all four item lists, and the instanceof checks
 * in convert decide what is drawn.
 */
public class PracticeMockBottomSheetDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public PracticeMockBottomSheetDialogAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {

        // An item of any type other than the four below matches no branch, so its cell keeps the
        // text and colors of whatever item this reused holder showed before.
        RoundLinearLayout round_linear_layout = (RoundLinearLayout) holder.findView(R.id.round_linear_layout);
        TextView tv_text = (TextView) holder.findView(R.id.tv_text);

        if (item instanceof Nav) {
            Nav nav = (Nav) item;
            holder.setText(R.id.tv_text, nav.getName());
            // Each branch sets the background and text color together. Setting only one would
            // leave the other from the cell's previous item once the holder is reused.
            if(nav.getSelected()) {
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF3F8FB);
                tv_text.setTextColor(0xFF3078FC);
            } else {
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF7F8FB);
                tv_text.setTextColor(0xFF494C53);
            }
        }

        else if (item instanceof PracticeGrade) {
            PracticeGrade grade = (PracticeGrade) item;
            holder.setText(R.id.tv_text, grade.getName());
            if(grade.getSelected()) {
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF3F8FB);
                tv_text.setTextColor(0xFF3078FC);
            } else {
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF7F8FB);
                tv_text.setTextColor(0xFF494C53);
            }
        }

        else if (item instanceof PracticeSubject) {
            PracticeSubject practiceSubject = (PracticeSubject) item;
            holder.setText(R.id.tv_text, practiceSubject.getName());
            if(practiceSubject.getSelected()) {
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF3F8FB);
                tv_text.setTextColor(0xFF3078FC);
            } else {
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF7F8FB);
                tv_text.setTextColor(0xFF494C53);
            }
        }

        else if (item instanceof PracticeArea) {
            PracticeArea practiceArea = (PracticeArea) item;
            holder.setText(R.id.tv_text, practiceArea.getName());
            if(practiceArea.getSelected()) {
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF3F8FB);
                tv_text.setTextColor(0xFF3078FC);
            } else {
                round_linear_layout.getDelegate().setBackgroundColor(0xFFF7F8FB);
                tv_text.setTextColor(0xFF494C53);
            }
        }

    }

}
