/*
 * Shows a floating question-and-answer window: question lists by status sit in a tabbed ViewPager,
 * and a button opens a dialog for sending a new question. onCreateView only inflates the layout
 * and sets its background. The rest of the setup runs in init, which setViewMode calls once it has
 * the RouterViewModel, because the tab layout, the LiveData observers and the forbid-status
 * subscription all read it. Teachers and assistants get three tabs; everyone else gets two, with a
 * tip marker on the second tab that hasNewQaPublished drives. onDestroy undoes what init
 * registered and clears qaOpen.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.utils.LPRxUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseDialogFragment
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * fragmentManager serves both the pager adapters and the dialog transactions, and lifecycleOwner
 * scopes both LiveData observers.
 */
class QAInteractiveWindow(
        val context: Context,
        val fragmentManager: FragmentManager,
        private val lifecycleOwner: LifecycleOwner
) : BaseWindow(context) {

    private lateinit var tablayout: TabLayout
    private lateinit var viewPager: ViewPager
    /**
     * Created on the first tap of the send button and reused for every later tap.
     */
    private var questionSendFragment: BaseDialogFragment? = null
    private var routerViewModel: RouterViewModel? = null
    /**
     * Assigned only in the two-tab branch, so for admins it stays null and the tip logic does
     * nothing.
     */
    private var customTab: TabLayout.Tab? = null
    private var disposable: Disposable? = null
    /**
     * The observer instances are kept so that onDestroy can remove exactly the ones that init
     * registered.
     */
    private var qaListObserver: Observer<Any?>? = null
    private var newQaObserver: Observer<Boolean?>? = null

    override fun onCreateView(context: Context): View {
        setNeedShowShadow(true)
        val view = View.inflate(context, R.layout.fragment_qa_interactive, null)
        // The background follows the orientation at creation time; init may replace it when the
        // room is isLiveEE.
        view.background = if (DisplayUtils.isPortrait(context)) {
            ThemeDataUtil.getBiggerHalfCornerWindowBg(context)
        } else {
            ThemeDataUtil.getCommonWindowBg(context)
        }
        allowTouch = true
        return view
    }

    /**
     * If routerViewModel is still null here, no adapter is set, no observers are registered and no
     * subscription is made, and only the click listeners are attached.
     */
    private fun init(view: View) {
        viewPager = view.findViewById(R.id.qa_viewpager)
        tablayout = view.findViewById(R.id.qa_tablayout)
        tablayout.setTabTextColors(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color), Color.WHITE)
        // isAdmin decides the tab set, so this must run after routerViewModel is assigned.
        routerViewModel?.run {
            initViewpager(isAdmin())
        }
        // The cast requires the window's context to be an Activity; the background is rebuilt from
        // whether that activity requested landscape.
        if (routerViewModel?.isLiveEE == true) {
            (context as Activity).run {
                view.background = ThemeDataUtil.getBiggerHalfCornerWindowBg(this,
                        requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
        }
        val rightView = view.findViewById<TextView>(R.id.send_qa_btn)
        rightView.background = getInputBG()
        rightView.setOnClickListener {
            // If the fragment already exists, it is shown again only when it is not attached, so a
            // second tap while the dialog is open adds nothing.
            if (questionSendFragment == null) {
                questionSendFragment = QuestionSendFragment.newInstance(
                        "generateQuestion",
                        "",
                        RouterViewModel.QATabStatus.ToAnswer
                )
                showDialogFragment(questionSendFragment!!)
            } else {
                if (questionSendFragment!!.isAdded) return@setOnClickListener
                showDialogFragment(questionSendFragment!!)
            }
        }
        view.findViewById<ImageView>(R.id.qa_exit_tv).setOnClickListener {
            routerListener.onDismissQAInteractive()
        }
        // For non-admins, any non-null value on action2MyQAList moves the pager to the first tab;
        // the tabCount check skips the case where the tabs were never built.
        qaListObserver = Observer<Any?> {
            if (it != null && !isAdmin()) {
                tablayout.run {
                    if (tabCount > 1) {
                        getTabAt(0)?.run {
                            if (!isSelected) {
                                select()
                            }
                        }
                    }
                }
            }
        }
        routerViewModel?.action2MyQAList?.observe(lifecycleOwner, qaListObserver!!)
        routerViewModel?.run {
            // After switching to the main thread, only students and visitors pass the filter; a
            // true status swaps the hint text and disables the button, and a false status restores
            // both.
            disposable = liveRoom.toolBoxVM.observableOfQuestionForbidStatus
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter {
                        (liveRoom.currentUser.type == LPConstants.LPUserType.Student
                                || liveRoom.currentUser.type == LPConstants.LPUserType.Visitor)
                    }
                    .subscribe { isForbide ->
                        val hint = getString(if (isForbide) R.string.live_qa_forbid_tip else R.string.live_qa_tip)
                        rightView.text = hint
                        rightView.isEnabled = !isForbide
                    }
        }

    }

    /**
     * Only the enabled state has a drawable, so a disabled button matches no state and draws no
     * background.
     */
    private fun getInputBG(): Drawable {
        val drawable = StateListDrawable()
        drawable.addState(intArrayOf(android.R.attr.state_enabled),
                DrawableBuilder()
                        .solidColor(ThemeDataUtil.getColorFromThemConfigByColorId(context, R.color.base_main_color_layer_10))
                        .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                        .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke)).strokeWidth(1).build())
        return drawable
    }

    /**
     * Returns false when routerViewModel or its liveRoom is null.
     */
    override fun isAdmin(): Boolean {
        return routerViewModel?.liveRoom?.isTeacherOrAssistant == true || routerViewModel?.liveRoom?.isGroupTeacherOrAssistant == true
    }

    private fun initViewpager(showThreeTabs: Boolean = false) {
        if (showThreeTabs) {
            val list = mutableListOf(QADetailFragment.newInstance(RouterViewModel.QATabStatus.ToAnswer),
                    QADetailFragment.newInstance(RouterViewModel.QATabStatus.ToPublish),
                    QADetailFragment.newInstance(RouterViewModel.QATabStatus.Published))
            // A limit of 2 keeps all three status pages alive, so swiping never recreates them.
            viewPager.offscreenPageLimit = 2
            // Each page comes from the prebuilt list, and its title is chosen by position; any
            // position past 2 gets an empty title.
            viewPager.adapter = object : FragmentStatePagerAdapter(fragmentManager) {
                override fun getItem(position: Int): QADetailFragment {
                    return list[position]
                }

                override fun getCount(): Int {
                    return list.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return when (position) {
                        0 -> context.resources.getString(R.string.qa_to_answer)
                        1 -> context.resources.getString(R.string.qa_to_publish)
                        2 -> context.resources.getString(R.string.qa_published)
                        else -> ""
                    }
                }
            }
            // setupWithViewPager builds one tab per page from getPageTitle.
            tablayout.setupWithViewPager(viewPager)
        } else {
            // Non-admins see an all-status list first and the published list second.
            val list = mutableListOf(QADetailFragment.newInstance(RouterViewModel.QATabStatus.AllStatus),
                    QADetailFragment.newInstance(RouterViewModel.QATabStatus.Published))
            viewPager.adapter = object : FragmentStatePagerAdapter(fragmentManager) {
                override fun getItem(position: Int): QADetailFragment {
                    return list[position]
                }

                override fun getCount(): Int {
                    return list.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return when (position) {
                        0 -> context.resources.getString(R.string.live_qa_my_answer)
                        1 -> context.resources.getString(R.string.live_qa_student_published)
                        else -> ""
                    }
                }
            }
            tablayout.setupWithViewPager(viewPager)
            // Only the second tab gets a custom view, which holds the qa_tab_tip marker that
            // newQaObserver toggles.
            customTab = tablayout.getTabAt(1)
            customTab?.setCustomView(R.layout.bjy_layout_tab_qa)
            customTab?.customView?.findViewById<TextView>(R.id.qa_tab_tv)
                    ?.setTextColor(ThemeDataUtil.getColorSelectWhite2MainText(context))
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Opening the published page marks new questions as seen, and newQaObserver then
                // hides the tip.
                override fun onPageSelected(position: Int) {
                    if (position == 1) {
                        routerViewModel?.hasNewQaPublished?.value = false
                    }
                }
            })

        }
        // The tip is visible only when the value is true and the second tab is not selected. For
        // example, true while on tab 0 shows it; moving to tab 1 sets the value to false and hides
        // it. Null values are ignored.
        newQaObserver = Observer<Boolean?> {
            if (it != null) {
                customTab?.customView?.findViewById<View>(R.id.qa_tab_tip)?.run {
                    visibility = if (it && customTab?.isSelected != true)
                        View.VISIBLE else View.INVISIBLE
                }
            }
        }
        routerViewModel?.hasNewQaPublished?.observe(lifecycleOwner, newQaObserver!!)
    }

    /**
     * The tag joins the class name and hashCode, so the same instance always gets the same tag and
     * can be found again on dismiss.
     */
    private fun showDialogFragment(dialogFragment: BaseDialogFragment) {
        val beginTransaction = fragmentManager.beginTransaction()
        dialogFragment.show(beginTransaction, "${dialogFragment.javaClass.simpleName}${dialogFragment.hashCode()}")
        // Running the show transaction at once creates the dialog, so the dismiss listener below
        // can attach to a non-null dialog.
        fragmentManager.executePendingTransactions()
        // On dismiss the fragment is removed by its tag, so isAdded is false on the next tap and
        // it can be shown again; allowing state loss lets this commit succeed even after state was
        // saved.
        dialogFragment.dialog?.setOnDismissListener {
            val qaFr = fragmentManager.findFragmentByTag("${dialogFragment.javaClass.simpleName}${dialogFragment.hashCode()}")
            val ft = fragmentManager.beginTransaction()
            qaFr?.let {
                ft.remove(it)
            }
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Must be called after the view exists, since init looks up views on it; it marks the Q&A
     * panel as open on the view model.
     */
    fun setViewMode(routerViewModel: RouterViewModel) {
        this.routerViewModel = routerViewModel
        this.routerViewModel?.qaOpen = true
        init(view)
    }

    /**
     * Reverses init: it clears the page listener, removes both observers from their LiveData and
     * disposes the forbid-status subscription before the base teardown.
     */
    override fun onDestroy() {
        routerViewModel?.qaOpen = false
        viewPager.clearOnPageChangeListeners()
        qaListObserver?.let { routerViewModel?.action2MyQAList?.removeObserver(it) }
        newQaObserver?.let { routerViewModel?.hasNewQaPublished?.removeObserver(it) }
        LPRxUtils.dispose(disposable)
        super.onDestroy()
    }

}
