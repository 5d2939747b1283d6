/*
 * Colors each numbered cell of a question grid by whether its question has an answer yet, looking
 * for that answer in a place chosen by question type. It also labels each cell with its position
 * counted from one.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_makeup;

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

public class VipPracticeMockQuestionMakeupBottomSheetDialogAdapter extends BaseQuickAdapter<ElasticsearchVipMockQuestion, BaseViewHolder> {


    public VipPracticeMockQuestionMakeupBottomSheetDialogAdapter(int layoutResId, @Nullable List<ElasticsearchVipMockQuestion> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ElasticsearchVipMockQuestion item) {
        RoundRelativeLayout num_circle = holder.findView(R.id.num_circle);
        // A null type skips every check and takes the unanswered color.
        if(item.getType() != null) {
            // Types 1 and 3 read the answer string, type 2 reads the answer list, and types 4 and
            // 5 read the cached rich editor text. Blank or empty means unanswered (first color);
            // anything else means answered (second color).
            if(item.getType() == 1 || item.getType() == 3) {
                if (StrUtil.isBlank(item.getUserAnswer())) {
                    num_circle.getDelegate().setBackgroundColor(0xffdcdcdc);
                } else {
                    num_circle.getDelegate().setBackgroundColor(0xfff45250);
                }
            } else if(item.getType() == 2) {
                if (CollectionUtil.isEmpty(item.getUserAnswerArr())) {
                    num_circle.getDelegate().setBackgroundColor(0xffdcdcdc);
                } else {
                    num_circle.getDelegate().setBackgroundColor(0xfff45250);
                }
            } else if(item.getType() == 4 || item.getType() == 5) {
                if (StrUtil.isBlank(item.getCacheRichEditor())) {
                    num_circle.getDelegate().setBackgroundColor(0xffdcdcdc);
                } else {
                    num_circle.getDelegate().setBackgroundColor(0xfff45250);
                }
            }
        } else {
            num_circle.getDelegate().setBackgroundColor(0xffdcdcdc);
        }
        // Reached for every type, including other non-null types that set no color and so keep the
        // cell's current background. Position 0 shows 1.
        holder.setText(R.id.question_num, String.valueOf(holder.getLayoutPosition() + 1));
    }

}
