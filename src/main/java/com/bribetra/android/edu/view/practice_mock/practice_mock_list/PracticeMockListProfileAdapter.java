/*
 * Binds each mock paper into a list row: its name, its price or a free label, its enrollment
 * window, its enrollment count and a mocking banner. A paper with sub-papers gets a new
 * PracticeMockListProfileInnerAdapter in its nested list. That adapter is given the paper's
 * purchase flag, price, id and the array of sub-paper names, and the sub-paper buttons appear
 * there. A paper without sub-papers shows its own exam window instead. The bottom button is reset
 * on every bind, then a sequence of conditions picks its label and colour, and later matches
 * override earlier ones.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;

import java.math.BigDecimal;
import java.util.List;

public class PracticeMockListProfileAdapter extends BaseQuickAdapter<PracticeMockPaperModel, BaseViewHolder> {

    public PracticeMockListProfileAdapter(int layoutResId, List<PracticeMockPaperModel> data) {
        super(layoutResId, data);
    }

    public PracticeMockListProfileAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PracticeMockPaperModel item) {
        holder.setText(R.id.tv_paper_name, item.getPaperName());
        // compareTo is used rather than equals, so a price of 0.00 counts as free just like 0. Any
        // other value is printed in BigDecimal's string form, so 19.90 becomes "￥19.90元".
        if (item.getPrice() == null || item.getPrice().compareTo(BigDecimal.ZERO) == 0) {
            holder.setText(R.id.tv_price, "免费");
        } else {
            holder.setText(R.id.tv_price, "￥" + item.getPrice() + "元");
        }
        // Rows are recycled, so both branches set visibility explicitly. The banner shows only
        // when the exam-time flag is exactly true, and null is treated as false.
        LinearLayout ll_container_item_mocking = holder.findView(R.id.ll_container_item_mocking);
        if (item.getIfExamTime() != null && item.getIfExamTime()) {
            ll_container_item_mocking.setVisibility(View.VISIBLE);
        } else {
            ll_container_item_mocking.setVisibility(View.GONE);
        }

        // setGone with false shows the enrolled badge, and true hides it.
        if (item.getUserIfEnroll()) {
            holder.setGone(R.id.iv_enrolled, false);
        } else {
            holder.setGone(R.id.iv_enrolled, true);
        }

        holder.setText(R.id.tv_enroll_time, "报名时间: " +
                DateUtil.format(item.getEnrollStartTime(), "yyyy-MM-dd HH:mm") + " ~ " +
                DateUtil.format(item.getEnrollEndTime(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_enroll_number, String.valueOf(item.getEnrollNumber()));

        // The nested list is rebuilt on every bind with a new layout manager and a new inner
        // adapter, so a recycled row never keeps the sub-papers of the item it showed before.
        RecyclerView recycler_view = holder.findView(R.id.inner_recycler_view);
        if (item.getSubPaperList() != null && item.getSubPaperList().size() > 0) {
            holder.setGone(R.id.tv_exam_time, true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler_view.setLayoutManager(layoutManager);
            // The inner adapter's setters run before addData because its convert reads the
            // purchase flag and the parent id while binding the rows that addData adds.
            PracticeMockListProfileInnerAdapter adapter = new PracticeMockListProfileInnerAdapter(R.layout.item_practice_mock_list_profile_inner);
            adapter.setPurchased(item.getPurchased());
            adapter.setPrice(item.getPrice());
            adapter.setPaperId(item.getId());
            // Names are collected in list order, so index i matches sub-paper i. The same array is
            // handed to every sub-paper row and is passed on when one of them is opened.
            String[] subPaperNames = new String[item.getSubPaperList().size()];
            for (int i = 0; i < item.getSubPaperList().size(); i++) {
                subPaperNames[i] = item.getSubPaperList().get(i).getPaperName();
            }
            adapter.setSubPaperNames(subPaperNames);
            recycler_view.setAdapter(adapter);
            adapter.addData(item.getSubPaperList());
            recycler_view.setVisibility(View.VISIBLE);
        } else {
            // Only a paper without sub-papers shows a single exam window here. With sub-papers,
            // each inner row shows its own window.
            holder.setText(R.id.tv_exam_time, "考试时间: " +
                    DateUtil.format(item.getExamStartTime(), "yyyy-MM-dd HH:mm") + " ~ " +
                    DateUtil.format(item.getExamEndTime(), "yyyy-MM-dd HH:mm"));
            holder.setGone(R.id.tv_exam_time, false);
            recycler_view.setVisibility(View.GONE);
        }

        // Resets the recycled button to a hidden, enabled, white-on-orange default before the
        // rules below run; without this, a row could keep a label from an earlier item. Each
        // following if may overwrite the previous one, so the last matching rule wins.
        TextView rtv_bottom = holder.findView(R.id.rtv_bottom);
        rtv_bottom.setEnabled(true);
        rtv_bottom.setText("");
        rtv_bottom.setTextColor(ColorUtils.getColor(R.color.white));
        rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));
        rtv_bottom.setVisibility(View.GONE);


        // Every later rule also requires purchase, so an unpurchased paper always ends with this
        // label. This is the only branch that switches the text to brown; the others keep the
        // white set by the reset.
        if (!item.getPurchased()) {
            rtv_bottom.setVisibility(View.VISIBLE);
            rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));
            rtv_bottom.setTextColor(ColorUtils.getColor(R.color.brown));
            rtv_bottom.setText("立即购买");
        }

        // This rule matches a paper that is purchased but not yet enrolled while enrollment is
        // open. The text stays white from the reset.
        if (item.getPurchased() && !item.getUserIfEnroll() && item.getIfEnrollTime()) {
            rtv_bottom.setVisibility(View.VISIBLE);
            rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));
            rtv_bottom.setText("立即报名");
        }

        // Exam-state labels are decided here only for papers without sub-papers. For a paper with
        // sub-papers, the bottom button stays as set above, and each sub-paper row gets its own
        // button from the inner adapter.
        if (CollUtil.isEmpty(item.getSubPaperList())) {
            if (item.getPurchased() && item.getUserIfEnroll() && Boolean.TRUE.equals(item.getIfExamTime())) {
                rtv_bottom.setVisibility(View.VISIBLE);
                rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_red));
                rtv_bottom.setText("开始答题");
            }

            if (item.getPurchased() && (item.getUserIfSubmit() == null || !item.getUserIfSubmit())
                    && item.getIfExamEnd() != null && item.getIfExamEnd()
                    && item.getFinished() != null && item.getFinished()) {
                rtv_bottom.setVisibility(View.VISIBLE);
                rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_blue));
                rtv_bottom.setText("参加补考");
            }

            // Example of the override order: a paper that is purchased and enrolled, with
            // exam-time true and exam-start null, matches the start-answering rule above and then
            // this one. The row ends up showing "等待开考" in grey.
            if (item.getPurchased() && item.getUserIfEnroll() != null && item.getUserIfEnroll()
                    && (item.getIfExamStart() == null || !item.getIfExamStart())) {
                rtv_bottom.setVisibility(View.VISIBLE);
                rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
                rtv_bottom.setText("等待开考");
            }

            // Mirrors the blue rule above with the finished flag inverted. After the exam has
            // ended without a submission, finished true gives blue and finished false or null
            // gives this grey label.
            if (item.getPurchased() && (item.getUserIfSubmit() == null || !item.getUserIfSubmit())
                    && item.getIfExamEnd() != null && item.getIfExamEnd()
                    && (item.getFinished() == null || !item.getFinished())) {
                rtv_bottom.setVisibility(View.VISIBLE);
                rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
                rtv_bottom.setText("等待补考");
            }

            // This rule is placed last, so a submitted paper whose exam has ended shows the green
            // label whatever matched earlier.
            if (item.getPurchased() && item.getUserIfSubmit() != null && item.getUserIfSubmit()
                    && item.getIfExamEnd() != null && item.getIfExamEnd()) {
                rtv_bottom.setVisibility(View.VISIBLE);
                rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_green));
                rtv_bottom.setText("查看成绩");
            }
        }
    }
}
