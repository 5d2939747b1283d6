/*
 * Reuses the course detail teacher list for face-to-face courses and changes only the rows. Its
 * createAdapter returns a different adapter and row layout, which the parent's initView installs
 * and fills from the stored teacher list.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.fragment;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailTeacherListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 面授课程详情-教师介绍
 */
public class FaceCurriculumDetailTeacherListFragment extends CurriculumDetailTeacherListFragment {

    @Override
    protected BaseQuickAdapter<CurriculumTeacher, BaseViewHolder> createAdapter() {
        return new FaceCurriculumDetailTeacherListAdapter(R.layout.item_face_curriculum_detail_teacher_list);
    }
}
