/*
 * Shows a lottery result panel and, when the viewer has won, collects a name and phone number to
 * claim the prize. The host must pass the result to setResultModel before the view is created,
 * because onViewCreated reads it once to decide whether the current user's number is among the
 * winners. A single status field drives the screen: click handlers change it and then call
 * switchStatePage, which swaps or rebuilds the children of lotteryContentLayout and sets the
 * header and button images. A winner moves between EDIT and LIST until a submit succeeds and leads
 * to DONE, while a non-winner starts in EMPTY and can only move on to DONE.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.isMobileNumber
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

open class LotteryFragment : BasePadFragment() {

    /**
     * The four states are plain integers compared in when blocks, and status starts as EMPTY.
     */
    private var STATE_EMPTY = 0
    private val STATE_EDIT = 1
    private val STATE_LIST = 2
    private val STATE_DONE = 3

    /**
     * Each change to status must be followed by switchStatePage, or the visible page no longer
     * matches what the close and submit buttons do.
     */
    private var status = STATE_EMPTY
    /**
     * Both pages are inflated only for a winner and sit side by side in lotteryContentLayout,
     * switched by visibility. For a non-winner they stay null, so the null-safe calls on them do
     * nothing.
     */
    private var editLayout: View? = null
    private var listLayout: View? = null

    /**
     * Stays null until setResultModel is called. If it is still null when the view is created, the
     * user is treated as not having won.
     */
    private var lpLotteryResultModel: LPLotteryResultModel? = null
    /**
     * Holds the pending submit request so that a repeated submit or the view's destruction can
     * cancel it.
     */
    private var submitDisposable: Disposable? = null
    /**
     * This is built once. A child added beside another gets its own copy. It stretches each child
     * to all four edges of layoutContainer.
     */
    private val contentLayoutParams: ConstraintLayout.LayoutParams by lazy {
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            topToTop = R.id.layoutContainer
            bottomToBottom = R.id.layoutContainer
            startToStart = R.id.layoutContainer
            endToEnd = R.id.layoutContainer
        }
    }

    /**
     * The warning is cleared on every edit because checkEditContent judges validity by whether the
     * warning text is empty, so a stale warning would keep blocking submit.
     */
    private val nameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int,
                                       count: Int,
                                       after: Int) {
            // ignore
        }

        override fun onTextChanged(s: CharSequence,
                                   start: Int,
                                   before: Int,
                                   count: Int) {
            requireView().findViewById<TextView>(R.id.tvUserNameWarn)?.text = ""
        }

        override fun afterTextChanged(s: Editable) {
            // ignore
        }
    }

    /**
     * Does the same job as nameWatcher, but for the phone warning.
     */
    private val phoneWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int,
                                       count: Int,
                                       after: Int) {
        }

        override fun onTextChanged(s: CharSequence,
                                   start: Int,
                                   before: Int,
                                   count: Int) {
            requireView().findViewById<TextView>(R.id.tvPhoneWarn)?.text = ""
        }

        override fun afterTextChanged(s: Editable) {
            // ignore
        }
    }

    override fun getLayoutId(): Int = R.layout.bjy_fragment_lottery

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 阻断触摸事件
        view.setOnTouchListener { _, _ -> true }
        // Leaving from EMPTY or DONE loses nothing, so the panel closes at once. From EDIT or LIST
        // a confirm dialog appears first, because the contact details have not been sent yet.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            if (status == STATE_EMPTY || status == STATE_DONE) {// 空状态或已完成时直接关闭界面
                routerViewModel.actionDismissLottery.value = Unit
            } else if (status == STATE_EDIT || status == STATE_LIST) {// 编辑未完成,需要提示
                ThemeMaterialDialogBuilder(requireContext())
                    .content(getString(R.string.live_close_not_edit_warn))
                    .positiveText(getString(R.string.live_confirm))
                    .negativeText(getString(R.string.base_cancel))
                    .negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        R.attr.base_theme_dialog_negative_text_color))
                    .onPositive { materialDialog, _ ->
                        materialDialog.dismiss()
                        routerViewModel.actionDismissLottery.value = Unit
                    }
                    .onNegative { materialDialog, _ -> materialDialog.dismiss() }
                    .canceledOnTouchOutside(true)
                    .build()
                    .show()
            }
        }

        // One button does a different thing in each state: from EMPTY it reveals the result, from
        // DONE it closes, from EDIT it validates and sends, and from LIST it returns to the form.
        requireView().findViewById<FrameLayout>(R.id.btnSubmit).setOnClickListener {
            when (status) {
                STATE_EMPTY -> {
                    status = STATE_DONE
                    switchStatePage()
                }
                STATE_DONE -> routerViewModel.actionDismissLottery.value = Unit

                STATE_EDIT -> {
                    if (checkEditContent()) {
                        submit()
                    }
                }
                STATE_LIST -> {
                    status = STATE_EDIT
                    switchStatePage()
                }
            }
        }

        // The user counts as a winner when any entry in hitList has the same number as the current
        // user. A null model or hitList leaves hit false.
        var hit = false
        lpLotteryResultModel?.hitList?.forEach {
            if (routerViewModel.liveRoom.currentUser?.number == it.number) {
                hit = true
            }
        }
        if (!hit) {
            status = STATE_EMPTY
            switchStatePage()
        } else {
            // The page is inflated with attachToRoot set to false, so that the following addView
            // can apply contentLayoutParams to it.
            editLayout = LayoutInflater.from(context)
                .inflate(R.layout.bjy_layout_lottery_content_edit,
                    requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout),
                    false)
            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout)
                .addView(editLayout, contentLayoutParams)

            editLayout?.run {
                val etPhone = findViewById<EditText>(R.id.etPhone)
                etPhone.addTextChangedListener(phoneWatcher)

                val etUserName = findViewById<EditText>(R.id.etUserName)
                etUserName.addTextChangedListener(nameWatcher)

                findViewById<TextView>(R.id.tvWinList).setOnClickListener {
                    status = STATE_LIST
                    switchStatePage()
                }
            }

            listLayout = LayoutInflater.from(context)
                .inflate(R.layout.bjy_layout_lottery_content,
                    requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout),
                    false)
            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout)
                .addView(listLayout, ConstraintLayout.LayoutParams(contentLayoutParams))

            // One row is added per winner. Every row shows the model's single lotteryName as the
            // gift, next to that winner's name.
            lpLotteryResultModel?.apply {
                hitList.forEach {
                    val inflate = View.inflate(context, R.layout.bjy_item_lottery, null)
                    inflate.findViewById<TextView>(R.id.tvUserName).text = it.name
                    inflate.findViewById<TextView>(R.id.tvGiftName).text = this.lotteryName
                    listLayout?.findViewById<LinearLayout>(R.id.llContainer)?.addView(inflate)
                }
            }
            listLayout?.findViewById<TextView>(R.id.tvLotteryTip)?.text = getString(R.string.live_lottery_bless_edit_tip)

            // A winner lands on the edit form first. The list page stays hidden until tvWinList is
            // tapped.
            status = STATE_EDIT
            switchStatePage()
        }
    }

    /**
     * Applies status to the views. EDIT and LIST only toggle visibility of the pages built in
     * onViewCreated, while DONE and EMPTY clear lotteryContentLayout and build new content.
     */
    private fun switchStatePage() {
        when (status) {
            STATE_EDIT -> {
                editLayout?.visibility = View.VISIBLE
                // bringToFront raises the visible page above its sibling in the shared container,
                // so the hidden page cannot sit on top of it.
                editLayout?.bringToFront()
                listLayout?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivSubmit)
                    .setImageResource(R.drawable.bjy_ic_text_submit)
            }
            STATE_LIST -> {
                listLayout?.visibility = View.VISIBLE
                listLayout?.bringToFront()
                editLayout?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivSubmit)
                    .setImageResource(R.drawable.bjy_ic_text_edit_info)
                requireView().findViewById<ImageView>(R.id.ivLotteryHeader)
                    .setImageResource(R.drawable.bjy_ic_lottery_result)
            }
            STATE_DONE -> {
                // With no hit list the size falls back to 0, which takes the no-result branch.
                val size = lpLotteryResultModel?.hitList?.size ?: 0
                // Clearing here also detaches the edit and list pages, so editLayout and
                // listLayout keep pointing at views that are no longer shown.
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout)
                    .removeAllViews()
                // For example, with three winners the result page gets three rows and the finish
                // tip. With zero winners, two plain text views are shown instead.
                if (size > 0) {
                    val inflate = LayoutInflater.from(context)
                        .inflate(R.layout.bjy_layout_lottery_content,
                            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout),
                            false)
                    requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout)
                        .addView(inflate, contentLayoutParams)
                    lpLotteryResultModel?.apply {
                        hitList.forEach {
                            val itemView = View.inflate(context, R.layout.bjy_item_lottery, null)
                            itemView.findViewById<TextView>(R.id.tvUserName).text = it.name
                            itemView.findViewById<TextView>(R.id.tvGiftName).text = this.lotteryName
                            inflate.findViewById<LinearLayout>(R.id.llContainer).addView(itemView)
                        }
                    }
                    inflate.findViewById<TextView>(R.id.tvLotteryTip)
                        .text = getString(R.string.live_lottery_bless_edit_finish_tip)
                } else {
                    // echo zero result tip
                    val tvSorry = TextView(context)
                    tvSorry.setTextSize(12f)
                    tvSorry.text = getString(R.string.live_lottery_no_result)
                    tvSorry.setTextColor(ContextCompat.getColor(requireContext(), R.color.live_lottery_text_color))
                    val sorryParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                        // 0 is ConstraintLayout's parent id, so constraining all four sides to it
                        // centres the sorry text in the container.
                        topToTop = 0
                        bottomToBottom = 0
                        startToStart = 0
                        endToEnd = 0
                    }
                    requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(tvSorry, sorryParams)

                    val tvTip = TextView(context)
                    tvTip.setTextSize(12f)
                    tvTip.text = getString(R.string.live_lottery_bless_edit_finish_tip)
                    tvTip.gravity = Gravity.CENTER
                    tvTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.live_lottery_text_color))
                    // This text is tied only to the top, start and end, so it sits centred
                    // horizontally 16dp below the container's top.
                    val tipParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                        topToTop = 0
                        startToStart = 0
                        endToEnd = 0
                        topMargin = DisplayUtils.dip2px(requireContext(), 16f)
                    }
                    requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(tvTip, tipParams)
                }
                requireView().findViewById<ImageView>(R.id.ivSubmit)
                    .setImageResource(R.drawable.bjy_ic_text_finish)
                requireView().findViewById<ImageView>(R.id.ivLotteryHeader)
                    .setImageResource(R.drawable.bjy_ic_lottery_result)
            }
            STATE_EMPTY -> {
                requireView().findViewById<ImageView>(R.id.ivLotteryHeader)
                    .setImageResource(R.drawable.bjy_ic_so_sorry)
                requireView().findViewById<ImageView>(R.id.ivSubmit)
                    .setImageResource(R.drawable.bjy_ic_text_result)
                // The empty state shrinks the container to 235dp, and the header and close margins
                // are worked out from that height. For example, the header's bottom margin is
                // 235dp minus 38dp, which is 197dp, and the close button's is 235dp minus 16dp,
                // which is 219dp, both converted to pixels.
                val height = DisplayUtils.dip2px(requireContext(), 235f)
                requireView().findViewById<ConstraintLayout>(R.id.layoutContainer).layoutParams.height = height
                val ivHeaderLp = (requireView().findViewById<ImageView>(R.id.ivLotteryHeader).layoutParams as ConstraintLayout.LayoutParams)
                ivHeaderLp.bottomMargin = height - DisplayUtils.dip2px(requireContext(), 38f)
                val ivCloselp = (requireView().findViewById<ImageView>(R.id.ivClose).layoutParams as ConstraintLayout.LayoutParams)
                ivCloselp.bottomMargin = height - DisplayUtils.dip2px(requireContext(), 16f)
                val listLayout = LayoutInflater.from(context)
                    .inflate(R.layout.bjy_layout_lottery_empty,
                        requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout),
                        false)
                // The old content is removed before the empty layout is added, so only one page is
                // ever present.
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).removeAllViews()
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout)
                    .addView(listLayout, contentLayoutParams)
            }
        }
    }

    /**
     * The model is stored only. onViewCreated reads it once, so a model set after the view exists
     * does not change the pages already built.
     */
    fun setResultModel(lpLotteryResultModel: LPLotteryResultModel) {
        this.lpLotteryResultModel = lpLotteryResultModel
    }

    /**
     * Every rule is checked, so both warnings can be set in one pass. For example, a filled name
     * with an empty phone sets only the phone warning and returns false. A name and a number that
     * passes isMobileNumber leave both warnings empty and return true, relying on the watchers to
     * have cleared any older warnings.
     */
    private fun checkEditContent(): Boolean {
        val etUserName = requireView().findViewById<EditText>(R.id.etUserName)
        val etPhone = requireView().findViewById<EditText>(R.id.etPhone)
        val tvUserNameWarn = requireView().findViewById<TextView>(R.id.tvUserNameWarn)
        val tvPhoneWarn = requireView().findViewById<TextView>(R.id.tvPhoneWarn)

        if (etUserName.text.toString().isEmpty()) {
            tvUserNameWarn.text = getString(R.string.live_name_edit_tip)
        }

        if (etPhone.text.toString().isEmpty()) {
            tvPhoneWarn.text = getString(R.string.live_phone_edit_tip)
        } else if (!isMobileNumber(etPhone.text.toString())) {
            tvPhoneWarn.text = getString(R.string.live_edit_error_tip)
        }
        return tvPhoneWarn.text.isEmpty() && tvUserNameWarn.text.isEmpty()
    }

    private fun submit() {
        val etUserName = requireView().findViewById<EditText>(R.id.etUserName)
        val etPhone = requireView().findViewById<EditText>(R.id.etPhone)

        // Nothing is sent when no model is set. The model's beginTime is sent together with the
        // entered name and phone.
        lpLotteryResultModel?.run {
            // Any earlier request is cancelled first, so only the latest submit can move the page
            // to DONE.
            submitDisposable?.dispose()
            submitDisposable = routerViewModel.liveRoom.toolBoxVM.sendLotteryResult(
                this.beginTime, etUserName.text.toString(), etPhone.text.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a successful send ends the form. On failure the message, if there is
                    // one, is shown as a toast, and status stays EDIT so the user can try again.
                    status = STATE_DONE
                    switchStatePage()
                }, { e ->
                    e.message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                })
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops the callbacks from running after the view is gone.
        submitDisposable?.dispose()
        submitDisposable = null
        super.onDestroyView()
        val etPhone = requireView().findViewById<EditText>(R.id.etPhone)
        etPhone?.removeTextChangedListener(phoneWatcher)

        val etUserName = requireView().findViewById<EditText>(R.id.etUserName)
        etUserName?.removeTextChangedListener(nameWatcher)
    }
}
