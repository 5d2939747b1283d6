/*
 * Binds each purchased-course row from one BizUserCurriculumAndSkuRelationVo. convert fills the
 * title, optional SKU text, cover image, an overdue marker, up to four teacher avatars with names,
 * and an appointment button. Images are loaded with Glide from a fixed media host prefix joined to
 * the stored path. Because rows are recycled, every optional view is set visible or hidden on each
 * bind, so no state leaks from the previous item.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.BizUserCurriculumAndSkuRelationVo;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class ProfileCurriculumListAdapter extends BaseQuickAdapter<BizUserCurriculumAndSkuRelationVo, BaseViewHolder> {

    public ProfileCurriculumListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ProfileCurriculumListAdapter(int layoutResId, List<BizUserCurriculumAndSkuRelationVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BizUserCurriculumAndSkuRelationVo item) {
        baseViewHolder.setText(R.id.tv_title, item.getCurriculumName());
        // sku
        if (StrUtil.isNotBlank(item.getSkuProperties())) {
            baseViewHolder.setText(R.id.tv_sku, item.getSkuProperties());
            baseViewHolder.setVisible(R.id.tv_sku, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_sku, false);
        }
        // pic
        ImageView ivPic = (ImageView) baseViewHolder.findView(R.id.iv_pic);
        // A missing or blank picture path removes the cover with GONE rather than loading the bare
        // host prefix.
        if (StrUtil.isNotBlank(item.getPic())) {
            Glide.with(getContext()).load("https://media.example/" + item.getPic()).into(ivPic);
            ivPic.setVisibility(View.VISIBLE);
        } else {
            ivPic.setVisibility(View.GONE);
        }
        // state
        ImageView ivState = (ImageView) baseViewHolder.findView(R.id.iv_state);
        // getIsOverDue returns a Boolean that may be null. Null is treated as not overdue and the
        // marker is hidden.
        if (item.getIsOverDue() != null && item.getIsOverDue()) {
            ivState.setVisibility(View.VISIBLE);
        } else {
            ivState.setVisibility(View.GONE);
        }
        // 老师
        CircleImageView ivTeacherAvatar1 = (CircleImageView) baseViewHolder.findView(R.id.ivTeacherAvatar1);
        CircleImageView ivTeacherAvatar2 = (CircleImageView) baseViewHolder.findView(R.id.ivTeacherAvatar2);
        CircleImageView ivTeacherAvatar3 = (CircleImageView) baseViewHolder.findView(R.id.ivTeacherAvatar3);
        CircleImageView ivTeacherAvatar4 = (CircleImageView) baseViewHolder.findView(R.id.ivTeacherAvatar4);
        TextView tv_teachername1 = (TextView) baseViewHolder.findView(R.id.tv_teachername1);
        TextView tv_teachername2 = (TextView) baseViewHolder.findView(R.id.tv_teachername2);
        TextView tv_teachername3 = (TextView) baseViewHolder.findView(R.id.tv_teachername3);
        TextView tv_teachername4 = (TextView) baseViewHolder.findView(R.id.tv_teachername4);
        // All four teacher slots are hidden first and the loop then reveals one slot per teacher.
        // A row with fewer teachers never shows avatars or names left over from a recycled row.
        ivTeacherAvatar1.setVisibility(View.GONE);
        ivTeacherAvatar2.setVisibility(View.GONE);
        ivTeacherAvatar3.setVisibility(View.GONE);
        ivTeacherAvatar4.setVisibility(View.GONE);
        tv_teachername1.setVisibility(View.GONE);
        tv_teachername2.setVisibility(View.GONE);
        tv_teachername3.setVisibility(View.GONE);
        tv_teachername4.setVisibility(View.GONE);
        List<CurriculumTeacher> teacherList = item.getTeacherList();
        if (teacherList != null) {
            // Only indexes 0 to 3 match a slot. For a list of two teachers, i=0 and i=1 fill slots
            // 1 and 2 while slots 3 and 4 stay hidden. Teachers beyond the fourth are skipped
            // because no branch matches them.
            for (int i = 0; i < teacherList.size(); i++) {
                CurriculumTeacher curriculumTeacher = teacherList.get(i);
                if (i == 0) {
                    ivTeacherAvatar1.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load("https://media.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar1);
                    tv_teachername1.setVisibility(View.VISIBLE);
                    tv_teachername1.setText(curriculumTeacher.getName());
                }
                if (i == 1) {
                    ivTeacherAvatar2.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load("https://media.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar2);
                    tv_teachername2.setVisibility(View.VISIBLE);
                    tv_teachername2.setText(curriculumTeacher.getName());
                }
                if (i == 2) {
                    ivTeacherAvatar3.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load("https://media.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar3);
                    tv_teachername3.setVisibility(View.VISIBLE);
                    tv_teachername3.setText(curriculumTeacher.getName());
                }
                if (i == 3) {
                    ivTeacherAvatar4.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load("https://media.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar4);
                    tv_teachername4.setVisibility(View.VISIBLE);
                    tv_teachername4.setText(curriculumTeacher.getName());
                }
            }
        }

        RoundTextView tvAppointment = (RoundTextView) baseViewHolder.findView(R.id.rtv_chapter_appointment);
        if (item.getHasAppointment() != null && item.getHasAppointment()) {
            tvAppointment.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the row keeps
            // the same size whether or not an appointment exists. The fragment's click handler
            // repeats the same hasAppointment check.
            tvAppointment.setVisibility(View.INVISIBLE);
        }
    }
}
