/*
 * Pops up a gift image by scaling the whole view in, spins a light image behind it, and scales the
 * view back out. startAnim cancels anything still running, starts the endless rotation and a 300
 * ms scale-in, then posts animtorRunnable to start the scale-out 2 seconds later. The animator
 * fields are shared state that cancelAnim stops; when the view leaves the window, destroyAnim
 * stops them, drops them and hides the view.
 */
package com.baijiayun.videoplayer.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutAwardBinding

class CustomerGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var scaleInAnimatorSet: AnimatorSet? = null
    private var scaleOutAnimatorSet: AnimatorSet? = null
    private var rotationAnimator: ObjectAnimator? = null
    private var userName: String = ""
    private val binding: BjyPbLayoutAwardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.bjy_pb_layout_award, this)
        binding = BjyPbLayoutAwardBinding.bind(this)
        // FrameLayout skips its own drawing by default; clearing that flag lets the invalidate in
        // setUserName lead to a draw pass.
        setWillNotDraw(false)
    }

    fun setUserName(userName: String) {
        this.userName = userName
        invalidate()
    }

    fun setImageResource(resId: Int) {
        binding.ivGift.setImageResource(resId)
    }

    fun startAnim() {
        // Calling startAnim again first stops the previous animators and the pending scale-out, so
        // they do not overlap.
        cancelAnim()
        rotationAnimator = ObjectAnimator.ofFloat(binding.ivLight, "rotation", 0f, 360f).apply {
            duration = 2600
            repeatCount = ObjectAnimator.INFINITE
            // With REVERSE, each cycle turns 0 to 360 degrees in 2600 ms and then back to 0, until
            // cancelled.
            repeatMode = ObjectAnimator.REVERSE
            start()
        }

        scaleInAnimatorSet = AnimatorSet().apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            // The three keyframes share the 300 ms, so the scale reaches 0.8 about halfway through
            // and then 1.0.
            val animator1 = ObjectAnimator.ofFloat(this@CustomerGiftView, "scaleX", 0f, 0.8f, 1.0f)
            val animator3 = ObjectAnimator.ofFloat(this@CustomerGiftView, "scaleY", 0f, 0.8f, 1.0f)
            playTogether(animator1, animator3)
            start()
        }
        // Scale the view back out after it has been shown for a while
        postDelayed(animtorRunnable, 2000L)
    }

    private fun cancelAnim() {
        scaleOutAnimatorSet?.cancel()
        scaleInAnimatorSet?.cancel()
        rotationAnimator?.cancel()
        removeCallbacks(animtorRunnable)
    }

    private fun destroyAnim() {
        scaleOutAnimatorSet?.cancel()
        scaleOutAnimatorSet?.removeAllListeners()
        scaleOutAnimatorSet = null

        scaleInAnimatorSet?.cancel()
        scaleInAnimatorSet?.removeAllListeners()
        scaleInAnimatorSet = null

        rotationAnimator?.cancel()
        rotationAnimator?.removeAllListeners()
        rotationAnimator = null

        removeCallbacks(animtorRunnable)
        visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyAnim()
    }

    /**
     * Each run builds a new scale-out set from 1.0 to 0 over 300 ms and replaces the field, so
     * cancelAnim and destroyAnim reach the latest one.
     */
    private val animtorRunnable = Runnable {
        scaleOutAnimatorSet = AnimatorSet()
        val animator1 = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0f)
        val animator3 = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0f)
        scaleOutAnimatorSet?.run {
            duration = 300L
            interpolator = DecelerateInterpolator()
            play(animator1).with(animator3)
            addListener(AnimtorRunnableListener(this@CustomerGiftView))
            start()
        }
    }

}
