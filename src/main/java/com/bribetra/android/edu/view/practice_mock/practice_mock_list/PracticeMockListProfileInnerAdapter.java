/*
 * Binds the sub-papers of one mock paper inside that paper's row. The parent adapter sets the
 * parent paper id, its purchase flag, its price and the array of all sub-paper names before adding
 * rows. convert reads the purchase flag in every rule, and the click handler sends the id and the
 * names on. Each row shows its name, exam window, mocking banner and a button whose label and
 * colour come from a sequence of conditions, where the last match wins. Tapping the button opens
 * the detail screen for that sub-paper.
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

public class PracticeMockListProfileInnerAdapter extends BaseQuickAdapter<PracticeMockPaperModel, BaseViewHolder> {

    /**
     * Set by the parent adapter, so every sub-paper row uses the parent's values rather than state
     * of its own.
     */
    private Long paperId;
    private String[] subPaperNames;
    private Boolean purchased;
    private BigDecimal price;

    public PracticeMockListProfileInnerAdapter(int layoutResId, List<PracticeMockPaperModel> data) {
        super(layoutResId, data);
    }

    public PracticeMockListProfileInnerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PracticeMockPaperModel item) {
        holder.setText(R.id.tv_item_paper_name, item.getPaperName());
        holder.setText(R.id.tv_item_exam_time, "考试时间: " +
                DateUtil.format(item.getExamStartTime(), "yyyy-MM-dd HH:mm") + " ~ " +
                DateUtil.format(item.getExamEndTime(), "yyyy-MM-dd HH:mm"));
        LinearLayout ll_container_item_mocking = holder.findView(R.id.ll_container_item_mocking);
        // getIfExamTime may be null here, as the rules below also allow.
        if (item.getIfExamTime() != null && item.getIfExamTime()) {
            ll_container_item_mocking.setVisibility(View.VISIBLE);
        } else {
            ll_container_item_mocking.setVisibility(View.GONE);
        }

        // The button container starts hidden and the button is reset on each bind because rows are
        // recycled. A row shows a button only if one of the rules below matches.
        LinearLayout ll_container_item_paper_btn = holder.findView(R.id.ll_container_item_paper_btn);
        ll_container_item_paper_btn.setVisibility(View.GONE);
        TextView rtv_item_paper_btn = holder.findView(R.id.rtv_item_paper_btn);
        rtv_item_paper_btn.setEnabled(true);
        rtv_item_paper_btn.setText("");
        rtv_item_paper_btn.setTextColor(ColorUtils.getColor(R.color.white));
        rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));

        // Every rule requires the parent paper to be purchased, so an unpurchased paper shows no
        // buttons on any of its sub-papers.
        if (purchased && item.getUserIfEnroll() != null && item.getUserIfEnroll()
                && item.getIfExamTime() != null && item.getIfExamTime()) {
            ll_container_item_paper_btn.setVisibility(View.VISIBLE);
            rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_red));
            rtv_item_paper_btn.setText("开始答题");
        }

        if (purchased && (item.getUserIfSubmit() == null || !item.getUserIfSubmit()) && item.getIfExamEnd() != null && item.getIfExamEnd()
                && item.getFinished() != null && item.getFinished()) {
            ll_container_item_paper_btn.setVisibility(View.VISIBLE);
            rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_blue));
            rtv_item_paper_btn.setText("参加补考");
        }

        // This rule is evaluated after the start-answering rule. An enrolled row whose exam-start
        // flag is false or null therefore ends up with the grey "等待开考" label even when the
        // exam-time flag is true.
        if (purchased && item.getUserIfEnroll() != null && item.getUserIfEnroll() && (item.getIfExamStart() == null || !item.getIfExamStart())) {
            ll_container_item_paper_btn.setVisibility(View.VISIBLE);
            rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
            rtv_item_paper_btn.setText("等待开考");
        }

        // Same condition as the blue rule above with the finished flag inverted: finished false or
        // null gives this grey label.
        if (purchased && (item.getUserIfSubmit() == null || !item.getUserIfSubmit()) && item.getIfExamEnd() != null && item.getIfExamEnd()
                && (item.getFinished() == null || !item.getFinished())) {
            ll_container_item_paper_btn.setVisibility(View.VISIBLE);
            rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
            rtv_item_paper_btn.setText("等待补考");
        }

        // This is the last rule, so a submitted sub-paper whose exam has ended always shows the
        // green label.
        if (purchased && item.getUserIfSubmit() != null && item.getUserIfSubmit() && item.getIfExamEnd() != null && item.getIfExamEnd()) {
            ll_container_item_paper_btn.setVisibility(View.VISIBLE);
            rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_green));
            rtv_item_paper_btn.setText("查看成绩");
        }

        // A new listener is attached on every bind. It replaces the recycled view's previous
        // listener and captures this row's item. The parent paperId is sent together with the
        // sub-paper's own id and the full names array.
        rtv_item_paper_btn.setOnClickListener(view -> {
            Long subPaperId = item.getId();
            Intent intent = new Intent(getContext(), PracticeMockDetailActivity.class);
            intent.putExtra("paperId", this.paperId);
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

    /**
     * The array is stored as given and put into every detail intent this adapter starts.
     */
    public void setSubPaperNames(String[] subPaperNames) {
        this.subPaperNames = subPaperNames;
    }
}
