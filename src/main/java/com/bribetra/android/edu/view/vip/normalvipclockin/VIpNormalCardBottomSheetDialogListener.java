/*
 * Callback contract with one method receiving a chosen index.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

public interface VIpNormalCardBottomSheetDialogListener {
    void choose(Integer index);
}
