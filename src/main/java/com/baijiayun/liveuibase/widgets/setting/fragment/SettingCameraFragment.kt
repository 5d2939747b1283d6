package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.wrapper.LPRecorder
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.RxUtils
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.baijiayun.liveuibase.widgets.switchCompat.MultiSwitchCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingCameraFragment : BaseSettingFragment() {

    private var subscriptionOfCamera: Disposable? = null

    override fun getLayoutId(): Int = R.layout.bjy_base_layout_setting_camera

    override fun dispose() {
        RxUtils.dispose(subscriptionOfCamera)
    }

    override fun init(savedInstanceState: Bundle?) {
        initCameraContainer()
    }

    private fun initCameraContainer() {
        `$`.clearRefCache()
        routerViewModel?.run {
            val isStartClass = isClassStart()
            if (isStartClass && !liveRoom.isBroadcasting) {
                setCameraEnable(true)
                setDefinitionEnable(true)
                setWhichCameraEnable(true)
            } else {
                setCameraEnable(false)
                setDefinitionEnable(false)
                setWhichCameraEnable(false)
            }
            if (isReplaceCamera) {//替他上台
                setDefinitionEnable(false)
                setWhichCameraEnable(false)
            }

            if (!isTeacherOrAssistant()) {//非老师助教：需申请上台且未在转播中才可操作
                showStudentsHandsUp(isStudentSpeakApply && !liveRoom.isBroadcasting)
                `$`.id(R.id.bjy_base_setting_camera_quality_switch)
                        .enable(isVideoAttached && isStudentSpeakApply && !liveRoom.isBroadcasting)
                `$`.id(R.id.bjy_base_setting_camera_orientation_switch)
                        .enable(isVideoAttached && isStudentSpeakApply && !liveRoom.isBroadcasting)
            }
            showCamera(isVideoAttached)
            showWhichCamera(getCameraOrientation())
            showCameraSwitchStatus(isVideoAttached)

            `$`.id(R.id.bjy_base_setting_camera_open_switch)//打开关闭
                    .setOnCheckedChangeListener { group, _ ->
                        changeCamera()
                        group?.isEnabled = false
                        group?.postDelayed({ group.isEnabled = true }, 2000)
                    }

            val resolutionSettingView = `$`.id(R.id.bjy_base_setting_camera_quality_switch).view() as SettingSwitch
            resolutionSettingView.showText = true
            val resolutionValues = getResolutionList(getMaxVideoDefinition())
            resolutionSettingView.subOptionList = getShowResolutionList(getMaxVideoDefinition())
            resolutionSettingView.checkedPosition = resolutionValues.indexOf(videoDefinition)
            resolutionSettingView//视频质量
                    .setOnCheckedChangeListener(
                            MultiSwitchCompat.OnCheckedChangeListener { _, subCheckedId ->
                                val throwable = setCaptureVideoDefinition(resolutionValues[subCheckedId])
                                throwable?.run {
                                    showToastMessage(throwable.message)
                                }
                            })

            `$`.id(R.id.bjy_base_setting_camera_orientation_switch)
                    .setOnCheckedChangeListener { _, orientation -> switchCamera(orientation == 0) }//切换摄像头


            subscriptionOfCamera = liveRoom.getRecorder<LPRecorder>().observableOfCameraOn
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isVideoAttached ->
                        setDefinitionEnable(isVideoAttached && !liveRoom.speakQueueVM.isReplacedUser)
                        setWhichCameraEnable(isVideoAttached && !liveRoom.speakQueueVM.isReplacedUser)
                        showCamera(isVideoAttached)
                    }
        }
    }

    private fun setCameraEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_open_switch).enable(enable)
    }


    private fun setDefinitionEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_quality_switch).enable(enable)
    }

    private fun setWhichCameraEnable(isEnable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_orientation_switch).enable(isEnable)
    }


    private fun showStudentsHandsUp(isStudentSpeakApply: Boolean) {
        setCameraEnable(isStudentSpeakApply)
    }

    private fun showCamera(isVideoAttached: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_open_switch).check(isVideoAttached)
    }

    /**
     * true 前置 false 后置
     */
    private fun showWhichCamera(orientation: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_orientation_switch).check(orientation)
    }

    private fun showCameraSwitchStatus(isShowing: Boolean) {
        setCameraAboutEnable(isShowing)
    }

    private fun setCameraAboutEnable(isEnable: Boolean) {
        setWhichCameraEnable(isEnable && !isReplaceCamera)
    }


    private fun changeCamera() {
        val recorder = routerViewModel.liveRoom.getRecorder<LPRecorder>()
        if (routerViewModel.liveRoom.roomMediaType == LPConstants.LPMediaType.Audio) {
            return//语音房间不处理
        }
        when (routerViewModel.liveRoom.currentUser.type) {
            LPConstants.LPUserType.Student -> {
                if (recorder.isVideoAttached) {
                    detachLocalVideo()
                } else {
                    attachLocalVideo()
                }
                showCameraSwitchStatus(recorder.isVideoAttached)
            }
            LPConstants.LPUserType.Teacher, LPConstants.LPUserType.Assistant -> {
                if (!recorder.isPublishing) {
                    recorder.publish()
                }
                if (recorder.isVideoAttached) {
                    showCameraSwitchStatus(!recorder.isVideoAttached)
                    detachLocalVideo()
                } else {
                    showCameraSwitchStatus(!recorder.isVideoAttached)
                    attachLocalVideo()
                }
            }
            else -> { /*其他身份不可改变摄像头*/
            }
        }

    }

    private fun detachLocalVideo() {
        routerViewModel.actionAttachLocalVideo.value = false
    }

    fun attachLocalVideo() {
        routerViewModel.actionAttachLocalVideo.value = true
    }

    fun hideCameraSwitch() {
        `$`.id(R.id.bjy_base_setting_camera_open_switch).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_camera_open_text).visibility(View.GONE)
    }

    private fun switchCamera(isFront: Boolean) {
        routerViewModel.liveRoom.getRecorder<LPRecorder>()?.run {
            if (isFront != cameraOrientation) {
                switchCamera()
                showWhichCamera(cameraOrientation)
            }
        }
    }

    private fun getCameraOrientation(): Boolean = routerViewModel.liveRoom.getRecorder<LPRecorder>().cameraOrientation


    private fun getResolutionList(maxResolutionType: LPConstants.LPResolutionType): List<LPConstants.LPResolutionType> {//高清、超清、1080P
        val resolutionValues = when (maxResolutionType) {
            LPConstants.LPResolutionType._1080 -> listOf(
                    LPConstants.LPResolutionType.LOW,
                    LPConstants.LPResolutionType.HIGH,
                    LPConstants.LPResolutionType._720,
                    LPConstants.LPResolutionType._1080)
            LPConstants.LPResolutionType._720 -> listOf(
                    LPConstants.LPResolutionType.LOW,
                    LPConstants.LPResolutionType.HIGH,
                    LPConstants.LPResolutionType._720)

            LPConstants.LPResolutionType.HIGH -> listOf(
                    LPConstants.LPResolutionType.LOW,
                    LPConstants.LPResolutionType.HIGH)
            LPConstants.LPResolutionType._360 -> listOf(LPConstants.LPResolutionType.LOW)
            LPConstants.LPResolutionType.LOW -> listOf(LPConstants.LPResolutionType.LOW)
            else -> listOf(LPConstants.LPResolutionType.LOW)
        }
        return if (routerViewModel.liveRoom.partnerConfig.support720p)
            resolutionValues
        else
            resolutionValues.filter { it != LPConstants.LPResolutionType._720 }
    }

    private fun getMaxVideoDefinition(): LPConstants.LPResolutionType = routerViewModel.liveRoom.getRecorder<LPRecorder>().maxVideoDefinition

    private fun getShowResolutionList(maxResolutionType: LPConstants.LPResolutionType): List<String> {//高清、超清、1080P
        val arrayStrings = when (maxResolutionType) {
            LPConstants.LPResolutionType._1080 -> listOf(
                    getString(R.string.bjy_base_setting_definition_low),
                    getString(R.string.bjy_base_setting_definition_high),
                    getString(R.string.bjy_base_setting_definition_720),
                    getString(R.string.bjy_base_setting_definition_1080))
            LPConstants.LPResolutionType._720 -> listOf(
                    getString(R.string.bjy_base_setting_definition_low),
                    getString(R.string.bjy_base_setting_definition_high),
                    getString(R.string.bjy_base_setting_definition_720))

            LPConstants.LPResolutionType.HIGH -> listOf(
                    getString(R.string.bjy_base_setting_definition_low),
                    getString(R.string.bjy_base_setting_definition_high))
            LPConstants.LPResolutionType._360 -> listOf(getString(R.string.bjy_base_setting_definition_low))
            LPConstants.LPResolutionType.LOW -> listOf(getString(R.string.bjy_base_setting_definition_low))

            else -> listOf(getString(R.string.bjy_base_setting_definition_low))
        }
        return if (routerViewModel.liveRoom.partnerConfig.support720p)
            arrayStrings
        else
            arrayStrings.filter { it != getString(R.string.bjy_base_setting_definition_720) }
    }

}
