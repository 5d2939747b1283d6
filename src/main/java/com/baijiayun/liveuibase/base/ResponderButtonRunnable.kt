/*
 * Adds the responder button to the toolbox layer at a random offset when run.
 */
package com.baijiayun.liveuibase.base

import android.widget.FrameLayout
import java.util.Random

class ResponderButtonRunnable(
    private val layoutParams: FrameLayout.LayoutParams,
    private val leftBound: Int,
    private val random: Random,
    private val topBound: Int,
    private val activity: LiveRoomActivity
) : Runnable {

    override fun run() {
        layoutParams.apply {
            // A bound at or below zero gives margin 0, because nextInt rejects non-positive
            // bounds; a bound of 300 gives 0 to 299.
            leftMargin = if (leftBound <= 0) 0 else random.nextInt(leftBound)
            topMargin = if (topBound <= 0) 0 else random.nextInt(topBound)
        }
        layoutParams.apply {
            activity.toolboxLayer?.addView(activity.responderRobButton, layoutParams)
        }
    }
}
