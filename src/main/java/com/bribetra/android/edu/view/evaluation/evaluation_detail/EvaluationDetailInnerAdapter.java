/*
 * Lists the questions of one tab and keeps the user's answers in etTextAry, keyed by question id.
 * Type 1 questions take a typed score; type 2 questions show the correct answer and take a
 * right/wrong mark set by the fragment. One shared TextWatcher writes typed text under questionId,
 * which each score field sets when it gains focus. The watcher is added when a row is attached and
 * removed when it is detached. convert rebuilds every row from the question and from etTextAry,
 * because rows are recycled.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_detail;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.evaluation.EvaluationPaperQuestionModel;
import com.flyco.roundview.RoundTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationDetailInnerAdapter extends BaseQuickAdapter<EvaluationPaperQuestionModel, BaseViewHolder> {
  
  /**
   * Answer per question id: the score text for type 1, or right or wrong for type 2. Its size is
   * the answered count used at submit time.
   */
  public Map<Long,String> etTextAry = new HashMap<>();
  
  public EvaluationDetailInnerAdapter(int layoutResId, @Nullable List<EvaluationPaperQuestionModel> data) {
    super(layoutResId, data);
  }
  
  /**
   * Field initializers run before this body no matter where they are written, so questionId is
   * already -1 here and the bare textWatcher declaration does not reset the watcher.
   */
  public EvaluationDetailInnerAdapter(int layoutResId) {
    super(layoutResId);
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      
      }
      
      @Override
      public void afterTextChanged(Editable s) {
        // Stores the whole current text, so each keystroke replaces the last value; clearing the
        // field stores an empty string.
        etTextAry.put(questionId,s.toString());
      }
    };
  }
  
  // 当前获得焦点的EditText对应的题目id
  long questionId = -1;
  InputMethodManager inputMethodManager;
  /**
   * One watcher shared by every row; it tells rows apart only through questionId.
   */
  TextWatcher textWatcher;
  
  @Override
  protected void convert(BaseViewHolder helper, EvaluationPaperQuestionModel bean) {
  
    // The number comes from adapter position plus one, so position 0 shows question 1, followed by
    // the full score.
    helper.setText(R.id.score, "第" + (helper.getAdapterPosition() + 1) + "题(" + bean.getQuestionScore().toString() + "分)");
    //题目
    LinearLayout ll_question_container = (LinearLayout) helper.findView(R.id.ll_question_container);
    //清空容器
    ll_question_container.removeAllViews();
    //填充题目图片
    String[] split = bean.getQuestion().split(",");
    // The question is a comma-separated list of image paths; a.png,b.png gives two ImageViews in
    // that order.
    for (String pic : split) {
      ImageView iv = new ImageView(getContext());
      ll_question_container.addView(iv);
      Glide.with(getContext()).load("https://assets.example/" + pic).into(iv);
    }
    LinearLayout ll_input_score_container = (LinearLayout) helper.findView(R.id.ll_input_score_container);
    LinearLayout ll_btn_score_container = (LinearLayout) helper.findView(R.id.ll_btn_score_container);
    // Hides both answer areas first so a recycled row doesn't keep the previous question's
    // controls; types other than 1 and 2 show neither.
    ll_input_score_container.setVisibility(View.GONE);
    ll_btn_score_container.setVisibility(View.GONE);
    //1：输入得分 2：判断对错
    if (bean.getQuestionType() == 1) {
      helper.setText(R.id.tv_score, "本题满分" + bean.getQuestionScore().toString() + "分");
      ll_input_score_container.setVisibility(View.VISIBLE);
      EditText et_score = (EditText) helper.findView(R.id.et_score);
      // The input filter is built with zero and the question's full score.
      et_score.setFilters(new InputFilter[]{new InputFilterMixAndMax(new BigDecimal("0"), bean.getQuestionScore())});
      // Restores the stored score, or blanks the field so a recycled view doesn't show another
      // question's text.
      if(etTextAry.get(bean.getId()) != null) {
        et_score.setText(etTextAry.get(bean.getId()));
      } else {
        et_score.setText("");
      }
      // Records which question the shared watcher should write to while this field has focus.
      et_score.setOnFocusChangeListener((v, hasFocus) -> {
        if (hasFocus) {
          //记录当前获得焦点的EditText
          questionId = bean.getId();
        }
      });
      
    } else if (bean.getQuestionType() == 2) {
      helper.setText(R.id.tv_right_answer, "【正确答案】：" + bean.getAnswer());
      RoundTextView btn_y = (RoundTextView) helper.findView(R.id.btn_y);
      RoundTextView btn_n = (RoundTextView) helper.findView(R.id.btn_n);
      // Resets both buttons to grey before applying any stored mark, since the view may have shown
      // another question.
      btn_y.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey));
      btn_n.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey));
      if(etTextAry.get(bean.getId()) != null) {
        if("right".equalsIgnoreCase(etTextAry.get(bean.getId()))) {
          btn_y.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_green));
        }
        if("wrong".equalsIgnoreCase(etTextAry.get(bean.getId()))) {
          btn_n.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.live_pad_red));
        }
      }
      ll_btn_score_container.setVisibility(View.VISIBLE);
    }
    //解析
    LinearLayout ll_analysis_container = (LinearLayout) helper.findView(R.id.ll_analysis_container);
    ll_analysis_container.removeAllViews();
    //填充解析图片
    if (StrUtil.isNotBlank(bean.getAnalysis())) {
      ll_analysis_container.setVisibility(View.VISIBLE);
      String[] split1 = bean.getAnalysis().split(",");
      for (String pic : split1) {
        ImageView iv = new ImageView(getContext());
        ll_analysis_container.addView(iv);
        Glide.with(getContext()).load("https://assets.example/" + pic).into(iv);
      }
    } else {
      ll_analysis_container.removeAllViews();
      ll_analysis_container.setVisibility(View.GONE);
    }
    
  }
  
  @Override
  public void onViewAttachedToWindow(BaseViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    EditText et_score = (EditText) holder.findView(R.id.et_score);
    // Pairs with the removal on detach, so a recycled field never carries the watcher twice.
    et_score.addTextChangedListener(textWatcher);
  }
  
  @Override
  public void onViewDetachedFromWindow(BaseViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    EditText et_score = (EditText) holder.findView(R.id.et_score);
    et_score.removeTextChangedListener(textWatcher);
    // Drops focus so a detached field does not stay the focused input.
    et_score.clearFocus();
    
  }
}
