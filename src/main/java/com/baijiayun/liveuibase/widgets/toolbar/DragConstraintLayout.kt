/*
 * Lets the user drag this layout around by touch while keeping it inside the screen, or inside its
 * parent's measured size when the BJYUserParentContainer attribute is set. The bounds are computed
 * at construction and after configuration changes, and are replaced by the parent's size on each
 * ACTION_DOWN. onInterceptTouchEvent tracks the finger in raw coordinates, clamps the new frame,
 * calls layout() and copies the frame into the margins. Once a drag has started, the final
 * ACTION_UP is intercepted.
 */
package com.baijiayun.liveuibase.widgets.toolbar

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.baijiayun.liveuibase.R

/**
 * description ：可拖拽的ConstraintLayout
 */
class DragConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once the view has actually been moved during the current gesture; reset on ACTION_DOWN.
     */
    private var hasMove = false
    /**
     * Raw pointer position at the last applied move (or at ACTION_DOWN), so small moves add up
     * until one passes the threshold.
     */
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    /**
     * In pixels: the first move must pass this on either axis before the view follows the finger.
     */
    private val threshold = 50
    private var dx = 0
    private var dy = 0
    private var statusBarHeight = 0
    private var useParentContainer = false

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.BJYDragLayout)
            useParentContainer = ta.getBoolean(R.styleable.BJYDragLayout_BJYUserParentContainer,false)
            ta.recycle()
        }
        initScreenParam(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation swaps the width and height, so the bounds are read again.
        initScreenParam(context)
    }

    private fun initScreenParam(context: Context) {
        val outMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(outMetrics)
        screenWidth = outMetrics.widthPixels
        screenHeight = outMetrics.heightPixels
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        // In portrait the status bar height is removed from the usable height.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            screenHeight -= statusBarHeight
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                hasMove = false
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                // Uses the parent's last measured size as the drag bounds instead of the display
                // size.
                if (useParentContainer && parent is ViewGroup) {
                    (parent as ViewGroup).let {
                        screenWidth = it.measuredWidth
                        screenHeight = it.measuredHeight
                    }
                }
            }

            // Returning true once moved makes the child get ACTION_CANCEL instead of the up, so a
            // drag does not also count as a click.
            MotionEvent.ACTION_UP -> return hasMove

            MotionEvent.ACTION_MOVE -> {
                dx = event.rawX.toInt() - lastX
                dy = event.rawY.toInt() - lastY

                val disX = this.left + dx
                val disY = this.top + dy


                var l = disX
                var t = disY
                var r = this.right + dx
                var b = this.bottom + dy
                // Each edge is clamped while keeping the width, e.g. screenWidth 1080, width 200,
                // left 850, dx 50: r = 1100 > 1080, so r = 1080 and l = 880.
                if (l < 0) {
                    l = 0
                    r = 0 + this.width
                }
                if (r > screenWidth) {
                    r = screenWidth
                    l = r - this.width
                }

                if (t < 0) {
                    t = 0
                    b = 0 + this.height
                }
                if (b > screenHeight) {
                    b = screenHeight
                    t = b - this.height
                }
                // Until the first move is applied, ACTION_DOWN and ACTION_MOVE still go to super,
                // so children keep getting the gesture.
                if (checkNeedLayout(this.left, l, this.top, t)) {
                    //改变控件在界面中的位置
                     layout(l, t, r, b)
                    //同步margin，保持拖动后的位置
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        (layoutParams as ViewGroup.MarginLayoutParams)?.run {
                            this.leftMargin = l
                            this.topMargin = t
                            // Right and bottom margins are the gaps to the bounds, e.g. 1080 -
                            // 1080 = 0.
                            this.rightMargin = screenWidth - r
                            this.bottomMargin = screenHeight - b
                        }
                    }
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    hasMove = true
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    /**
     * True when the offset on either axis exceeds threshold, e.g. 60 px against 50, or always once
     * hasMove is set.
     */
    private fun checkNeedLayout(left: Int, nLeft: Int, top: Int, nTop: Int): Boolean {
        return Math.max(Math.abs(left - nLeft), Math.abs(top - nTop)) > threshold || hasMove
    }
}
