/*
 * Binds each ResultVos item of the result grid to one numbered cell. convert colours the cell's
 * circle and number from the item's result code, using 1, 2 or 3 to pick a green, red or gray pair
 * from the click_card colour resources. It then labels the cell with its position plus one.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_record.ResultVos;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class PracticeResultAdapter extends BaseQuickAdapter<ResultVos, BaseViewHolder> {

    /**
     * Takes the item layout and an initial list, which may be null.
     */
    public PracticeResultAdapter(int layoutResId, @Nullable List<ResultVos> data) {
        super(layoutResId, data);
    }

    /**
     * Creates the adapter without initial data.
     * @param layoutResId The layout resource id of each item.
     */
    public PracticeResultAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResultVos resultVos) {

        RoundRelativeLayout num_circle = baseViewHolder.findView(R.id.num_circle);

        TextView question_num = baseViewHolder.findView(R.id.question_num);

        // A null result, or a code other than 1, 2 or 3, skips all colour changes, so the cell
        // keeps whatever colours its view already has.
        if(resultVos.getResult()!=null){
            if(resultVos.getResult() == 1){
                //回答正确设置填涂前背景颜色
                num_circle.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_green_back));
                question_num.setTextColor(ColorUtils.getColor(R.color.click_card_green));
            }else if(resultVos.getResult() == 2){
                //回答错误设置填涂后背景颜色
                question_num.setTextColor(ColorUtils.getColor(R.color.click_card_red));
                num_circle.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_red_back));
            }else if(resultVos.getResult() == 3){
                //空题颜色
                question_num.setTextColor(ColorUtils.getColor(R.color.click_card_gray));
                num_circle.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.click_card_gray_back));
            }
        }

        // The label comes from the position and not from the item, so the first cell shows "1"
        // whatever order the server returns.
        baseViewHolder.setText(R.id.question_num, String.valueOf(baseViewHolder.getLayoutPosition() + 1));

    }
}
