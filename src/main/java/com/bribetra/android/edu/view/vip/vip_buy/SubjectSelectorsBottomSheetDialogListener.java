/*
 * Callback for the VIP subject picker sheet: confirm passes the chosen category, while cancel
 * passes nothing.
 */
package com.bribetra.android.edu.view.vip.vip_buy;

import com.bribetra.android.edu.model.vip.VipCategorySubjects;

public interface SubjectSelectorsBottomSheetDialogListener {
    void clickConfirm(VipCategorySubjects subjects);

    void clickCancel();
}
