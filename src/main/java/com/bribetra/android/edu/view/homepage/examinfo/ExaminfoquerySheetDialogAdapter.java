/*
 * Generic adapter for the tag grids of bottom sheets that draws each item's name and colours its
 * tag according to its selected flag. The item type is checked at run time against four model
 * classes, each of which has a name and a selected flag. The bottom sheet flips those flags and
 * asks for a redraw, and this adapter reads them back.
 */
package com.bribetra.android.edu.view.homepage.examinfo;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.examinfoquery.Children;
import com.bribetra.android.edu.model.examinfoquery.ItemVoList;
import com.bribetra.android.edu.model.practice.PracticeArea;
import com.bribetra.android.edu.model.practice.PracticeSubject;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

// 底部弹窗 标签的 通用适配器
public class ExaminfoquerySheetDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    /**
     * data may be null, as the annotation allows.
     */
    public ExaminfoquerySheetDialogAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Both colours are set in every branch, because a recycled holder keeps the colours of the
     * item it showed before. An item of any other type is left unbound.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        RoundLinearLayout rl_item = (RoundLinearLayout) helper.findView(R.id.round_linear_layout);
        TextView tv_text = (TextView) helper.findView(R.id.tv_text);

        // 分类判定
        if (item instanceof ItemVoList) {
            ItemVoList data = (ItemVoList) item;
            helper.setText(R.id.tv_text, data.getName());
            if (data.getSelected()) {
                // Selected items get one pair of background and text colours and unselected items
                // get another; the two pairs are the same for all four types.
                rl_item.getDelegate().setBackgroundColor(0xfff3f8fb);
                tv_text.setTextColor(0xff3078fc);
            } else {
                rl_item.getDelegate().setBackgroundColor(0xfff7f8fb);
                tv_text.setTextColor(0xff494c53);
            }
        } else if (item instanceof Children) {
            Children data = (Children) item;
            helper.setText(R.id.tv_text, data.getName());
            if (data.getSelected()) {
                rl_item.getDelegate().setBackgroundColor(0xfff3f8fb);
                tv_text.setTextColor(0xff3078fc);
            } else {
                rl_item.getDelegate().setBackgroundColor(0xfff7f8fb);
                tv_text.setTextColor(0xff494c53);
            }
        } else if (item instanceof PracticeSubject) {
            PracticeSubject data = (PracticeSubject) item;
            helper.setText(R.id.tv_text, data.getName());
            if (data.getSelected()) {
                rl_item.getDelegate().setBackgroundColor(0xfff3f8fb);
                tv_text.setTextColor(0xff3078fc);
            } else {
                rl_item.getDelegate().setBackgroundColor(0xfff7f8fb);
                tv_text.setTextColor(0xff494c53);
            }
        } else if (item instanceof PracticeArea) {
            PracticeArea data = (PracticeArea) item;
            helper.setText(R.id.tv_text, data.getName());
            if (data.getSelected()) {
                rl_item.getDelegate().setBackgroundColor(0xfff3f8fb);
                tv_text.setTextColor(0xff3078fc);
            } else {
                rl_item.getDelegate().setBackgroundColor(0xfff7f8fb);
                tv_text.setTextColor(0xff494c53);
            }
        }
    }
}
