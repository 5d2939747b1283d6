/*
 * Shows the course-study teacher list by reusing the curriculum-detail teacher list fragment and
 * replacing only the adapter it builds. All other list behaviour is inherited.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study.fragment;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailTeacherListFragment;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.adapter.ProfileCurriculumStudyTeacherListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 课程学习-教师介绍
 */
public class ProfileCurriculumStudyTeacherListFragment extends CurriculumDetailTeacherListFragment {

    public static ProfileCurriculumStudyTeacherListFragment newInstance() {
        return new ProfileCurriculumStudyTeacherListFragment();
    }

    @Override
    protected BaseQuickAdapter<CurriculumTeacher, BaseViewHolder> createAdapter() {
        // Uses the same row layout as the curriculum-detail list, so rows keep that look and only
        // the adapter class that binds them changes.
        return new ProfileCurriculumStudyTeacherListAdapter(R.layout.item_curriculum_detail_teacher_list);
    }
}
