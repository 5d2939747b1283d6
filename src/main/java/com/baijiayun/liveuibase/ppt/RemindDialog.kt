package com.baijiayun.liveuibase.ppt

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseDialogFragment
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil

class RemindDialog(private val remindClickListener: RemindClickListener) : BaseDialogFragment() {
    interface RemindClickListener {
        fun check(isChecked:Boolean)
        fun eraseAll()
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_ppt_clear_all_dialog
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideBackground()
        (`$`.id(R.id.dialog_confirm_tv).view() as TextView).also {
            it.background = ThemeDataUtil.getDrawableProductButtonBg(requireContext())
            it.setOnClickListener {
                remindClickListener.eraseAll()
                dismissAllowingStateLoss()
            }
        }

        (`$`.id(R.id.dialog_not_remind_cb).view() as CheckBox).setOnCheckedChangeListener { _, isChecked ->
            remindClickListener.check(isChecked)
        }

        // tapping the label toggles the checkbox
        `$`.id(R.id.dialog_not_remind_tv).clicked {
            (`$`.id(R.id.dialog_not_remind_cb).view() as CheckBox).let {
                it.isChecked = !it.isChecked
            }
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams?) {
        super.setWindowParams(windowParams)
        windowParams?.run {
            width = DisplayUtils.dip2px(requireContext(), if(DisplayUtils.isPortrait(requireContext())) 280f else 420f)
            height = DisplayUtils.dip2px(requireContext(), 200f)
            gravity = Gravity.CENTER
        }
    }
}
