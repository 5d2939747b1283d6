/*
 * Callback the group list adapter uses to remove a row whose countdown ended.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_group_buy_list;

public interface CurriculumGroupBuyListListener {
    void removeDataWhenCountDown(int countDownPosition);
}
