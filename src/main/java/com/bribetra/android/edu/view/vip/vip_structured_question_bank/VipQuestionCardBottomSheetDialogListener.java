/*
 * Callback through which a question card reports the chosen question position.
 */
package com.bribetra.android.edu.view.vip.vip_structured_question_bank;

public interface VipQuestionCardBottomSheetDialogListener {

    void choose(Integer position);
}
