/*
 * Reuses the curriculum-detail rich-text fragment unchanged for the course-study screen; this
 * subclass adds only an argument-free factory.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study.fragment;

import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailRichTextFragment;

/**
 * 课程学习-课程详情（富文本）
 */
public class ProfileCurriculumStudyRichTextFragment extends CurriculumDetailRichTextFragment {

    public static ProfileCurriculumStudyRichTextFragment newInstance() {
        return new ProfileCurriculumStudyRichTextFragment();
    }
}
