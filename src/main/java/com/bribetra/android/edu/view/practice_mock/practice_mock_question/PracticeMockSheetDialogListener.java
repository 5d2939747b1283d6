package com.bribetra.android.edu.view.practice_mock.practice_mock_question;

/**
 * Callback that receives the index of the tapped answer-card cell.
 */
public interface PracticeMockSheetDialogListener {

    public void choose(Integer positon);

}
