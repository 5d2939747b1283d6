/*
 * Colours each question's number circle grey when unanswered and red when answered, using the same
 * per-type answer checks as the popup window adapter. It has no current-question highlight, so a
 * cell's colour depends only on its answer state. The number shown is the cell's 1-based layout
 * position.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_question_makeup;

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

public class PracticeMockQuestionMakeupBottomSheetDialogAdapter extends BaseQuickAdapter<ElasticsearchMockQuestion, BaseViewHolder> {

    public PracticeMockQuestionMakeupBottomSheetDialogAdapter(int layoutResId, @Nullable List<ElasticsearchMockQuestion> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ElasticsearchMockQuestion item) {
        // Types other than 1 to 4 match no branch here, so their circle keeps whatever background
        // it already had.
        RoundRelativeLayout numCircle = (RoundRelativeLayout) helper.findView(R.id.num_circle);
        if (item.getType() != null) {
            if (item.getType() == 1 || item.getType() == 3) {
                // Types 1 and 3 are answered only when the text answer is non-blank; a null answer
                // also counts as blank.
                if (StrUtil.isBlank(item.getUserAnswer())) {
                    //未作答
                    numCircle.getDelegate().setBackgroundColor(0xFFDCDCDC);
                } else {
                    //已作答
                    numCircle.getDelegate().setBackgroundColor(0xFFF45250);
                }
            } else if (item.getType() == 2) {
                // For type 2, a null answer list is handled the same way as an empty one.
                if (CollectionUtil.isEmpty(item.getUserAnswerArr())) {
                    //未作答
                    numCircle.getDelegate().setBackgroundColor(0xFFDCDCDC);
                } else {
                    //已作答
                    numCircle.getDelegate().setBackgroundColor(0xFFF45250);
                }
            } else if (item.getType() == 4) {
                // Short-circuiting means getHtml is never called when the editor is null, and both
                // cases count as unanswered.
                if (item.getEditor() == null || StrUtil.isBlank(item.getEditor().getHtml())) {
                    //未作答
                    numCircle.getDelegate().setBackgroundColor(0xFFDCDCDC);
                } else {
                    //已作答
                    numCircle.getDelegate().setBackgroundColor(0xFFF45250);
                }
            }
        } else {
            //未作答
            numCircle.getDelegate().setBackgroundColor(0xFFDCDCDC);
        }
        // Position 0 shows "1", position 9 shows "10".
        helper.setText(R.id.question_num, String.valueOf(helper.getLayoutPosition() + 1));
    }
}
