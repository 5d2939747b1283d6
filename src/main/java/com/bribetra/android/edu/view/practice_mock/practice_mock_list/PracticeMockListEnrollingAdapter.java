/*
 * Binds each mock-paper row of the enrolling list: the newest badge, name, price, in-exam strip,
 * enrolled badge, enrolment and exam times, enrolment count, and one action button. A paper with
 * sub-papers gets a nested vertical list driven by PracticeMockListEnrollingInnerAdapter, which
 * receives the parent's purchase state, price, id and sub-paper names. A paper without sub-papers
 * shows its own exam time. The action button is first reset, then rewritten by a chain of
 * independent checks on the paper's Boolean flags, so the last matching check decides what the
 * user sees.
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

public class PracticeMockListEnrollingAdapter extends BaseQuickAdapter<PracticeMockPaperModel, BaseViewHolder> {
    public PracticeMockListEnrollingAdapter(int layoutResId, List<PracticeMockPaperModel> data) {
        super(layoutResId, data);
    }

    public PracticeMockListEnrollingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PracticeMockPaperModel practiceMockPaperModel) {
        // 设置最新标志
        if (viewHolder.getBindingAdapterPosition() == 0) {
            viewHolder.setGone(R.id.iv_newest, false);
        } else {
            viewHolder.setGone(R.id.iv_newest, true);
        }
        // 设置试卷名称
        viewHolder.setText(R.id.tv_paper_name, practiceMockPaperModel.getPaperName());
        // 设置价格
        if (practiceMockPaperModel.getPrice() != null && practiceMockPaperModel.getPrice().compareTo(BigDecimal.ZERO) != 0) {
            viewHolder.setText(R.id.tv_price, "￥" + practiceMockPaperModel.getPrice() + "元");
        } else {
            viewHolder.setText(R.id.tv_price, "免费");
        }
        // 设置考试中
        LinearLayout linearLayoutExamingContainer = viewHolder.findView(R.id.ll_container_item_mocking);
        // The Boolean is checked for null before unboxing, so a missing flag hides the in-exam
        // strip the same way false does.
        if (practiceMockPaperModel.getIfExamTime() != null && practiceMockPaperModel.getIfExamTime()) {
            linearLayoutExamingContainer.setVisibility(View.VISIBLE);
        } else {
            linearLayoutExamingContainer.setVisibility(View.GONE);
        }
        // 设置报名标志
        if (practiceMockPaperModel.getUserIfEnroll()) {
            viewHolder.setGone(R.id.iv_enrolled, false);
        } else {
            viewHolder.setGone(R.id.iv_enrolled, true);
        }
        // 设置报名时间
        viewHolder.setText(R.id.tv_enroll_time, "报名时间: " + DateUtil.format(practiceMockPaperModel.getEnrollStartTime(), "yyyy-MM-dd HH:mm") + " ~ " + DateUtil.format(practiceMockPaperModel.getEnrollEndTime(), "yyyy-MM-dd HH:mm"));
        // 设置已报名人数
        viewHolder.setText(R.id.tv_enroll_number, String.valueOf(practiceMockPaperModel.getEnrollNumber()));
        // 子试卷列表
        RecyclerView recyclerView = viewHolder.findView(R.id.inner_recycler_view);
        // With sub-papers, each inner row shows its own exam time, so the parent's exam-time text
        // is hidden. A new inner adapter is built on every bind.
        if (practiceMockPaperModel.getSubPaperList() != null && practiceMockPaperModel.getSubPaperList().size() > 0) {
            viewHolder.setGone(R.id.tv_exam_time, true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            PracticeMockListEnrollingInnerAdapter innerAdapter = new PracticeMockListEnrollingInnerAdapter(R.layout.item_practice_mock_list_enrolling_inner);
            innerAdapter.setPurchased(practiceMockPaperModel.getPurchased());
            innerAdapter.setPrice(practiceMockPaperModel.getPrice());
            innerAdapter.setPaperId(practiceMockPaperModel.getId());
            // The names array keeps the same index order as the sub-paper list. Inner rows pass
            // the whole array on to the detail screen when opened.
            String[] subPaperNames = new String[practiceMockPaperModel.getSubPaperList().size()];
            for (int i = 0; i < practiceMockPaperModel.getSubPaperList().size(); i++) {
                PracticeMockPaperModel subPaper = practiceMockPaperModel.getSubPaperList().get(i);
                subPaperNames[i] = subPaper.getPaperName();
            }
            innerAdapter.setSubPaperNames(subPaperNames);
            recyclerView.setAdapter(innerAdapter);
            innerAdapter.addData(practiceMockPaperModel.getSubPaperList());
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Without sub-papers, the exam window is shown on the parent row and the nested list
            // is hidden.
            viewHolder.setText(R.id.tv_exam_time, "考试时间: " + DateUtil.format(practiceMockPaperModel.getExamStartTime(), "yyyy-MM-dd HH:mm") + " ~ " + DateUtil.format(practiceMockPaperModel.getExamEndTime(), "yyyy-MM-dd HH:mm"));
            viewHolder.setGone(R.id.tv_exam_time, false);
            recyclerView.setVisibility(View.GONE);
        }
        TextView bottomBtn = viewHolder.findView(R.id.rtv_bottom);
        // Every property the branches below may change is reset first, because a recycled row can
        // still carry the colours or text of a different paper.
        bottomBtn.setEnabled(true);
        bottomBtn.setText("");
        bottomBtn.setTextColor(ColorUtils.getColor(R.color.white));
        bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));
        // The button stays hidden unless a check below matches. The checks are not exclusive: each
        // match rewrites visibility, background and text, so when several match, the later one in
        // source order wins.
        bottomBtn.setVisibility(View.GONE);
        // 组装父按钮
        if (!practiceMockPaperModel.getPurchased()) {
            bottomBtn.setVisibility(View.VISIBLE);
            bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));
            // The purchase button is the only state that changes the text colour, to brown. Every
            // later check requires purchased, so an unpurchased paper always ends on 立即购买.
            bottomBtn.setTextColor(ColorUtils.getColor(R.color.brown));
            bottomBtn.setText("立即购买");
        }
        // Outside the enrolment window, a purchased but not enrolled paper gets no enrol button
        // from this check.
        if (practiceMockPaperModel.getPurchased() && !practiceMockPaperModel.getUserIfEnroll() && practiceMockPaperModel.getIfEnrollTime()) {
            bottomBtn.setVisibility(View.VISIBLE);
            bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));
            bottomBtn.setText("立即报名");
        }
        // CollUtil.isEmpty treats null and empty lists alike. Papers with sub-papers skip every
        // exam-stage state here, because the inner adapter shows those states per sub-paper.
        if (CollUtil.isEmpty(practiceMockPaperModel.getSubPaperList())) {
            if (practiceMockPaperModel.getPurchased() && practiceMockPaperModel.getUserIfEnroll() && practiceMockPaperModel.getIfExamTime() != null && practiceMockPaperModel.getIfExamTime()) {
                bottomBtn.setVisibility(View.VISIBLE);
                bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_red));
                bottomBtn.setText("开始答题");
            }
            // 参加补考 and the 等待补考 check below share the same conditions except for finished: true
            // gives the blue make-up button, while null or false gives the grey waiting one.
            if (practiceMockPaperModel.getPurchased() && (practiceMockPaperModel.getUserIfSubmit() == null || !practiceMockPaperModel.getUserIfSubmit()) && practiceMockPaperModel.getIfExamEnd() != null && practiceMockPaperModel.getIfExamEnd() && practiceMockPaperModel.getFinished() != null && practiceMockPaperModel.getFinished()) {
                bottomBtn.setVisibility(View.VISIBLE);
                bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_blue));
                bottomBtn.setText("参加补考");
            }
            // Example of ordering: purchased, enrolled, ifExamTime true and ifExamStart null
            // matches both this check and the 开始答题 check above. The later grey 等待开考 is what shows.
            if (practiceMockPaperModel.getPurchased() && practiceMockPaperModel.getUserIfEnroll() != null && practiceMockPaperModel.getUserIfEnroll() && (practiceMockPaperModel.getIfExamStart() == null || !practiceMockPaperModel.getIfExamStart())) {
                bottomBtn.setVisibility(View.VISIBLE);
                bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
                bottomBtn.setText("等待开考");
            }
            if (practiceMockPaperModel.getPurchased() && (practiceMockPaperModel.getUserIfSubmit() == null || !practiceMockPaperModel.getUserIfSubmit()) && practiceMockPaperModel.getIfExamEnd() != null && practiceMockPaperModel.getIfExamEnd() && (practiceMockPaperModel.getFinished() == null || !practiceMockPaperModel.getFinished())) {
                bottomBtn.setVisibility(View.VISIBLE);
                bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
                bottomBtn.setText("等待补考");
            }
            // This check comes last, so it overrides 等待开考. For example, purchased, enrolled,
            // submitted, exam ended and ifExamStart null ends on the green 查看成绩.
            if (practiceMockPaperModel.getPurchased() && practiceMockPaperModel.getUserIfSubmit() != null && practiceMockPaperModel.getUserIfSubmit() && practiceMockPaperModel.getIfExamEnd() != null && practiceMockPaperModel.getIfExamEnd()) {
                bottomBtn.setVisibility(View.VISIBLE);
                bottomBtn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_green));
                bottomBtn.setText("查看成绩");
            }
        }
    }
}
