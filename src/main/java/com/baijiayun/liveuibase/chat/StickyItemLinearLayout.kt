/*
 * A LinearLayout that inflates a sticky chat-message row, fills it from a message, and switches it
 * between a collapsed form and a detail form. Call initListener before initValue, because
 * initValue asks the listener to build the text; with no listener the content text is set to null.
 * updateLayoutForDetail toggles visibility and loads an image message once through Glide. For item
 * 0 in collapsed form it also registers this view as a global-layout listener, and onGlobalLayout
 * then cuts the text to two lines and unregisters itself. The cancel button changes colour during
 * a long press.
 */
package com.baijiayun.liveuibase.chat

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.baijiahulian.common.utils.StringUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil

import kotlin.math.abs

/**
 * index decides the role: only the item with index 0 stays visible when collapsed, and only it
 * gets the user name, cancel button, count badge and line trimming.
 */
class StickyItemLinearLayout(context: Context, val index: Int) : LinearLayout(context),
    ViewTreeObserver.OnGlobalLayoutListener {

    private lateinit var imgUrl: String
    private var currentMessage: IMessageModel? = null
    private var count = 0
    private var isImage = false
    /**
     * Cleared after the first image request, so later switches into detail form do not request the
     * image again.
     */
    var haveNotLoadImage = true
    private lateinit var detailContent: String
    private var stickyItemListener: StickyItemListener? = null
    private val failedDrawable =
        ColorDrawable(ContextCompat.getColor(context, R.color.live_half_transparent))
    private lateinit var tvUserName: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvCount: TextView
    private lateinit var tvCancelSticky: TextView

    private lateinit var ivImage: ImageView
    /**
     * Two full-width spaces used as a first-line indent in the collapsed text; the detail form
     * leaves them out.
     */
    private val detailPrefix = "　　"//首行缩进

    private val maxLine = 2
    var contentView: View

    /**
     * Remembers the requested visibility, so updateLayoutForDetail shows the cancel button only in
     * detail form and only if it was allowed here.
     */
    private var canCancel = false

    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.bjy_chat_stick_item_layout, null)

        tvUserName = contentView.findViewById(R.id.fragment_chat_sticky_user) as TextView
        tvCount = contentView.findViewById(R.id.fragment_chat_sticky_count) as TextView
        tvContent = contentView.findViewById(R.id.fragment_chat_sticky_content) as TextView
        ivImage = contentView.findViewById(R.id.fragment_chat_sticky_image) as ImageView
        tvContent.setOnClickListener {
            stickyItemListener?.onContentClick()
        }
        ivImage.setOnClickListener {
            stickyItemListener?.onContentClick()
        }
        tvCancelSticky = contentView.findViewById(R.id.fragment_chat_cancel_sticky) as TextView
        tvCancelSticky.setOnClickListener {
            stickyItemListener?.onCancelSticky()
        }
        initCancelStickyColor()
    }


    private fun initCancelStickyColor() {

        val downColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_assistant_text_color)
        val activeColor = ContextCompat.getColor(context, R.color.live_pad_red)

        // These locals are shared by the long-click and touch listeners below; touchSlop is in the
        // same pixel units as MotionEvent x and y.
        var hasLongClick = false
        var touchX = 0f
        var touchY = 0f
        val touchSlop = 50
        tvCancelSticky.setOnLongClickListener {
            hasLongClick = true
            tvCancelSticky.setTextColor(activeColor)
            // Returning false leaves the long click unconsumed, so the normal click, and with it
            // onCancelSticky, can still fire on release.
            false
        }
        tvCancelSticky.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        hasLongClick = false
                        touchX = event.x
                        touchY = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        //移出范围后恢复颜色
                        if (hasLongClick && (abs(event.x - touchX) > touchSlop || abs(event.y - touchY) > touchSlop)) {
                            tvCancelSticky.setTextColor(downColor)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        tvCancelSticky.setTextColor(downColor)
                    }
                }
                // Returning false lets the view's own click and long-click handling run after this
                // listener.
                return false
            }
        })
    }

    /**
     * A Reward message is handled first, whatever isImg says. Only the image branch stores imgUrl
     * and leaves tvContent's visibility unchanged. imgUrl is read later only when isImage is true.
     */
    fun initValue(userName: String, message: IMessageModel, isImg: Boolean): StickyItemLinearLayout {

        this.tvUserName.text = userName
        currentMessage = message
        val msg = if (message.messageType == LPConstants.MessageType.Image) {
            message.url
        } else {
            message.content
        }
        if (message.messageType == LPConstants.MessageType.Reward) {
            tvContent.text = stickyItemListener?.onGetRewardText(message, tvContent)
            tvContent.visibility = VISIBLE
            detailContent = msg
        } else if (!isImg) {
            tvContent.text = stickyItemListener?.onGetMixText(msg, tvContent)
            tvContent.visibility = VISIBLE
            detailContent = msg
        } else {
            detailContent = context.getString(R.string.live_chat_sticky_click_watch_pic)
            tvContent.text = detailContent
            imgUrl = msg
        }
        isImage = isImg
        // isImage must be set before this call, so that link detection is skipped for image
        // messages.
        updateContentLinkEnable(true)
        return this
    }

    fun initListener(stickyItemListener: StickyItemListener): StickyItemLinearLayout {
        this.stickyItemListener = stickyItemListener
        return this
    }

    fun setCancelStickyVisibility(visible: Boolean): StickyItemLinearLayout {
        canCancel = visible
        tvCancelSticky.visibility = if (visible) VISIBLE else GONE
        return this
    }

    fun setStickyCount(count: Int) {
        this.count = count
        // The badge appears only for counts of two or more; a count of 1 or 0 hides it.
        tvCount.visibility = if (count > 1) VISIBLE else GONE
        tvCount.text = StringUtils.toString(count)
    }

    /**
     * 图片消息不处理；enable 时识别网址和邮箱链接，否则清除自动链接
     */
    private fun updateContentLinkEnable(enable: Boolean) {
        if (isImage) return
        if (enable) {
            Linkify.addLinks(tvContent, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        } else {
            tvContent.autoLinkMask = 0
        }
    }

    fun updateLayoutForDetail(isDetail: Boolean) {
        // Items other than the first are hidden unless in detail form.
        contentView.visibility = if (isDetail || index == 0) VISIBLE else GONE
        if (isImage) {
            tvContent.visibility = if (isDetail) GONE else VISIBLE
            ivImage.visibility = if (isDetail) VISIBLE else GONE
            if (isDetail && haveNotLoadImage) {
                // The load is posted to the view's queue, while the flag below is cleared at once,
                // so a second call before the post runs does not queue another load.
                ivImage.post {
                    val options = RequestOptions()
                        .placeholder(failedDrawable)
                        .error(failedDrawable)
                    Glide.with(context)
                        .asBitmap()
                        .load(imgUrl)
                        .apply(options)
                        .into(ivImage)
                }
                haveNotLoadImage = false
            }
        }
        // Everything below applies only to the first item.
        if (index != 0) return
        tvUserName.visibility = if (isDetail) VISIBLE else GONE

        tvCancelSticky.visibility = if (isDetail && canCancel) VISIBLE else GONE
        //正文部分
        tvContent.text =
            if (currentMessage!!.messageType == LPConstants.MessageType.Reward) {
                //打赏处理
                stickyItemListener?.onGetRewardText(currentMessage!!, tvContent)
            } else {
                //文本处理
                stickyItemListener?.onGetMixText(
                    if (isDetail) detailContent else detailPrefix + detailContent, tvContent
                )
            }
        tvContent.background = if (isDetail)
            ContextCompat.getDrawable(context, R.drawable.item_pad_chat_text_gray_bg) else null
        val dip = DisplayUtils.dip2px(context, if (isDetail) 8f else 2f)
        tvContent.setPadding(dip, dip, dip, dip)
        //计数部分
        if (!isDetail) {
            // Trimming needs the laid-out line count, so it is deferred to onGlobalLayout.
            tvContent.viewTreeObserver.addOnGlobalLayoutListener(this)
            setStickyCount(count)
        } else {
            tvCount.visibility = GONE
        }
        // Links are detected only in detail form; in collapsed form the auto-link mask is cleared.
        updateContentLinkEnable(isDetail)
    }

    override fun onDetachedFromWindow() {
        // Removes the listener in case it was registered but no layout pass ran before the view
        // was detached.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    override fun onGlobalLayout() {
        stickyItemListener?.let {
            tvContent.text = if (currentMessage?.messageType != LPConstants.MessageType.Reward) {
                // Reward text is never trimmed. Plain text is cut only when the layout shows more
                // than maxLine lines.
                if (tvContent.lineCount > maxLine) {
                    // The cut uses the end offset of the second line. Example: if that line ends
                    // at offset 40 and the character at 39 is '\n', the text keeps 39 characters;
                    // otherwise it keeps 37. Then "..." is added, so the three dots take the place
                    // of the removed characters.
                    val tmpEnd = (detailPrefix + detailContent).subSequence(
                        0,
                        tvContent.layout.getLineEnd(maxLine - 1) - (if ((detailPrefix + detailContent)[tvContent.layout.getLineEnd(
                                maxLine - 1
                            ) - 1] == '\n'
                        ) 1 else 3)
                    ).toString() + "..."
                    it.onGetMixText(tmpEnd, tvContent)
                } else it.onGetMixText(detailPrefix + detailContent, tvContent)
            } else {
                // Reward messages get the indent prefix placed before the listener's reward text.
                SpannableStringBuilder(detailPrefix).apply {
                    append(it.onGetRewardText(currentMessage!!, tvContent))
                }
            }
        }
        // Unregistering after one pass makes the trim run once for each collapse.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * Supplies click callbacks and builds the styled text for both mixed and reward content.
     */
    interface StickyItemListener {
        fun onContentClick()
        fun onCancelSticky()
        fun onGetMixText(
            src: CharSequence,
            textView: TextView,
        ): SpannableStringBuilder

        fun onGetRewardText(
            message: IMessageModel, textView: TextView,
        ): SpannableStringBuilder
    }
}
