package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_makeup;

// 题目选择监听
public interface VipPracticeMockSheetDialogListener {

    // 选择题目
    void choose(Integer position);

}
