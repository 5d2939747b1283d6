/*
 * Binds one row per question type in a score breakdown list, showing its accuracy, its score
 * against the maximum, and a type label. Type ids 1 to 5 each map to a fixed label, and every
 * branch formats its row the same way.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_show_score;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.VipQuestionTypeScoreVoList;

import java.math.BigDecimal;

public class VipScoreVoListAdapter extends BaseQuickAdapter<VipQuestionTypeScoreVoList, BaseViewHolder> {
  public VipScoreVoListAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, VipQuestionTypeScoreVoList item) {
    // Rows with a type id outside 1 to 5, or whose maximum score is not above zero, set no text. A
    // reused holder then keeps whatever it showed before.
    if(item.getTypeId() == 1) {
      // BigDecimal.compareTo returns -1, 0 or 1, so a result of 1 means allScore is greater than
      // zero. The score line then reads as "score/allScore", for example "6/10".
      if (item.getAllScore().compareTo(BigDecimal.ZERO)==1) {
          // A null accuracy leaves the accuracy view untouched, and no "%" label is written.
          if (item.getAccuracy() != null) {
              helper.setText(R.id.tv_accuracy, item.getAccuracy().toString() + "%");
          }
          helper.setText(R.id.tv_score, item.getScore().toString() + "/" + item.getAllScore().toString());
          helper.setText(R.id.tv_examDto, "单项选择");
      }
    }else if(item.getTypeId() == 2) {
        if (item.getAllScore().compareTo(BigDecimal.ZERO) == 1) {
            if (item.getAccuracy() != null) {
                helper.setText(R.id.tv_accuracy, item.getAccuracy().toString() + "%");
            }
            helper.setText(R.id.tv_score, item.getScore().toString() + "/" + item.getAllScore().toString());
            helper.setText(R.id.tv_examDto, "多项选择");
        }
    }else if(item.getTypeId() == 3) {
        if (item.getAllScore().compareTo(BigDecimal.ZERO) == 1) {
            if (item.getAccuracy() != null) {
                helper.setText(R.id.tv_accuracy, item.getAccuracy().toString() + "%");
            }
            helper.setText(R.id.tv_score, item.getScore().toString() + "/" + item.getAllScore().toString());
            helper.setText(R.id.tv_examDto, "判断题");
        }
    }else if(item.getTypeId() == 4) {
        if (item.getAllScore().compareTo(BigDecimal.ZERO) == 1) {
            if (item.getAccuracy() != null) {
                helper.setText(R.id.tv_accuracy, item.getAccuracy().toString() + "%");
            }
            helper.setText(R.id.tv_score, item.getScore().toString() + "/" + item.getAllScore().toString());
            helper.setText(R.id.tv_examDto, "主观题");
        }
    }else if(item.getTypeId() == 5) {
        if (item.getAllScore().compareTo(BigDecimal.ZERO) == 1) {
            if (item.getAccuracy() != null) {
                helper.setText(R.id.tv_accuracy, item.getAccuracy().toString() + "%");
            }
            helper.setText(R.id.tv_score, item.getScore().toString() + "/" + item.getAllScore().toString());
            helper.setText(R.id.tv_examDto, "填空题");
        }
    }
  }
}
