/*
 * When the lottery animation fragment reports that it was dismissed, shows the stored lottery
 * result on the room activity and then removes that fragment.
 */
package com.baijiayun.liveuibase.base

import androidx.fragment.app.Fragment
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.liveuibase.toolbox.lottery.LotteryAnimFragment

class LotteryAnimListener(
    private val activity: LiveRoomActivity,
    private val model: LPLotteryResultModel
) : LotteryAnimFragment.AnimListener {

    override fun onAnimDismiss() {
        activity.showLotteryInfo(model)
        activity.removeFragment(activity.lotteryAnimFragment as Fragment)
    }
}
