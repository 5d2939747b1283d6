/*
 * Stands in for the main PPT/large-video slot with an empty item: it reports no stream, audio,
 * video, identity or user, and its view is a freshly inflated video layout. Its one real behaviour
 * is the option dialog, which offers full-screen and maximize choices and routes the maximize
 * choice through switchPPTVideoSync. That method applies the switch locally, or first asks staff
 * whether to sync it to the room. The two dialog handles are kept so onRemove can dismiss any that
 * are still showing.
 */
package com.baijiayun.liveuibase.speaklist

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPUserModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder

/**
 * ppt 大视频 占位 ITEM
 */
open class PlaceholderItem(
    rootView: ViewGroup,
    routerViewModel: RouterViewModel
) : BaseSwitchItem(routerViewModel), Playable {

    /**
     * Cast to Activity so the dialogs can check isFinishing/isDestroyed; a non-Activity root
     * context would throw here, and the first access happens in init.
     */
    val context by lazy {
        rootView.context as Activity
    }

    val liveRoom: LiveRoom by lazy {
        routerViewModel.liveRoom
    }
    lateinit var container: ViewGroup

    init {
        // Inflated with attachToRoot false, so the caller decides where the returned container is
        // placed.
        container = LayoutInflater.from(context)
            .inflate(R.layout.bjy_base_layout_item_video, rootView, false) as ViewGroup
        registerClickEvent(container)
        status = SwitchableStatus.MainVideo
    }

    private var optionsDialog: Dialog? = null
    private var switchDialog: Dialog? = null

    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    override fun isStreaming() = false

    override fun getIdentity(): String = ""

    override fun hasAudio(): Boolean = false

    override fun hasVideo(): Boolean = false

    override fun getSwitchableType(): SwitchableType =
        SwitchableType.MainItem

    /**
     * Example: if full-screen is supported, the item is not full screen, it is not LiveEE and
     * PPT/video switching is allowed, the list is [full screen, max screen]; while in full screen
     * only the exit entry can appear.
     */
    override fun showOptionDialog() {
        val options = mutableListOf<String>()
        if (supportSwitchFull()) {
            if (isInFullScreen()) {
                options.add(getString(R.string.live_full_screen_exit))
            } else if (getSwitchableType() != SwitchableType.SpeakItem){
                options.add(getString(R.string.live_full_screen))
            }
        }
        if (!routerListener.isLiveEE() && !isInFullScreen() && canSwitchPPTAndMainVideo()) {
            options.add(getString(R.string.live_max_screen))
        }
        if (context.isFinishing || options.isEmpty()) { //弹一个窗口，选择放大大小窗，或全屏
            return
        }
        optionsDialog = ThemeMaterialDialogBuilder(context)
            .items(options)
            .itemsCallback { dialog, _, _, text ->
                if (context.isFinishing || context.isDestroyed) {
                    return@itemsCallback
                }

                // The tapped entry is identified by comparing its text with the same string
                // resources used to build the list.
                if (getString(R.string.live_max_screen) == text.toString()) {
                    switchPPTVideoSync()
                } else if (getString(R.string.live_full_screen) == text.toString()) {
                    switchToFullScreen(true)
                } else if (getString(R.string.live_full_screen_exit) == text.toString()) {
                    switchToFullScreen(false)
                }
                dialog.dismiss()

            }.show()
    }

    override fun switchPPTVideoSync() {
        // Switches locally, with no dialog, unless sync is on, the user is a teacher, assistant or
        // group teacher/assistant, and class has started; a student always gets the local switch.
        if (!liveRoom.isSyncPPTVideo() || (!liveRoom.isTeacherOrAssistant() && !liveRoom.isGroupTeacherOrAssistant()) || !liveRoom.isClassStarted()){
            switch2MaxScreenLocal()
            return
        }
        showSwitchDialog()
    }

    private fun showSwitchDialog(){
        // Any other context type shows nothing, so the switch is silently skipped.
        if (context is LiveRoomBaseActivity){
            if (context.isFinishing || context.isDestroyed) {
                return
            }
            switchDialog = ThemeMaterialDialogBuilder(context)
                .title(getString(R.string.live_exit_hint_title))
                .content(getString(R.string.live_pad_sync_video_ppt))
                .positiveText(R.string.live_pad_switch_sync)
                .negativeText(R.string.live_pad_switch_local)
                .negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color))
                .onPositive { _, _ ->
                    switch2MaxScreenSync()
                }
                .onNegative { _, _ ->
                    switch2MaxScreenLocal()
                }
                .show()
        }
    }

    private fun switch2MaxScreenLocal() {
        super.switchPPTVideoSync()
    }

    private fun switch2MaxScreenSync(){
        // Requests the room-wide switch first, then applies the same switch on this device.
        liveRoom.requestPPTVideoSwitch(true)
        switch2MaxScreenLocal()
    }

    override fun stopStreaming() {
    }

    override fun getItemType(): SpeakItemType {
        return SpeakItemType.Presenter
    }

    override fun isVideoStreaming(): Boolean = false

    override fun isAudioStreaming(): Boolean = false

    override fun refreshPlayable() {
    }

    override fun refreshPlayable(videoOn: Boolean, audioOn: Boolean) {
    }

    override fun getUser(): LPUserModel {
        return LPUserModel()
    }

    override fun getView(): ViewGroup {
        return container
    }

    override fun enableClearScreen(): Boolean {
        return true
    }

    override fun isPlaceholderItem(): Boolean {
        return true
    }

    /**
     * Dismisses either dialog if it is still visible, so no dialog stays open for an item that has
     * been removed.
     */
    fun onRemove(){
        if (optionsDialog?.isShowing == true) {
            optionsDialog?.dismiss()
        }
        if (switchDialog?.isShowing == true) {
            switchDialog?.dismiss()
        }
    }

    override fun notifyAwardChange(count: Int) {
    }
}
