/*
 * A collapsible countdown badge, built in code, with a text panel for a tip and the remaining time
 * beside a toggle button that switches between a full (max) and compact (min) layout. setStartTime
 * stores the target as epoch seconds, compared against Date().time / 1000, and shows the remaining
 * time. startCountDown then ticks every second on the main thread until the target is reached,
 * when it stops and calls the countdown-over listener. Call setStartTime first: with the default
 * startTime of 0 the first tick already counts as over. When the context is a RouterListener, the
 * view observes that lifecycle and stops its timer on ON_DESTROY.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baijiayun.livecore.utils.LPRxUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.RouterListener
import com.baijiayun.liveuibase.utils.dp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit

class LiveCountdownView : ConstraintLayout, LifecycleObserver {

    private var lifecycle: Lifecycle? = null

    private val tipTv: TextView
    private val timeTv: TextView
    private val arrowIv: AppCompatImageView
    private val textContainer: LinearLayout
    private val buttonContainer: RelativeLayout
    /**
     * Starts true and is flipped by max() and min(), and the button's click handler reads it to
     * pick the opposite layout.
     */
    private var isMax: Boolean
    /**
     * Written by updateTime and read by min(), so the compact width follows the most recent time
     * shown before min() ran.
     */
    private var isShowDay: Boolean = false

    private var sizeChangeListener: ((Boolean) -> Unit)? = null

    private var countdownOverListener: (() -> Unit)? = null

    private var startTime = 0L

    private var disposableOfLiveCountDown: Disposable? = null

    /**
     * Delegates to the three-argument constructor, which already runs init. This runs it again,
     * which is why init clears child views before adding them.
     */
    constructor(context: Context) : this(context, null) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context)
    }

    /**
     * The child views must be created before init, which styles and attaches them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        tipTv = TextView(context)
        timeTv = TextView(context)
        arrowIv = AppCompatImageView(context)
        textContainer = LinearLayout(context)
        buttonContainer = RelativeLayout(context)
        isMax = true
        init(context)
    }

    private fun init(context: Context) {
        // Without a RouterListener context no lifecycle is observed, so onDestroy is never called
        // for this view and the caller must call stopCountDown itself.
        if (context is RouterListener) {
            lifecycle = context.getLifecycle()
            lifecycle?.addObserver(this)
        }

        tipTv.apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            text = context.getString(R.string.bjy_base_live_countdown_tip)
        }

        timeTv.apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        }

        textContainer.apply {
            id = R.id.bjy_base_live_countdown_text_container
            background = AppCompatResources.getDrawable(context, R.drawable.bjy_base_live_count_down_bg)
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            // Same padding that max() restores, so the first layout matches the expanded state.
            setPadding(12f.dp.toInt(), 10f.dp.toInt(), 12f.dp.toInt(), 5f.dp.toInt())
            removeAllViews()
            addView(tipTv, WRAP_CONTENT, WRAP_CONTENT)
            addView(timeTv, WRAP_CONTENT, WRAP_CONTENT)
        }

        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_min)

        buttonContainer.apply {
            background = AppCompatResources.getDrawable(context, R.drawable.bjy_base_live_count_down_bg)
            val lp = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            lp.addRule(RelativeLayout.CENTER_IN_PARENT)
            removeAllViews()
            addView(arrowIv, lp)
            setOnClickListener {
                if (isMax)
                    min()
                else
                    max()
            }
        }

        removeAllViews()
        // The initial 200 dp width holds only until max() or min() replaces the layout params.
        addView(textContainer, ConstraintLayout.LayoutParams(200f.dp.toInt(), WRAP_CONTENT).apply {
            startToStart = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
        })
        // A height of 0 with top and bottom tied to the parent makes the button match the parent's
        // height, which wraps the text panel.
        addView(buttonContainer, ConstraintLayout.LayoutParams(WRAP_CONTENT, 0).apply {
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            startToEnd = R.id.bjy_base_live_countdown_text_container
            marginStart = 4f.dp.toInt()
        })

        // startTime is still 0 here, so the view first shows 00 : 00 : 00.
        updateTime(startTime)
    }

    /**
     * time is in seconds. For example, 3725 gives second 5, minute 62 % 60 = 2 and hour 1, shown
     * as 01 : 02 : 05. From 86400 upward (day > 0), only the day count plus a unit suffix is
     * shown, so the hour field below is always under 24.
     */
    private fun updateTime(time: Long) {
        val second = time % 60
        val minute = time / 60 % 60
        val hour = time / 60 / 60
        val day = hour / 24
        if (day > 0) {
            isShowDay = true
            timeTv.text = "$day\u5929"
        } else {
            isShowDay = false
            timeTv.text = StringBuilder().apply {
                if (hour < 10) {
                    append(0)
                    append(hour)
                } else {
                    append(hour)
                }
                append(" : ")
                if (minute < 10) {
                    append(0)
                    append(minute)
                } else {
                    append(minute)
                }
                append(" : ")
                if (second < 10) {
                    append(0)
                    append(second)
                } else {
                    append(second)
                }
            }
        }
    }

    fun setSizeChangeListener(listener: (Boolean) -> Unit) {
        this.sizeChangeListener = listener
    }

    fun setCountdownOverListener(listener: () -> Unit) {
        this.countdownOverListener = listener
    }

    /**
     * Switches to the expanded layout and replaces the panel's params with WRAP_CONTENT, dropping
     * the initial fixed width, then reports true to the size listener.
     */
    fun max() {
        tipTv.visibility = View.VISIBLE
        textContainer.setPadding(12f.dp.toInt(), 10f.dp.toInt(), 12f.dp.toInt(), 5f.dp.toInt())
        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_min)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        val params = ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT).apply {
            startToStart = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
        }
        textContainer.layoutParams = params
        isMax = true

        sizeChangeListener?.invoke(true)
    }

    /**
     * Switches to the compact layout, fixing the panel at 100 dp while a day count is shown, and
     * reports false to the size listener.
     */
    fun min() {
        tipTv.visibility = View.GONE
        textContainer.setPadding(5f.dp.toInt(), 4f.dp.toInt(), 5f.dp.toInt(), 4f.dp.toInt())
        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_max)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val params = if (isShowDay)
            ConstraintLayout.LayoutParams(100f.dp.toInt(), ConstraintSet.WRAP_CONTENT)
        else
            ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT)
        params.apply {
            startToStart = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
        }
        textContainer.layoutParams = params
        isMax = false

        sizeChangeListener?.invoke(false)
    }

    /**
     * Only shows the remaining time and does not start ticking. For example, a start time 3725
     * seconds ahead shows 01 : 02 : 05.
     */
    fun setStartTime(startTime: Long) {
        this.startTime = startTime
        val currentTime = Date().time / 1000
        updateTime(startTime - currentTime)
    }

    /**
     * Disposing any earlier timer first keeps a single ticker running. The zero initial delay
     * makes the first tick fire right away.
     */
    fun startCountDown() {
        stopCountDown()
        disposableOfLiveCountDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val currentTime = Date().time / 1000
                    // Reaching the target exactly also counts as over. Because the timer is
                    // disposed before the listener runs, the listener fires once per
                    // startCountDown.
                    if (startTime <= currentTime) {
                        stopCountDown()
                        countdownOverListener?.invoke()
                    } else {
                        updateTime(startTime - currentTime)
                    }
                }
    }

    fun stopCountDown() {
        LPRxUtils.dispose(disposableOfLiveCountDown)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        stopCountDown()
        if (lifecycle != null) {
            lifecycle!!.removeObserver(this)
        }
    }
}
