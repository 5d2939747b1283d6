/*
 * Binds the sub-paper rows nested inside an enrolling-list paper. For each row it shows the name
 * and exam window, an in-exam strip, and one action button chosen from the sub-paper's flags. The
 * parent adapter sets purchase state, price, parent paper id and all sub-paper names through
 * setters before adding rows. Tapping either the button or the whole row opens the detail screen
 * for that sub-paper under the parent paper.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;
import com.bribetra.android.edu.view.practice_mock.practice_mock_detail.PracticeMockDetailActivity;

import java.math.BigDecimal;
import java.util.List;

public class PracticeMockListEnrollingInnerAdapter extends BaseQuickAdapter<PracticeMockPaperModel, BaseViewHolder> {
    /**
     * Unboxed in every button check in convert, so the parent must set it before any row binds.
     */
    private Boolean purchased;
    private BigDecimal price;
    /**
     * The parent paper's id. Every row sends it as "paperId", while the row's own id goes as
     * "subPaperId".
     */
    private Long paperId;
    /**
     * Names of all sibling sub-papers, in list order, passed unchanged to the detail screen.
     */
    private String[] subPaperNames;

    public PracticeMockListEnrollingInnerAdapter(int layoutResId, List<PracticeMockPaperModel> data) {
        super(layoutResId, data);
    }

    public PracticeMockListEnrollingInnerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PracticeMockPaperModel practiceMockPaperModel) {
        baseViewHolder.setText(R.id.tv_item_paper_name, practiceMockPaperModel.getPaperName());
        baseViewHolder.setText(R.id.tv_item_exam_time, "考试时间: " + DateUtil.format(practiceMockPaperModel.getExamStartTime(), "yyyy-MM-dd HH:mm") + " ~ " + DateUtil.format(practiceMockPaperModel.getExamEndTime(), "yyyy-MM-dd HH:mm"));
        // 设置考试中
        LinearLayout linearLayoutExamingContainer = baseViewHolder.findView(R.id.ll_container_item_mocking);
        if (practiceMockPaperModel.getIfExamTime() != null && practiceMockPaperModel.getIfExamTime()) {
            linearLayoutExamingContainer.setVisibility(View.VISIBLE);
        } else {
            linearLayoutExamingContainer.setVisibility(View.GONE);
        }
        // 组装子按钮
        LinearLayout linearLayoutBtnContainer = baseViewHolder.findView(R.id.ll_container_item_paper_btn);
        // The button container starts hidden and the button is reset on each bind, since recycled
        // rows may keep a previous sub-paper's state.
        linearLayoutBtnContainer.setVisibility(View.GONE);
        TextView bottomBtn = baseViewHolder.findView(R.id.rtv_item_paper_btn);
        bottomBtn.setEnabled(true);
        bottomBtn.setText("");
        bottomBtn.setTextColor(ColorUtils.getColor(R.color.white));
        bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));
        // Unlike the parent adapter, enrolment is null-checked here, and there is no purchase or
        // enrol button. As there, the checks are independent and the last one that matches decides
        // the button.
        if (purchased && practiceMockPaperModel.getUserIfEnroll() != null && practiceMockPaperModel.getUserIfEnroll() && practiceMockPaperModel.getIfExamTime() != null && practiceMockPaperModel.getIfExamTime()) {
            linearLayoutBtnContainer.setVisibility(View.VISIBLE);
            bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_red));
            bottomBtn.setText("开始答题");
        }
        if (purchased && (practiceMockPaperModel.getUserIfSubmit() == null || !practiceMockPaperModel.getUserIfSubmit()) && practiceMockPaperModel.getIfExamEnd() != null && practiceMockPaperModel.getIfExamEnd() && practiceMockPaperModel.getFinished() != null && practiceMockPaperModel.getFinished()) {
            linearLayoutBtnContainer.setVisibility(View.VISIBLE);
            bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_blue));
            bottomBtn.setText("参加补考");
        }
        // For example, a sub-paper that is enrolled, in its exam time and with ifExamStart false
        // matches 开始答题 above, but ends on the grey 等待开考.
        if (purchased && practiceMockPaperModel.getUserIfEnroll() != null && practiceMockPaperModel.getUserIfEnroll() && (practiceMockPaperModel.getIfExamStart() == null || !practiceMockPaperModel.getIfExamStart())) {
            linearLayoutBtnContainer.setVisibility(View.VISIBLE);
            bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
            bottomBtn.setText("等待开考");
        }
        if (purchased && (practiceMockPaperModel.getUserIfSubmit() == null || !practiceMockPaperModel.getUserIfSubmit()) && practiceMockPaperModel.getIfExamEnd() != null && practiceMockPaperModel.getIfExamEnd() && (practiceMockPaperModel.getFinished() == null || !practiceMockPaperModel.getFinished())) {
            linearLayoutBtnContainer.setVisibility(View.VISIBLE);
            bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
            bottomBtn.setText("等待补考");
        }
        // Submitted and ended always wins over the make-up checks, because they require not
        // submitted. It also overrides 等待开考 when both match.
        if (purchased && practiceMockPaperModel.getUserIfSubmit() != null && practiceMockPaperModel.getUserIfSubmit() && practiceMockPaperModel.getIfExamEnd() != null && practiceMockPaperModel.getIfExamEnd()) {
            linearLayoutBtnContainer.setVisibility(View.VISIBLE);
            bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_green));
            bottomBtn.setText("查看成绩");
        }
        // The button and the whole row open the same detail intent, so a tap anywhere on the row
        // behaves like the button even when the button is hidden.
        bottomBtn.setOnClickListener((v) -> {
            Long subPaperId = practiceMockPaperModel.getId();
            Intent intent = new Intent(getContext(), PracticeMockDetailActivity.class);
            intent.putExtra("paperId", paperId);
            intent.putExtra("subPaperId", subPaperId);
            intent.putExtra("subPaperNames", subPaperNames);
            ActivityUtils.startActivity(intent);
        });
        baseViewHolder.itemView.setOnClickListener((v) -> {
            Long subPaperId = practiceMockPaperModel.getId();
            Intent intent = new Intent(getContext(), PracticeMockDetailActivity.class);
            intent.putExtra("paperId", paperId);
            intent.putExtra("subPaperId", subPaperId);
            intent.putExtra("subPaperNames", subPaperNames);
            ActivityUtils.startActivity(intent);
        });
    }

    public void setPurchased(Boolean purchased) {
        this.purchased = purchased;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPaperId(Long paperId) {
        this.paperId = paperId;
    }

    public void setSubPaperNames(String[] subPaperNames) {
        this.subPaperNames = subPaperNames;
    }
}
