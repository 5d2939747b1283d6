/*
 * Callback through which a chosen item is reported as an Integer index.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_detail;

public interface PracticeSheetDialogListener {
    public void choose(Integer index);
}
