/*
 * Runs the main video area of a pad live room. It holds a video container for the main item or the
 * PPT, and a placeholder container whose card shows the presenter's status when no video is shown.
 * Once actionNavigateToMain emits true, initSuccess subscribes to the router view model's
 * presenter, class start, class end, switch and full-screen events. Presenter and class events
 * refresh the placeholder card and call attachLocalAVideo at most once per class for the
 * presenter. Switch events route a Switchable through addSwitchable, which records
 * routerViewModel.mainVideoItem. Observers registered with observeForever are removed in
 * onDestroyView.
 */
package com.baijiayun.liveuibase.panel

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.speaklist.PlaceholderItem
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent

// 中间视频
open class BaseMainVideoFragment : BasePadFragment() {

    companion object {
        fun newInstance(): BaseMainVideoFragment {
            return BaseMainVideoFragment()
        }
    }

    private val TAG = "BaseMainVideoFragment"

    /**
     * Makes attachLocalAVideo run once per class. Either the presenter-in observer or the
     * class-start observer sets it, whichever fires first while the current user is presenter;
     * showClassEnd clears it when the class is not started.
     */
    private var hasInitLocal = false

    /**
     * These lookups use requireView, which throws if the view is not created yet, so first access
     * must come after view creation.
     */
    val videoContainer by lazy { requireView().findViewById<FrameLayout>(R.id.videoContainer) }
    protected val placeholderContainer by lazy { requireView().findViewById<FrameLayout>(R.id.placeHolderContainer) }
    protected val menuTimeTv by lazy { requireView().findViewById<TextView>(R.id.time_tv) }

    private val liveRoom: LiveRoom by lazy { routerViewModel.liveRoom }

    /**
     * On first access the item adds itself through addSwitchable. Its view goes into
     * placeholderContainer, and it becomes mainVideoItem if videoContainer is empty. That first
     * access happens in observeActions.
     */
    val placeholderItem: PlaceholderItem by lazy {
        PlaceholderItem(placeholderContainer, routerViewModel).apply { addSwitchable(this) }
    }

    private val navigateToMainObserver by lazy {
        // Only a true value starts the event subscriptions; false and null are ignored.
        Observer<Boolean> { aBoolean: Boolean? ->
            if (aBoolean == true) {
                initSuccess()
            }
        }
    }

    private val removeMainVideoObserver by lazy {
        Observer<Switchable?> {
            if (it != null) removeSwitchable(it)
        }
    }

    private val switch2MainVideoObserver by lazy {
        Observer<Switchable?> {
            if (it != null) {
                // An Android View that still has a parent cannot be added to another one, so the
                // item is detached before it is added here.
                removeSwitchableFromParent(it)
                addSwitchable(it)
            }
        }
    }

    private val classEndObserver by lazy {
        Observer<Unit> {
            showClassEnd()
        }
    }

    private val autoSwitch2FullScreen by lazy {
        Observer<Boolean> {
            if (it) {
                (routerViewModel.mainVideoItem ?: placeholderItem).switchToFullScreen(true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_pad_main_video
    }

    override fun observeActions() {
        placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.pad_leave_room_teacher)
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    /**
     * Both isLeave and forceLeave select the "left room" icon and text, but only isLeave clears
     * the speaker name and calls resetViews. For example, showPresenterLeave passes (true, true),
     * so it gets both.
     */
    private fun showRemoteStatus(isLeave: Boolean, forceLeave: Boolean? = false) {
        if (isLeave || forceLeave == true) {
            placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.drawable.base_ic_video_leave)
            placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.pad_leave_room_teacher)
        } else {
            placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.drawable.base_ic_video_camera_mute)
            placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.pad_camera_closed)
        }
        // The name is the presenter's name plus a role suffix. For a teacher named "Host" with
        // custom label "Tutor" it reads "Host(Tutor)"; an empty label uses the default hint
        // string; a presenter of any other type gets no suffix.
        var teacherTitle: String? = ""
        var name = ""
        if (liveRoom.presenterUser != null) {
            // 显示在讲老师
            if (liveRoom.presenterUser?.type == LPConstants.LPUserType.Teacher) {
                val teacherLabel = liveRoom.customizeTeacherLabel
                teacherTitle = if (TextUtils.isEmpty(teacherLabel)) context?.getString(R.string.live_teacher_hint) else "($teacherLabel)"
            }
            // 显示在讲助教
            if (liveRoom.presenterUser?.type == LPConstants.LPUserType.Assistant) {
                val assistantLabel = liveRoom.customizeAssistantLabel
                teacherTitle = if (TextUtils.isEmpty(assistantLabel)) context?.getString(R.string.live_teacher_hint) else "($assistantLabel)"
            }
            name = liveRoom.presenterUser?.name + teacherTitle
        }
        placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).text = if (liveRoom.presenterUser != null) name else ""

        // 显示placeholder
        placeholderItem.view.visibility = View.VISIBLE
        placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).visibility = View.VISIBLE

        // 如果离开了，reset views
        if (isLeave) {
            placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).text = ""
            resetViews()
        }
    }

    private fun resetViews() {
        // 隐藏switchable
        if (routerViewModel.mainVideoItem?.isPlaceholderItem() != true) {
            routerViewModel.mainVideoItem?.let {
                removeSwitchable(it)
                if (it is LifecycleObserver) {
                    lifecycle.removeObserver(it)
                }
            }
        }
    }

    /**
     * Used when the current user is presenter. The suffix always comes from the teacher label,
     * whatever the user's type.
     */
    private fun showLocalStatus() {
        placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.drawable.base_ic_video_camera_mute)
        placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.pad_camera_closed)

        var teacherTitle = getString(R.string.live_teacher_hint)
        if (!TextUtils.isEmpty(liveRoom.customizeTeacherLabel)) {
            teacherTitle = "(" + liveRoom.customizeTeacherLabel + ")"
        }
        val name = liveRoom.currentUser.name + teacherTitle
        placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).text = name
        // 显示placeholder
        placeholderItem.view.visibility = View.VISIBLE
    }

    private fun initSuccess() {
        // A null or empty presenter value is treated as the presenter having left.
        routerViewModel.actionPresenterIn.observe(this) {
            // This check is repeated in the isClassStarted observer because the presenter event
            // and the class-start event may arrive in either order.
            if (routerViewModel.isClassStarted().value == true && isPresenter() && !hasInitLocal) {
                hasInitLocal = true
                attachLocalAVideo()
            }
            if (isPresenter()) {
                showLocalStatus()
            } else {
                showRemoteStatus(it.isNullOrEmpty())
            }
        }
        routerViewModel.showPresenterIn.observe(this) {
            if (it != null) {
                showRemoteStatus(false)
            }
        }

        // These three observers are tied to the fragment's own lifecycle. The ones below use
        // observeForever and are removed in onDestroyView.
        routerViewModel.isClassStarted().observe(this) {
            if (it != null && it && isPresenter() && !hasInitLocal) {
                hasInitLocal = true
                attachLocalAVideo()
            }
        }
        routerViewModel.classEnd.observeForever(classEndObserver)
        routerViewModel.switch2MainVideo.observeForever(switch2MainVideoObserver)
        routerViewModel.removeMainVideo.observeForever(removeMainVideoObserver)
        routerViewModel.actionAutoMainVideo2FullScreen.observeForever(autoSwitch2FullScreen)
    }

    fun showPresenterLeave(): Unit{
        // An empty presenter id means nobody presents, so the leave state is forced. Otherwise it
        // defers to showClassEnd, which does something only when the class is not started.
        if (TextUtils.isEmpty(routerViewModel.liveRoom.speakQueueVM.presenter)) {
            showRemoteStatus(true, true)
        } else {
            // 下课
            showClassEnd()
        }
    }

    private fun showClassEnd() {
        // 没有上课
        if (!routerViewModel.liveRoom.isClassStarted) {
            showRemoteStatus(false)
            resetViews()
            hasInitLocal = false
        }
    }

    open fun addSwitchable(switchable: Switchable) {
        when {
            switchable.isPlaceholderItem() -> {
                placeholderContainer.addView(switchable.getView())
                if (videoContainer.childCount == 0) routerViewModel.mainVideoItem = switchable
            }
            switchable.switchableType == SwitchableType.MainItem ||
                    switchable.switchableType == SwitchableType.PPT -> {
                // A PPTView already in the container is kept across the switch. After clearing,
                // the view from pptViewData is added back first, and the new item is layered above
                // it at MATCH_PARENT. For example, PPT plus old video becomes PPT plus new video.
                var hasPptView = false
                for (i in 0 until videoContainer.childCount) {
                    if (videoContainer.getChildAt(i) is PPTView) {
                        hasPptView = true
                        break
                    }
                }
                videoContainer.removeAllViews()
                if (hasPptView) {
                    videoContainer.addView(routerViewModel.pptViewData.value as View)
                }
                videoContainer.addView(switchable.getView(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                // A PPT switchable is shown but not recorded as mainVideoItem; switchable types
                // other than placeholder, MainItem and PPT are ignored.
                if (switchable.switchableType == SwitchableType.MainItem) routerViewModel.mainVideoItem = switchable
            }
            else -> {
                // nothing
            }
        }
    }

    /**
     * Does nothing here. resetViews and the remove-main-video event both route removal through
     * this method, so subclasses decide how an item leaves.
     */
    open fun removeSwitchable(switchable: Switchable) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers added with observeForever would outlive the view, so each is removed here,
        // along with the placeholder.
        placeholderItem.onRemove()
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
        routerViewModel.classEnd.removeObserver(classEndObserver)
        routerViewModel.removeMainVideo.removeObserver(removeMainVideoObserver)
        routerViewModel.switch2MainVideo.removeObserver(switch2MainVideoObserver)
        routerViewModel.actionAutoMainVideo2FullScreen.removeObserver(autoSwitch2FullScreen)
    }

    private fun isPresenter(): Boolean{
        // Asked again on each call, so it follows changes in the speak queue's presenter.
        return  routerViewModel.liveRoom.speakQueueVM.isPresenterUser(routerViewModel.liveRoom.currentUser)
    }
}
