/*
 * Binds one chapter's booking row: its name, broadcast start time, counts, and an edit box for the
 * number of bookings to request. Rows whose status is true get an enabled box with a min/max input
 * filter and a watcher that writes the typed number back into that row's ChapterAppointmentVo,
 * which the activity reads on submit. Other rows hide the box and show an out-of-period label
 * instead. Each watcher is stored in the EditText's tag so that a recycled view drops the previous
 * row's watcher before it is bound again.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_appointment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.ChapterAppointmentVo;
import com.bribetra.android.edu.util.InputFilterMinMax;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CurriculumAppointmentAdapter extends BaseQuickAdapter<ChapterAppointmentVo, BaseViewHolder> {

    public CurriculumAppointmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CurriculumAppointmentAdapter(int layoutResId, @Nullable List<ChapterAppointmentVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChapterAppointmentVo vo) {
        holder.setText(R.id.tv_chapter_name, vo.getChapterName())
                .setText(R.id.tv_chapter_broadcast_start_time, DateUtil.format(vo.getBroadcastStartTime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_left_count, String.valueOf(vo.getChapterAppointmentTimes()))
                .setText(R.id.tv_has_appointment_count, String.valueOf(vo.getAppointmentTimes()));

        LinearLayout ll_container_edit_appointment = holder.findView(R.id.ll_container_edit_appointment);
        EditText et_appointment_count = holder.findView(R.id.et_appointment_count);
        // The watcher from an earlier binding is removed before the text is set.
        Object oldWatcher = et_appointment_count.getTag(R.id.et_appointment_count);
        if (oldWatcher instanceof TextWatcher) {
            et_appointment_count.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set only after the old watcher is removed, so writing this row's value does
        // not fire the previous row's watcher and overwrite that row's count.
        et_appointment_count.setText(String.valueOf(vo.getApplyAppointmentTimes()));
        TextView tv_not_in_appointment_time = holder.findView(R.id.tv_not_in_appointment_time);

        // 如果status状态status==true数据正常 status==false 已过预约期
        if(vo.getStatus() != null && vo.getStatus()) {
            ll_container_edit_appointment.setVisibility(View.VISIBLE);
            tv_not_in_appointment_time.setVisibility(View.GONE);
            et_appointment_count.setEnabled(true);
            // 输入范围限制为0到本章节可预约次数
            InputFilterMinMax inputFilterMinMax = new InputFilterMinMax("0", String.valueOf(vo.getChapterCanAppointmentTimes()));
            et_appointment_count.setFilters(new InputFilter[]{inputFilterMinMax});
            // A watcher is added each time the row is bound and kept in the view's tag,
            // so the next binding can remove it.
            TextWatcher watcher = new TextWatcher() {
                String previousText = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    previousText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    String regex = "[0-9]*";
                    String text = s.toString();
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(text);
                    if (!matcher.matches())
                    {
                        previousText = s.toString();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String appointment_count = et_appointment_count.getText().toString();
                    // An empty box counts as 0, so clearing the box requests zero bookings for
                    // this chapter.
                    appointment_count = StrUtil.isBlank(appointment_count) ? "0" : appointment_count;
                    // This writes into the vo captured for this binding, so each watcher updates
                    // only the row it was created for.
                    vo.setApplyAppointmentTimes(Long.valueOf(appointment_count));
                }
            };
            et_appointment_count.addTextChangedListener(watcher);
            et_appointment_count.setTag(R.id.et_appointment_count, watcher);
        } else {
            // Out-of-period rows get no new watcher, and the old one was already removed above, so
            // the hidden box never writes back to the vo.
            ll_container_edit_appointment.setVisibility(View.GONE);
            tv_not_in_appointment_time.setVisibility(View.VISIBLE);
        }

        // The maximum-bookable hint is set for every row, whether the edit box is shown or hidden.
        holder.setText(R.id.tv_appointment_count_range, "(本章节您最大可预约" + vo.getChapterCanAppointmentTimes() + "次)");
    }


}
