package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.fragment;

import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailRichTextFragment;

/**
 * 面授课程详情-课程介绍（富文本）
 */
public class FaceCurriculumDetailRichTextFragment extends CurriculumDetailRichTextFragment {
}
