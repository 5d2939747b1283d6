/*
 * Binds one evaluation question per list row: a numbered heading with its score, the question as a
 * column of images, a scoring area chosen by question type, and an optional analysis shown as
 * images. Image names arrive as comma-separated strings, and each is loaded with Glide from a
 * fixed media base address. Rows are recycled, so convert clears added images and resets
 * visibility and button colours before applying the current question.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_record_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.evaluation.EvaluationPaperQuestionModel;
import com.flyco.roundview.RoundTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationRecordDetailInnerAdapter extends BaseQuickAdapter<EvaluationPaperQuestionModel, BaseViewHolder> {
    public Map<Long, String> etTextAry  = new HashMap<>();

    public EvaluationRecordDetailInnerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public EvaluationRecordDetailInnerAdapter(int layoutResId, List<EvaluationPaperQuestionModel> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaluationPaperQuestionModel evaluationPaperQuestionModel) {
        //题目轮次
        String num = "第" + (baseViewHolder.getAdapterPosition() + 1) + "题(" + evaluationPaperQuestionModel.getQuestionScore().toString() + "分)";
        baseViewHolder.setText(R.id.score, num);
        //题目内容
        LinearLayout ll_question_container = baseViewHolder.findView(R.id.ll_question_container);
        // Drops the images a recycled row added for its previous question before adding this
        // question's images.
        ll_question_container.removeAllViews();
        // One image per comma-separated name: "a.png,b.png" adds two ImageViews in that order.
        String[] str1 = evaluationPaperQuestionModel.getQuestion().split(",");
        for (int i=0;i<str1.length;i++) {
            ImageView imageView = new ImageView(getContext());
            ll_question_container.addView(imageView);
            Glide.with(getContext()).load("https://media-bucket.example/" + str1[i]).into(imageView);
        }

        //用户打分操作区域
        LinearLayout ll_input_score_container = baseViewHolder.findView(R.id.ll_input_score_container);
        LinearLayout ll_btn_score_container = baseViewHolder.findView(R.id.ll_btn_score_container);
        // Both scoring areas start hidden, so a recycled row shows at most the one that matches
        // this question's type, and neither for any other type value.
        ll_input_score_container.setVisibility(View.GONE);
        ll_btn_score_container.setVisibility(View.GONE);

        if (evaluationPaperQuestionModel.getQuestionType() == 1) {
            baseViewHolder.setText(R.id.tv_score, "本题满分" + evaluationPaperQuestionModel.getQuestionScore().toString() + "分");
            //原有的编辑框数据
            if (StrUtil.isNotEmpty(evaluationPaperQuestionModel.getUserAnswer())) {
                baseViewHolder.setText(R.id.et_score, evaluationPaperQuestionModel.getUserAnswer());
            } else {
                baseViewHolder.setText(R.id.et_score, "");
            }

            ll_input_score_container.setVisibility(View.VISIBLE);
        } else if (evaluationPaperQuestionModel.getQuestionType() == 2) {
            baseViewHolder.setText(R.id.tv_right_answer, "【正确答案】：" + evaluationPaperQuestionModel.getAnswer());
            RoundTextView rtv_y = baseViewHolder.findView(R.id.btn_y);
            RoundTextView rtv_n = baseViewHolder.findView(R.id.btn_n);

            // Both buttons are reset to grey first. Then at most one is coloured: green for a
            // stored answer of "right", red for "wrong", compared ignoring case.
            rtv_y.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey));
            rtv_n.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_grey));

            //原有选择修改颜色
            if (StrUtil.isNotEmpty(evaluationPaperQuestionModel.getUserAnswer())) {
                if ("right".equalsIgnoreCase(evaluationPaperQuestionModel.getUserAnswer())) {
                    rtv_y.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_green));
                }
                if ("wrong".equalsIgnoreCase(evaluationPaperQuestionModel.getUserAnswer())) {
                    rtv_n.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.live_pad_red));
                }
            }

            ll_btn_score_container.setVisibility(View.VISIBLE);

        }
        //题目解析
        LinearLayout ll_analysis_container = baseViewHolder.findView(R.id.ll_analysis_container);
        ll_analysis_container.removeAllViews();
        // isNotBlank treats a whitespace-only analysis as absent, which hides the container.
        if (StrUtil.isNotBlank(evaluationPaperQuestionModel.getAnalysis())) {
            ll_analysis_container.setVisibility(View.VISIBLE);
            // Split and loaded the same way as the question images, one ImageView per
            // comma-separated name.
            String[] str2 = evaluationPaperQuestionModel.getAnalysis().split(",");
            for (String s : str2) {
                ImageView imageView = new ImageView(getContext());
                ll_analysis_container.addView(imageView);
                Glide.with(getContext()).load("https://media-bucket.example/" + s).into(imageView);
            }

        }else {
            ll_analysis_container.removeAllViews();
            ll_analysis_container.setVisibility(View.GONE);
        }

    }
}
