/*
 * Custom view that shows a lottery command bubble and a countdown area from an inflated layout;
 * tapping the bubble passes the command text currently shown to a registered callback. Owners
 * drive it through the setters, which replace text or switch each area between VISIBLE and GONE.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLotteryCommandBubbleContainerBinding
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder

class LotteryCommandBubbleView : FrameLayout {

    private lateinit var binding: BjyBaseLotteryCommandBubbleContainerBinding
    /**
     * While this is null, taps on the bubble do nothing.
     */
    private var bubbleClickListener: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other constructors delegate here, so init runs exactly once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        // Inflates the layout into this FrameLayout, then binds from root_container so the binding
        // refers to the inflated children.
        inflate(context, R.layout.bjy_base_lottery_command_bubble_container, this)
        binding = BjyBaseLotteryCommandBubbleContainerBinding.bind(findViewById(R.id.root_container))

        binding.commandBubbleContainer.setOnClickListener {
            // Reads the text at tap time, so the callback gets the most recent setCommandText
            // value.
            bubbleClickListener?.invoke(binding.commandTv.text.toString())
        }

        // Gives the bubble a rounded background filled with the theme's brand container color,
        // with a stroke of width 1 in the base stroke color.
        binding.commandBubbleContainer.background = DrawableBuilder()
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color))
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeWidth(1)
            .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
            .build()
    }

    fun setBubbleClickListener(listener: ((String) -> Unit)?) {
        bubbleClickListener = listener
    }

    fun setBubbleContainerVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden area takes no space in the layout.
        binding.commandBubbleContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCountdownContainerVisible(visible: Boolean) {
        binding.commandCountdownContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCountdownText(text: String) {
        binding.commandCountdownTv.text = text
    }

    fun setCommandText(text: String) {
        binding.commandTv.text = text
    }
}
