/*
 * Callback reporting the grid position of a tapped question.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardquestion;

public interface VIpNormalCardBottomSheetDialogListener {
    void choose(Integer position);
}
