/*
 * Fills each cell of the question-number grid with a one-based number and one of two background
 * colours. The colour depends on whether the question has an answer, which is checked differently
 * for each type code.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.ElasticsearchVipMockQuestion;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class VipPracticeMockQuestionBottomSheetDialogAdapter extends BaseQuickAdapter<ElasticsearchVipMockQuestion, BaseViewHolder> {

    public VipPracticeMockQuestionBottomSheetDialogAdapter(int layoutResId) {
		super(layoutResId);
	}

	public VipPracticeMockQuestionBottomSheetDialogAdapter(int layoutResId, @Nullable List<ElasticsearchVipMockQuestion> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder holder, ElasticsearchVipMockQuestion item) {
		// A null type gets the unanswered colour, while types outside 1 to 6 set no colour in this
		// method.
		RoundRelativeLayout view = holder.findView(R.id.num_circle);
		// 未作答为灰色，已作答为红色
		if(item.getType() != null) {
			// Types 1, 3 and 6 count as answered once getUserAnswer is non-blank; StrUtil.isBlank
			// treats null, empty and whitespace-only text alike, so an answer of "  " stays
			// unanswered.
			if(item.getType() == 1 || item.getType() == 3) {
				if(StrUtil.isBlank(item.getUserAnswer())) {
					view.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
				} else {
					view.getDelegate().setBackgroundColor(Color.parseColor("#F45250"));
				}
			} else if (item.getType() == 2){
				if(CollectionUtil.isEmpty(item.getUserAnswerArr())) {
					view.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
				} else {
					view.getDelegate().setBackgroundColor(Color.parseColor("#F45250"));
				}
			} else if (item.getType() == 4 || item.getType() == 5) {
				if (StrUtil.isBlank(item.getEditor().getHtml())) {
					view.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
				} else {
					view.getDelegate().setBackgroundColor(Color.parseColor("#F45250"));
				}
			} else if (item.getType() == 6) {
				if (StrUtil.isBlank(item.getUserAnswer())) {
					view.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
				} else {
					view.getDelegate().setBackgroundColor(Color.parseColor("#F45250"));
				}
			}
		} else {
			view.getDelegate().setBackgroundColor(Color.parseColor("#DCDCDC"));
		}
		// The number comes from the layout position, not the item, so position 0 reads 1 and
		// position 9 reads 10.
		holder.setText(R.id.question_num, String.valueOf(holder.getLayoutPosition() + 1));
	}
}
