/*
 * Callback through which the picker reports a cancel, or the confirmed nav, grade, subjects and
 * area.
 */
package com.bribetra.android.edu.view.practice.practice_index;

import java.util.List;

public interface PracticeIndexBottomSheetDialogListener {

    void clickCancel();

    void clickConfirm(
            PracticeNavEntity selectedNav,
            PracticeGradeEntity selectedGrade,
            List<PracticeSubjectEntity> selectedSubjects,
            PracticeAreaEntity selectedArea);



}
