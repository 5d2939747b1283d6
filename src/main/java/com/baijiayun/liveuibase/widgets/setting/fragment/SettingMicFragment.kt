package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.wrapper.LPRecorder
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.RxUtils
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingMicFragment : BaseSettingFragment() {

    private var subscriptionOfMic: Disposable? = null

    override fun getLayoutId(): Int = R.layout.bjy_base_layout_setting_mic

    override fun dispose() {
        RxUtils.dispose(subscriptionOfMic)
    }

    override fun init(savedInstanceState: Bundle?) {
        initMicContainer()
    }

    private fun initMicContainer() {
        `$`.clearRefCache()
        val isStartClass = isClassStart()
        if (isStartClass && !routerViewModel.liveRoom.isBroadcasting) {
            setMicEnable(true)
            setAudioEnable(true)
        } else {
            setMicEnable(false)
            setAudioEnable(false)//起初不可用
        }
        showMic(isAudioAttached)
        showAudio(LiveSDK.isAudioBackOpen)
        if (!isTeacherOrAssistant()) {//非老师助教：需申请上台且未在转播中才可开麦
            showStudentsHandsUp(isStudentSpeakApply && !routerViewModel.liveRoom.isBroadcasting)
        }
        `$`.id(R.id.bjy_base_setting_mic_open_switch).setOnCheckedChangeListener { _, _ -> changeMic() }
        `$`.id(R.id.bjy_base_setting_background_audio_switch).setOnCheckedChangeListener { _, _ ->
            LiveSDK.isAudioBackOpen = !LiveSDK.isAudioBackOpen
            showAudio(LiveSDK.isAudioBackOpen)
        }

        subscriptionOfMic = routerViewModel.liveRoom.getRecorder<LPRecorder>().observableOfMicOn
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adj: Boolean ->
                    showMic(adj)
                }
    }

    private fun showMic(isAudioAttached: Boolean) {
        `$`.id(R.id.bjy_base_setting_mic_open_switch).check(isAudioAttached)
    }

    private fun showAudio(isAudioBackOpen: Boolean) {
        `$`.id(R.id.bjy_base_setting_background_audio_switch).check(isAudioBackOpen)
    }

    private fun setMicEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_mic_open_switch).enable(enable)
    }

    private fun setAudioEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_background_audio_switch).enable(enable)
    }

    private fun showStudentsHandsUp(isStudentSpeakAppliy: Boolean) {
        setMicEnable(isStudentSpeakAppliy)
    }

    private fun showVisitorFail() {
        showToastMessage(getString(R.string.bjy_base_media_visitor_fail))
    }

    private fun changeMic() {
        routerViewModel.liveRoom.run {
            val recorder = getRecorder<LPRecorder>()
            when (currentUser.type) {
                LPConstants.LPUserType.Student -> {
                    if (this@SettingMicFragment.isStudentSpeakApply && roomInfo.roomType == LPConstants.LPRoomType.Multi)
                        return
                    if (recorder.isAudioAttached) {
                        recorder.detachAudio()
                    } else {
                        attachLocalAudio()
                    }
                }
                LPConstants.LPUserType.Teacher, LPConstants.LPUserType.Assistant -> {
                    if (!recorder.isPublishing) {
                        recorder.publish()
                    }
                    if (recorder.isAudioAttached) {
                        recorder.detachAudio()
                    } else {
                        attachLocalAudio()
                    }
                }
                LPConstants.LPUserType.Visitor -> {
                    showVisitorFail()
                    return
                }
                else -> {//其他身份不处理
                    return
                }
            }
        }
    }

    private fun attachLocalAudio() {
        routerViewModel.actionAttachLocalAudio.value = true
    }
}
