/*
 * Plays a lottery egg sequence inside the fragment's layout: the egg drops in, shrinks while a
 * text countdown runs, and then a burst image flashes and fades, after which the AnimListener is
 * told the animation is over. Each stage starts from the end of the one before it: the fall's end
 * callback starts the shrink and the RxJava timer, and the timer's last tick starts the burst. The
 * four animation and timer fields hold the running stages so destroy() can stop them, and
 * onDestroyView calls destroy() automatically. The sequence starts by itself as soon as the view
 * is created.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.baijiayun.livecore.utils.DisplayUtils
import com.baijiayun.livecore.utils.LPRxUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.utils.getDp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class LotteryAnimFragment : BasePadFragment() {
    /**
     * Handle for the one-second countdown ticks; it is disposed before a new countdown starts, on
     * the last tick, and in destroy().
     */
    private var timerDispose: Disposable? = null
    private var fallAnim: ObjectAnimator? = null
    private var scaleAnimSet: AnimatorSet? = null
    private var boomAnimSet: AnimatorSet? = null

    override fun getLayoutId() = R.layout.bjy_layout_lottery_view

    /**
     * Receives onAnimDismiss once the burst ends or is cancelled; it can be set through
     * setAnimListener or assigned directly from inside the module.
     */
    internal var listener: AnimListener? = null

    interface AnimListener {
        fun onAnimDismiss()
    }

    fun setAnimListener(listener: AnimListener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startAnim()
    }

    private fun startAnim() {
        view!!.findViewById<ImageView>(R.id.ivEgg).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.ivEgg).setImageResource(R.drawable.bjy_ic_egg_fall)
        val params = view!!.findViewById<ImageView>(R.id.ivEgg).layoutParams as ConstraintLayout.LayoutParams

        // In landscape the egg rests 14dp above the bottom and falls from a full screen height
        // above that spot; otherwise it rests 160dp up and falls half a screen height, so on a
        // 1920px-tall screen translationY starts at -960.
        val fromYDelta = if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            params.bottomMargin = 14f.getDp().toInt()
            -DisplayUtils.getScreenHeightPixels(context).toFloat()
        } else {
            params.bottomMargin = 160f.getDp().toInt()
            -DisplayUtils.getScreenHeightPixels(context).toFloat() / 2f
        }
        // Animates translationY to 0, so the egg comes to rest where the layout places it.
        fallAnim = ObjectAnimator.ofFloat(view!!.findViewById<ImageView>(R.id.ivEgg), "translationY", fromYDelta, 0.0f)
        fallAnim?.apply {
            interpolator = DecelerateInterpolator()
            duration = 400L
            start()

            // The listener is attached just after start(); its end callback still fires because
            // the fall takes 400 ms.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    view!!.findViewById<ImageView>(R.id.ivEgg).setImageResource(R.drawable.bjy_ic_egg_countdown)
                    view!!.findViewById<TextView>(R.id.tvCountDown).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tvCountDown).text = "3"
                    // Drops any countdown that is already running, so only one timer writes into
                    // tvCountDown.
                    LPRxUtils.dispose(timerDispose)
                    val scaleXAnim = ObjectAnimator.ofFloat(view!!.findViewById<ImageView>(R.id.ivEgg), "scaleX", 1f, 0.8f)
                    val scaleYAnim = ObjectAnimator.ofFloat(view!!.findViewById<ImageView>(R.id.ivEgg), "scaleY", 1f, 0.8f)
                    scaleAnimSet = AnimatorSet()
                    scaleAnimSet?.apply {
                        playTogether(scaleXAnim, scaleYAnim)
                        // Shrinks the egg to 80% of its size over 2 s while the countdown runs.
                        duration = 2000L
                        interpolator = LinearInterpolator()
                        start()
                    }
                    startTimer()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    // Ticks the countdown once per second; on the last tick the egg bursts.
    private fun startTimer() {
        // Observable.interval emits 0, 1, 2 and so on, one second apart, so the "3" shown at the
        // fall's end becomes "2", "1", and then "0" on the third tick.
        timerDispose = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view!!.findViewById<TextView>(R.id.tvCountDown).text = (2 - it).toString()
                // The third tick (value 2) ends the countdown: the timer is disposed so no more
                // ticks arrive, and the burst image replaces the egg.
                if (it == 2L) {
                    LPRxUtils.dispose(timerDispose)
                    val scaleXAnim = ObjectAnimator.ofFloat(view!!.findViewById<ImageView>(R.id.ivEggBoom), "scaleX", 0.9f, 1f)
                    val scaleYAnim = ObjectAnimator.ofFloat(view!!.findViewById<ImageView>(R.id.ivEggBoom), "scaleY", 0.9f, 1f)
                    val alphaAnim = ObjectAnimator.ofFloat(view!!.findViewById<ImageView>(R.id.ivEggBoom), "alpha", 1f, 0.3f)

                    boomAnimSet = AnimatorSet()
                    boomAnimSet?.apply {
                        playTogether(scaleXAnim, scaleYAnim, alphaAnim)
                        duration = 300L
                        interpolator = LinearInterpolator()
                        start()
                    }
                    view!!.findViewById<ImageView>(R.id.ivEggBoom).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tvCountDown).visibility = View.INVISIBLE
                    view!!.findViewById<ImageView>(R.id.ivEgg).visibility = View.INVISIBLE
                    // Stops the egg's shrink if it is still running, so it does not keep animating
                    // the hidden egg.
                    scaleAnimSet?.cancel()
                    // Both the end and the cancel path hide the burst image and notify the
                    // listener, so a cancelled burst still dismisses.
                    boomAnimSet?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            view!!.findViewById<ImageView>(R.id.ivEggBoom).visibility = View.GONE
                            listener?.onAnimDismiss()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            view!!.findViewById<ImageView>(R.id.ivEggBoom).visibility = View.GONE
                            listener?.onAnimDismiss()
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroy()
    }

    /**
     * Can also be called by owners. The fall's listeners are removed before cancel(), whose end
     * callback would start a countdown after this; the burst's only after, so a running burst
     * still reaches onAnimationCancel.
     */
    fun destroy() {
        // Disposing the timer first keeps a pending tick from starting a burst during teardown.
        LPRxUtils.dispose(timerDispose)
        fallAnim?.removeAllListeners()
        fallAnim?.cancel()
        scaleAnimSet?.cancel()
        boomAnimSet?.cancel()
        boomAnimSet?.removeAllListeners()
    }
}
