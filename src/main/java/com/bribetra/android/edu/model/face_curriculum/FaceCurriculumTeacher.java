package com.bribetra.android.edu.model.face_curriculum;

import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

/**
 * 面授课老师: the same record as a curriculum's teacher.
 */
public class FaceCurriculumTeacher extends CurriculumTeacher {
}
