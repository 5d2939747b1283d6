/*
 * Binds each mock question to a numbered cell in a grid. The cell's circle is grey when the
 * question is unanswered and red when it has an answer. What counts as an answer depends on the
 * question type: a non-blank text answer for types 1 and 3, a non-empty answer list for type 2,
 * and non-blank editor HTML for type 4. The cell whose layout position equals the value passed to
 * setposition is then drawn orange with white text, so setposition must be called before the first
 * bind.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_question_makeup;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class PracticeMockPopupwindowAdapter extends BaseQuickAdapter<ElasticsearchMockQuestion, BaseViewHolder> {

    /**
     * Index of the highlighted cell, compared with each holder's layout position in convert; it is
     * unboxed through equals, so it must be non-null before any cell is bound.
     */
    private Integer position;

    public PracticeMockPopupwindowAdapter(int layoutResId, @Nullable List<ElasticsearchMockQuestion> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the index; the adapter must be notified before the new highlight appears.
     */
    public void setposition(Integer position) {
        this.position = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ElasticsearchMockQuestion item) {

        RoundRelativeLayout numCircle = (RoundRelativeLayout) helper.findView(R.id.num_circle);

        // A question with no type is treated as unanswered.
        if (item.getType() != null) {
            if (item.getType() == 1 || item.getType() == 3) {
                if (StrUtil.isBlank(item.getUserAnswer())) {
                    //未作答
                    numCircle.getDelegate().setBackgroundColor(0xFFDCDCDC);
                } else {
                    //已作答
                    numCircle.getDelegate().setBackgroundColor(0xFFF45250);
                }
            } else if (item.getType() == 2) {
                // Type 2 keeps its answers as a list, and a null list counts as unanswered just
                // like an empty one.
                if (CollectionUtil.isEmpty(item.getUserAnswerArr())) {
                    //未作答
                    numCircle.getDelegate().setBackgroundColor(0xFFDCDCDC);
                } else {
                    //已作答
                    numCircle.getDelegate().setBackgroundColor(0xFFF45250);
                }
            } else if (item.getType() == 4) {
                // Type 4 keeps its answer in an editor object, and a missing editor counts as
                // unanswered just like blank HTML.
                if (item.getEditor() != null) {
                    if (StrUtil.isBlank(item.getEditor().getHtml())) {
                        //未作答
                        numCircle.getDelegate().setBackgroundColor(0xFFDCDCDC);
                    } else {
                        //已作答
                        numCircle.getDelegate().setBackgroundColor(0xFFF45250);
                    }
                } else {
                    //未作答
                    numCircle.getDelegate().setBackgroundColor(0xFFDCDCDC);
                }
            }
        } else {
            //未作答
            numCircle.getDelegate().setBackgroundColor(0xFFDCDCDC);
        }

        //当前题号
        TextView questionNum = (TextView) helper.findView(R.id.question_num);
        // On a view's first bind, its layout-defined text colours are stored under the view's own
        // id as the tag key, so later binds can restore them after the white highlight.
        if (questionNum.getTag(R.id.question_num) == null) {
            questionNum.setTag(R.id.question_num, questionNum.getTextColors());
        }
        // The current-question highlight is applied after the answered state so that it overrides
        // it; every other cell gets its first text colour back, so a recycled cell drops the white.
        if (position.equals(helper.getLayoutPosition())) {
            numCircle.getDelegate().setBackgroundColor(0xFFFEB026);
            questionNum.setTextColor(0xffffffff);
        } else {
            questionNum.setTextColor((ColorStateList) questionNum.getTag(R.id.question_num));
        }

        // Shows a 1-based number taken from the layout position, so position 0 displays "1".
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition() + 1));
    }
}
