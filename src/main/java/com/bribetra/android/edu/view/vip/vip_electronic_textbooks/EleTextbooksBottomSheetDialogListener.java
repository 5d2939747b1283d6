/*
 * Callbacks from the textbook picker sheet: cancel, or confirm with the chosen grade and subject
 * plus the selected version and age lists.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import java.util.List;

public interface EleTextbooksBottomSheetDialogListener {
    public void clickCancel();
    public void clickConfirm(EleGradeChildrenEntity pEleGradeChildrenEntity, EleSubjectChildrenEntity pEleSubjectChildrenEntity, List<EleVersionChildrenEntity> pEleVersionChildrenEntityList, List<EleAgeChildrenEntity> pEleAgeChildrenEntity);
}
