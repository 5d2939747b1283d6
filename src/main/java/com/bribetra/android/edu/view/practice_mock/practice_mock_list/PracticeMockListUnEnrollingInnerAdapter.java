/*
 * Binds one row per stage of a paper shown inside PracticeMockListUnEnrollingAdapter: stage name,
 * exam window, an in-exam badge and one action button. The parent adapter calls the setters before
 * adding rows, and every row shares those values. The purchased flag gates every button check. The
 * parent paper id and the full array of stage names go to the detail screen together with the
 * clicked stage's id. The button label comes from independent checks run in order, and the last
 * match wins.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.date.DateUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;
import com.bribetra.android.edu.view.practice_mock.practice_mock_detail.PracticeMockDetailActivity;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.List;

public class PracticeMockListUnEnrollingInnerAdapter extends BaseQuickAdapter<PracticeMockPaperModel, BaseViewHolder> {

    public PracticeMockListUnEnrollingInnerAdapter(int layoutResId, @Nullable List<PracticeMockPaperModel> data) {
        super(layoutResId, data);
    }

    public PracticeMockListUnEnrollingInnerAdapter(int layoutResId) {
        super(layoutResId);
    }
    //支付状态、阶段名称、试卷id和价格
    private Boolean purchased;
    private String[] subPaperNames;
    /**
     * The parent paper's id, sent as paperId; the stage's own id goes in subPaperId.
     */
    private Long paperId;
    private BigDecimal price;
    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, PracticeMockPaperModel item) {
        helper.setText(R.id.tv_item_paper_name, item.getPaperName());
        helper.setText(R.id.tv_item_exam_time, "考试时间: "+DateUtil.format(item.getExamStartTime(),"yyyy-MM-dd HH:mm")+" ~ "+DateUtil.format(item.getExamEndTime(),"yyyy-MM-dd HH:mm"));

        LinearLayout ll_container_item_mocking = (LinearLayout) helper.findView(R.id.ll_container_item_mocking);
        //正在考试标签
        if (item.getIfExamTime() != null && item.getIfExamTime()) {
            ll_container_item_mocking.setVisibility(View.VISIBLE);
        }else {
            ll_container_item_mocking.setVisibility(View.GONE);
        }
        LinearLayout ll_container_item_paper_btn = (LinearLayout) helper.findView(R.id.ll_container_item_paper_btn);
        //按钮显示
        // 1. 开始答题 2. 参加补考 3. 等待开考 4. 等待补考 5. 查看成绩
        ll_container_item_paper_btn.setVisibility(View.GONE);
        TextView rtv_item_paper_btn = helper.findView(R.id.rtv_item_paper_btn);
        rtv_item_paper_btn.setEnabled(true);
        rtv_item_paper_btn.setText("");
        rtv_item_paper_btn.setTextColor(ColorUtils.getColor(R.color.white));
        rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_orange));

        //已支付-已报名-在考试时间内
        if (purchased && item.getUserIfEnroll() != null && item.getUserIfEnroll() && item.getIfExamTime() != null && item.getIfExamTime()) {
            ll_container_item_paper_btn.setVisibility(View.VISIBLE);
            rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_red));
            rtv_item_paper_btn.setText("开始答题");
        }



        //已支付、未提交、考试结束、在补考时间内，显示“参加补考”
        if (purchased && (item.getUserIfSubmit() == null || !item.getUserIfSubmit()) && item.getIfExamEnd() != null && item.getIfExamEnd() && item.getFinished() != null && item.getFinished()) {
            // Later matches overwrite earlier ones. For example, a purchased, enrolled stage whose
            // start flag is null or false ends on the waiting label, even if it matched the
            // start-answering check.
            ll_container_item_paper_btn.setVisibility(View.VISIBLE);
            rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_blue));
            rtv_item_paper_btn.setText("参加补考");
        }



        //已支付、已报名、未开考，显示“等待开考”
        if (purchased && (item.getUserIfEnroll() != null && item.getUserIfEnroll())  && (item.getIfExamStart() == null || !item.getIfExamStart())) {
            ll_container_item_paper_btn.setVisibility(View.VISIBLE);
            rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
            rtv_item_paper_btn.setText("等待开考");
        }


        //已支付、未提交、考试结束、未在补考时间内，显示“等待补考”
        if (purchased && (item.getUserIfSubmit() == null || !item.getUserIfSubmit()) && item.getIfExamEnd() != null &&  item.getIfExamEnd() && (item.getFinished() == null || !item.getFinished())) {
            // This mirrors the make-up check on the finished flag, so at most one of the two
            // matches.
            ll_container_item_paper_btn.setVisibility(View.VISIBLE);
            rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_grey));
            rtv_item_paper_btn.setText("等待补考");
        }


        //已支付、已提交、在考试结束后，显示“查看成绩”
        if (purchased && item.getUserIfSubmit() != null &&  item.getUserIfSubmit() && item.getIfExamEnd() != null && item.getIfExamEnd()) {
            ll_container_item_paper_btn.setVisibility(View.VISIBLE);
            rtv_item_paper_btn.setBackground(ResourceUtils.getDrawable(R.drawable.color_gradient_green));
            rtv_item_paper_btn.setText("查看成绩");
        }



        // The listener is set on each bind, so the lambda captures this row's item. The click
        // opens the detail screen whatever label the button shows.
        rtv_item_paper_btn.setOnClickListener(v -> {

            Long id = item.getId();
            Intent intent = new Intent(getContext(), PracticeMockDetailActivity.class);
            intent.putExtra("paperId",  paperId);
            intent.putExtra("subPaperId", id);
            intent.putExtra("subPaperNames", subPaperNames);
            ActivityUtils.startActivity(intent);
        });

   }

   //设置支付状态
   public void setPurchased(Boolean purchased) {
        // Called by the parent adapter before the stage rows are added.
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
