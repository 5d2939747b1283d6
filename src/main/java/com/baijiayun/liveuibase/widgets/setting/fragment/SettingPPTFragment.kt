package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.RxUtils
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingPPTFragment : BaseSettingFragment() {
    private var mRemarksEnable = false
    private var subscriptionOfChangePPT: Disposable? = null
    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_ppt
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfChangePPT)
    }

    override fun init(savedInstanceState: Bundle?) {
        initPPTContainer()
    }

    private fun initPPTContainer() {
        `$`.clearRefCache()
        if (isClassStart) {
            setRemarkSettingEnable(true)
            setPPTShowWayEnable(true)
            setPPTViewTypeEnable(true)
            setChangePPTEnable(true)
        }
        if (routerViewModel.liveRoom.isBroadcasting || !isClassStart) {
            //禁用动画PPT和学生控制PPT
            //下课禁用设置
            setRemarkSettingEnable(false)
            setPPTShowWayEnable(false)
            setPPTViewTypeEnable(false)
            setChangePPTEnable(false)
        }

        //只有老师、助教可以设置，其他角色隐藏
        if (!isTeacherOrAssistant) {
            hidePPTMenu()
        }
        //只有老师、助教可以设置，其他角色隐藏
        //视频课隐藏学生控制PPT
        if (!isTeacherOrAssistant || templateType == LPConstants.TemplateType.VIDEO) {
            hidePPTChangeMenu()
        }

        //初始化设置开关
        val value = routerViewModel.pptViewData.value
        if (value != null) {
            if (value.isHavePPT) {
                if (value.didRoomContainsAnimPPT()) {
                    if (value.didRoomContainsH5PPT()) {
                        //强制开启动画PPT
                        setAnimPPTChecked(true)
                        setPPTViewTypeEnable(false)
                    } else {
                        setAnimPPTChecked(value.isAnimPPTEnable)
                    }
                } else {
                    setAnimPPTChecked(false)
                    setPPTViewTypeEnable(false)
                }
            } else {
                setAnimPPTChecked(false)
                setPPTViewTypeEnable(false)
            }
            mRemarksEnable = value.isRemarksEnable
            `$`.id(R.id.bjy_base_setting_ppt_remark_switch).check(mRemarksEnable)
            `$`.id(R.id.bjy_base_setting_ppt_show_way_switch).check(value.pptShowWay == LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN)
        }
        setPPTPreviewEnable(!studentSwitchPPTState)

        // 后台是否禁用动画模式
        if (partnerConfig.PPTAnimationDisable == 1) {
            `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).check(false)
            setPPTViewTypeEnable(false)
        }

        //监听事件
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            setRemarksEnable(!mRemarksEnable)
            mRemarksEnable = !mRemarksEnable
            `$`.id(R.id.bjy_base_setting_ppt_remark_switch).check(mRemarksEnable)
        }
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (checkClickable(getString(R.string.bjy_base_frequent_error_switch_ppt))) {
                if (isChecked) {
                    if (routerViewModel.pptViewData.value?.setAnimPPTEnable(true) != true) {
                        showSwitchPPTFail()
                    }
                } else {
                    if (routerViewModel.pptViewData.value?.setAnimPPTEnable(false) != true) {
                        showSwitchPPTFail()
                    }
                }
            }
        }
        `$`.id(R.id.bjy_base_setting_student_preview_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            switchChangePPTEnable(isChecked)
        }
        `$`.id(R.id.bjy_base_setting_ppt_show_way_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            routerViewModel.pptViewData.value?.run {
                setPPTShowWay(if (isChecked) LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN else LPConstants.LPPPTShowWay.SHOW_COVERED)
            }
        }
        subscriptionOfChangePPT = routerViewModel.liveRoom.observableOfForbidStudentSwitchPPT
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { enable -> setPPTPreviewEnable(!enable) }
    }

    private fun setRemarkSettingEnable(isEnable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).enable(isEnable)
    }

    fun setChangePPTEnable(isEnable: Boolean) {
        `$`.id(R.id.bjy_base_setting_student_preview_switch).enable(isEnable)
    }


    /*******
     * 隐藏课件菜单
     */
    private fun hidePPTMenu() {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_remark_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).visibility(View.GONE)
    }

    /*******
     * 隐藏课件切换
     */
    private fun hidePPTChangeMenu() {
        `$`.id(R.id.bjy_base_setting_student_preview_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_student_preview_switch).visibility(View.GONE)
    }

    /**
     * 能否设置动画PPT
     */
    private fun setPPTViewTypeEnable(isEnable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).enable(isEnable)
    }

    private fun setAnimPPTChecked(isAnim: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).check(isAnim)
    }

    private fun setPPTShowWayEnable(isEnable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_show_way_switch).enable(isEnable)
    }

    /**
     * 禁用 学生预览老师PPT切换页面内容的功能
     */
    private fun setPPTPreviewEnable(studentSwitchPPTState: Boolean) {
        `$`.id(R.id.bjy_base_setting_student_preview_switch).check(studentSwitchPPTState)
    }

    private fun showSwitchPPTFail() {
        showToastMessage(getString(R.string.bjy_base_ppt_from_teacher_tip))
    }
}
