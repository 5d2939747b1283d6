/*
 * Binds one row per paper in the not-yet-enrolled list: name, price, an in-exam badge, an enrolled
 * icon, the enrollment window and count. A paper with stages gets a nested list driven by
 * PracticeMockListUnEnrollingInnerAdapter. That adapter receives the parent's purchased flag,
 * price, id and stage names before its rows are added. A paper without stages shows its own exam
 * time instead. The bottom button is reset on every bind, then a series of independent checks on
 * the paper's flags picks its label and colour, and the last matching check wins.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.List;

public class PracticeMockListUnEnrollingAdapter extends BaseQuickAdapter<PracticeMockPaperModel, BaseViewHolder> {

    public PracticeMockListUnEnrollingAdapter(int layoutResId, @Nullable List<PracticeMockPaperModel> data) {
        super(layoutResId, data);
    }

    public PracticeMockListUnEnrollingAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, PracticeMockPaperModel item) {
        helper.setText(R.id.tv_paper_name, item.getPaperName());
        // Zero is tested with compareTo, so 0 and 0.00 both get the free label. Any other price is
        // shown through BigDecimal's string form, so 9.90 becomes ￥9.90元.
        if (item.getPrice() == null || item.getPrice().compareTo(BigDecimal.ZERO) ==  0) {
            helper.setText(R.id.tv_price, "免费");
        }else {
            helper.setText(R.id.tv_price, "￥" + item.getPrice() + "元");
        }
        LinearLayout ll_container_item_mocking = (LinearLayout) helper.findView(R.id.ll_container_item_mocking);
        // The flag may be null, and null is treated like false, which hides the badge.
        if (item.getIfExamTime() != null && item.getIfExamTime()) {
            ll_container_item_mocking.setVisibility(View.VISIBLE);
        }else {
            ll_container_item_mocking.setVisibility(View.GONE);
        }

        // 报名标识符
        if (item.getUserIfEnroll()) {
            // setGone with false shows the enrolled icon and true hides it.
            helper.setGone(R.id.iv_enrolled, false);
        }else {
            helper.setGone(R.id.iv_enrolled, true);
        }

        helper.setText(R.id.tv_enroll_time,"报名时间: "+ DateUtil.format(item.getEnrollStartTime(),"yyyy-MM-dd HH:mm")+" ~ "+DateUtil.format(item.getEnrollEndTime(),"yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_enroll_number, String.valueOf(item.getEnrollNumber())) ;

        //绑定子recyclerView
        RecyclerView innerRecyclerView = helper.findView(R.id.inner_recycler_view);
        //如果是有阶段组，则隐藏 考试时间
        if (item.getSubPaperList() != null && item.getSubPaperList().size() > 0) {
            // Each stage row shows its own exam time, so the paper-level time is hidden while
            // stages exist.
            helper.setGone(R.id.tv_exam_time, true);
            //配置嵌套recyclerview
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            innerRecyclerView.setLayoutManager(layoutManager);
            //Adapter
            PracticeMockListUnEnrollingInnerAdapter innerAdapter = new PracticeMockListUnEnrollingInnerAdapter(R.layout.item_practice_mock_list_un_enrolling_inner);
            //添加支付状态、价格、试卷id和阶段名称
            innerAdapter.setPurchased(item.getPurchased());
            // The inner adapter checks purchased in every button condition. When a stage button is
            // clicked, it sends this parent id as paperId.
            innerAdapter.setPrice(item.getPrice());
            innerAdapter.setPaperId(item.getId());
            // Names are collected in list order, so index i matches the i-th stage; the inner
            // adapter forwards the whole array to the detail screen.
            String[] names = new String[item.getSubPaperList().size()];

            for (int i = 0; i < item.getSubPaperList().size(); i++) {
                names[i] = item.getSubPaperList().get(i).getPaperName();
            }


            innerAdapter.setSubPaperNames(names);

            innerRecyclerView.setAdapter(innerAdapter);
            innerAdapter.addData(item.getSubPaperList());
            innerRecyclerView.setVisibility(View.VISIBLE);
        }else {
            // With no stages, the paper's own exam window is written and shown, and the nested
            // list is hidden.
            helper.setText(R.id.tv_exam_time,"考试时间: "+ DateUtil.format(item.getExamStartTime(),"yyyy-MM-dd HH:mm")+" ~ "+DateUtil.format(item.getExamEndTime(),"yyyy-MM-dd HH:mm"));
            helper.setGone(R.id.tv_exam_time, false);
            innerRecyclerView.setVisibility(View.GONE);
        }

        //最下面显示按钮
        /**
         * 大模考在主列表
         * 1.未支付时，显示“立即购买”
         * 2.已支付、未报名、在报名时间内，显示“立即报名”
         * 无子阶段时：
         * 3.已支付、已报名、在考试时间内，显示“开始答题”
         * 4.已支付、未提交、考试结束、在补考时间内，显示“参加补考”
         * 5.已支付、已报名、未开考，显示“等待开考”
         * 6.已支付、未提交、考试结束、未在补考时间内，显示“等待补考”
         * 7.已支付、已提交、在考试结束后，显示“查看成绩”
         */
        TextView rtv_bottom = helper.findView(R.id.rtv_bottom);
        // Rows are recycled, so every property the checks below may change is reset first. The
        // button stays hidden unless a check matches, and the text stays white on every label
        // except the buy label.
        rtv_bottom.setEnabled(true);
        rtv_bottom.setText("");
        rtv_bottom.setTextColor(ColorUtils.getColor(R.color.white));
        rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));
        rtv_bottom.setVisibility(View.GONE);

        //1.未支付、显示 为还没购买，需要先购买的字样
        if (!item.getPurchased()) {
            rtv_bottom.setVisibility(View.VISIBLE);
            rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));
            rtv_bottom.setTextColor(ColorUtils.getColor(R.color.brown));
            rtv_bottom.setText("立即购买");
        }

        //已支付、未报名、在报名时间内，显示“立即报名”
        if (item.getPurchased() && !item.getUserIfEnroll() && item.getIfEnrollTime()) {
            rtv_bottom.setVisibility(View.VISIBLE);
            rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));
            rtv_bottom.setText("立即报名");
        }

        //没有子阶段和大模考循环逻辑一致
        if (CollUtil.isEmpty(item.getSubPaperList())) {
            //已支付、已报名、在考试时间内，显示“开始答题”
            if (item.getPurchased() && item.getUserIfEnroll() && item.getIfExamTime()) {
                // These checks are independent and each overwrites the one before. For example, a
                // purchased, enrolled paper whose exam-start flag is null or false ends on the
                // waiting label, even if this check matched first.
                rtv_bottom.setVisibility(View.VISIBLE);
                rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_red));
                rtv_bottom.setText("开始答题");
            }


            //已支付、未提交、考试结束、在补考时间内，显示“参加补考”
            if (item.getPurchased() && (item.getUserIfSubmit() == null || !item.getUserIfSubmit()) && item.getIfExamEnd() != null && item.getIfExamEnd() && item.getFinished() != null && item.getFinished()) {
                // Null flags are read as false here, so the make-up label needs both the
                // exam-ended flag and the finished flag set to true.
                rtv_bottom.setVisibility(View.VISIBLE);
                rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_blue));
                rtv_bottom.setText("参加补考");
            }

            //已支付、已报名、未开考，显示“等待开考”
            if (item.getPurchased() && (item.getUserIfEnroll() != null && item.getUserIfEnroll())  && (item.getIfExamStart() == null || !item.getIfExamStart())) {
                rtv_bottom.setVisibility(View.VISIBLE);
                rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
                rtv_bottom.setText("等待开考");
            }
            //已支付、未提交、考试结束、未在补考时间内，显示“等待补考”
            if (item.getPurchased() && (item.getUserIfSubmit() == null || !item.getUserIfSubmit()) && item.getIfExamEnd() != null &&  item.getIfExamEnd() && (item.getFinished() == null || !item.getFinished())) {
                // This mirrors the make-up check, with finished null or false instead, so at most
                // one of the two matches.
                rtv_bottom.setVisibility(View.VISIBLE);
                rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
                rtv_bottom.setText("等待补考");
            }
            //已支付、已提交、在考试结束后，显示“查看成绩”
            if (item.getPurchased() && item.getUserIfSubmit() != null &&  item.getUserIfSubmit() && item.getIfExamEnd() != null && item.getIfExamEnd()) {
                // This check runs last, so a submitted paper whose exam has ended shows the score
                // label whatever the earlier checks set.
                rtv_bottom.setVisibility(View.VISIBLE);
                rtv_bottom.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_green));
                rtv_bottom.setText("查看成绩");
            }
        }
    }

}
