/*
 * Binds one mock exam paper per row: a newest badge, the paper name, the exam time range, a
 * live-status container and a state-dependent button label and color. The button chain matches the
 * detail fragment's order, except that any paper inside the exam window shows the answer label
 * whether or not it was submitted. Only appearance is set here; the list activity handles button
 * clicks.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_list;

import android.view.View;
import android.widget.LinearLayout;

import cn.hutool.core.date.DateUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.VipPracticeMockPaperModel;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class VipPracticeMockListAdapter extends BaseQuickAdapter<VipPracticeMockPaperModel, BaseViewHolder>{
    public VipPracticeMockListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipPracticeMockListAdapter(int layoutResId, List<VipPracticeMockPaperModel> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, VipPracticeMockPaperModel item) {
        // Only the row at binding position 0, the first paper in the response order, shows
        // iv_newest; setGone with false makes it visible.
        if (helper.getBindingAdapterPosition() == 0){
            helper.setGone(R.id.iv_newest, false);
        }else {
            helper.setGone(R.id.iv_newest, true);
        }
        helper.setText(R.id.tv_paper_name, item.getPaperName());

        // Both times use the pattern yyyy/MM/dd HH:mm:ss, giving second precision.
        helper.setText(R.id.tv_exam_time, "考试时间：" + DateUtil.format(item.getExamStartTime(), "yyyy/MM/dd HH:mm:ss") + " ~ " + DateUtil.format(item.getExamEndTime(), "yyyy/MM/dd HH:mm:ss"));

        LinearLayout ll_container = helper.findView(R.id.ll_container_living_status);
        // A null exam-time flag hides the live-status container here. The button branches below
        // treat a null flag as false.
        if (item.getIfExamTime() == null || !item.getIfExamTime()){
            ll_container.setVisibility(View.INVISIBLE);
        }else {
            ll_container.setVisibility(View.VISIBLE);
        }
        RoundTextView tv = helper.findView(R.id.rtv_btn);
        //显示按钮
        tv.setVisibility(View.VISIBLE);

        //考试没开始，禁止选中
        if (!item.getIfExamStart()){
            // Branches run in order, so later ones are reached only when the exam has started and
            // the exam-time flag is not TRUE. getIfExamStart, getFinished and getUserIfSubmit are
            // unboxed directly.
            tv.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.rtv_disable_bg));
            tv.setText("等待开考");
        }
        // 考试已开始，正在考试时间内，可以进入答题
        else if (Boolean.TRUE.equals(item.getIfExamTime())){
            tv.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.pink));
            tv.setText("开始答题");
        }
        //考试结束，用户未交卷，但是补考未开始，不能点击
        else if (!item.getFinished() && !item.getUserIfSubmit()){
            tv.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.rtv_disable_bg));
            tv.setText("等待补考");
        }
        // 考试结束，用户没有提交，已经是补考时间了
        else if (item.getFinished() && !item.getUserIfSubmit()){
            tv.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.pink));
            tv.setText("参加补考");
        }
        // 考试结束，用户提交了，可以查看成绩
        else if (item.getUserIfSubmit()){
            tv.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_green));
            tv.setText("查看成绩");
        }
        //  其他
        else {
            // The text is cleared along with hiding the view, so a recycled row does not keep the
            // previous paper's label.
            tv.setVisibility(View.INVISIBLE);
            tv.setText("");
        }

    }
}
