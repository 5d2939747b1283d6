/*
 * Moves a video view out of the activity's layout into a floating window when the activity pauses,
 * and puts it back when the activity resumes. onPause stores or creates the view and checks the
 * overlay permission. If the permission is missing, it asks through a dialog that links to system
 * settings. Otherwise min detaches the view, saves its parent, index and layout params as view
 * tags, and shows the floating window. onResume dismisses the window, and max restores the view
 * from those tags, with the router view model's PiP flag guarding both directions.
 */
package com.baijiayun.liveuibase.toolbox.pip

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.wrapper.impl.LPVideoView
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPipBinding
import com.baijiayun.liveuibase.utils.BaseUIUtils
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.getDp
import com.baijiayun.liveuibase.utils.getScreenHeight
import com.baijiayun.liveuibase.utils.getScreenWidth
import com.baijiayun.liveuibase.utils.removeViewFromParent
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.FloatingView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PiPHelper(private val activity: AppCompatActivity, private val routerViewModel: RouterViewModel) {
    companion object {
        const val TAG = "PiPHelper"
        /**
         * onActivityResult matches this code to recognise the return from the overlay settings
         * screen.
         */
        const val OVERLAY_PERMISSION_REQ_CODE = 66
        /**
         * Counted in seconds, because it is compared with noTouchTime, which rises by one per
         * one-second tick.
         */
        const val AUTO_HIDE_TIME = 6L
    }

    private var videoView: View? = null
    private var dialog: AlertDialog? = null
    /**
     * Set just before showing and cleared by the dismiss listener, so repeated pauses cannot show
     * the dialog twice at once.
     */
    private var isDialogShowing = false
    private var isClearScreen = false
    private val am: ActivityManager by lazy {
        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    private lateinit var binding: BjyBaseLayoutPipBinding
    private lateinit var floatingView: FloatingView

    private var disposeOfAutoHide: Disposable? = null

    /**
     * Seconds without a touch on the floating window, counted only while in PiP; the root touch
     * listener resets it to 0.
     */
    private var noTouchTime = 0

    init {
        val inflate = View.inflate(activity, R.layout.bjy_base_layout_pip, null)
        floatingView = FloatingView(activity, inflate)
        floatingView.setBackground(
            DrawableBuilder()
                .solidColor(ContextCompat.getColor(activity, R.color.base_half_black))
                .cornerRadius(DisplayUtils.dip2px(activity, 10f).toFloat())
                .build())
        BaseUIUtils.setRoundCorner(floatingView, 10f.getDp())
        binding = BjyBaseLayoutPipBinding.bind(inflate)
        binding.closeIv.setOnClickListener {
            // Closes playback unless background audio is enabled; either way, onResume then
            // dismisses the window and restores the view.
            if (!LiveSDK.isAudioBackOpen) {
                routerViewModel.liveRoom.player.playAVClose("-1")
            }
            onResume()
        }
        binding.backIv.setOnClickListener {
            // Moves the task to the front, then also moves the matching app task forward, stopping
            // at the first task whose id matches.
            am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            for (appTask in am.appTasks) {
                if (appTask.taskInfo.id == activity.taskId) {
                    appTask.moveToFront()
                    break
                }
            }
            onResume()
        }

        // The interval runs off the main thread; ticks outside PiP are dropped there, and the rest
        // are observed on the main thread, where the counter and views are touched.
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
            .filter { routerViewModel.isInPiP() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With AUTO_HIDE_TIME at 6, the sixth tick without a touch hides both buttons;
                // isClearScreen stops later ticks from hiding them again.
                noTouchTime++
                if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                    clearScreen(true)
                }
            }
        binding.root.setOnTouchListener { _, _ ->
            clearScreen(false)
            noTouchTime = 0
            // Returning false leaves the event unconsumed, so the root view's own touch handling
            // still runs.
            false
        }
    }


    private fun clearScreen(clearScreen: Boolean) {
        isClearScreen = clearScreen
        binding.closeIv.visibility = if (clearScreen) View.GONE else View.VISIBLE
        binding.backIv.visibility = if (clearScreen) View.GONE else View.VISIBLE
    }

    /**
     * 创建默认的视频视图
     */
    private fun createDefaultView(): View {
        // Used only when onPause() has no stored view; the video fills its container.
        val view = LPVideoView(activity).also {
            it.setAspectRatio(LPConstants.LPAspectRatio.Fill)
        }
        BaseUIUtils.setRoundCorner(view, 10f.getDp())
        return view
    }

    private fun openOverlayDialog() {
        if (isDialogShowing) {
            return
        }

        // The dialog is built once and reused on later calls.
        if (dialog == null) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(activity.getString(R.string.bjy_base_floating_window_tip))
            builder.setNegativeButton(activity.getString(R.string.bjy_base_open_later)) { dialog, _ -> dialog.dismiss() }
            builder.setPositiveButton(activity.getString(R.string.bjy_base_open_now)) { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
                    activity.startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                }
            }
            builder.setOnDismissListener { isDialogShowing = false }

            dialog = builder.create()
        }

        isDialogShowing = true
        dialog?.show()
    }

    private fun requestDrawOverLays() {
        // Below API 23 no runtime overlay grant is checked, so min runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                openOverlayDialog()
            } else {
                min(videoView)
            }
        } else {
            min(videoView)
        }
    }

    private fun showFloatingView() {
        if (!floatingView.isShown) {
            // Passes 224 dp, 126 dp, the shorter screen side minus 204 dp, and 0; with a 360 dp
            // shorter side the third value is 156 dp.
            floatingView.show(224f.getDp().toInt(), 126f.getDp().toInt(), Math.min(activity.getScreenWidth(), activity.getScreenHeight()) - 204f.getDp().toInt(), 0)
        }
    }

    private fun min(view: View?) {
        // The PiP flag turns repeated calls into no-ops until max clears it.
        if (routerViewModel.isInPiP() || view == null) {
            return
        }
        routerViewModel.setInPiP(true)

        // remove view from parent
        val parent = view.parent.let {
            // Only a View parent is cast to ViewGroup; otherwise no tags are saved and max cannot
            // reinsert the view.
            if (it is View) {
                it as ViewGroup
            } else null
        }
        if (parent != null) {
            parent.indexOfChild(view).let {
                // An index of -1 means the view is not a child, so nothing is saved or removed.
                if (it != -1) {
                    // save for max
                    view.setTag(R.id.pip_index_of_parent, it)
                    view.setTag(R.id.pip_parent, parent)
                    view.setTag(R.id.pip_child_params, view.layoutParams)
                    parent.removeView(view)
                }
            }
        }

        // Clears the container first so the window holds only this view.
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Tests the stored videoView, not the parameter; an LPVideoView has its stream closed and
        // then played again inside the window.
        if (videoView is LPVideoView) {
            routerViewModel.liveRoom.player.playAVClose("-1")
            routerViewModel.liveRoom.player.playVideo("-1", videoView as LPVideoView)
        }
        showFloatingView()
    }

    private fun max(view: View?) {
        if (!routerViewModel.isInPiP() || view == null) {
            return
        }
        // The flag is cleared first, so a later onPause can enter PiP again.
        routerViewModel.setInPiP(false)
        // remove from pip container
        view.removeViewFromParent()
        // add to parent
        val indexOf = view.getTag(R.id.pip_index_of_parent)
        val parent = view.getTag(R.id.pip_parent)
        val params = view.getTag(R.id.pip_child_params)
        // Reinserts the view at its saved index with its saved params; if any tag is missing or
        // has the wrong type, the view stays detached.
        if (parent != null && parent is ViewGroup && indexOf is Int && params is ViewGroup.LayoutParams) {
            parent.addView(view, indexOf, params)
        }
    }

    /**
     * Also called by the close and back buttons, after they act.
     */
    fun onResume() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        max(videoView)
    }

    /**
     * Replaces the stored view on every call before requesting the overlay.
     */
    fun onPause(view: View) {
        this.videoView = view
        requestDrawOverLays()
    }

    fun onPause() {
        // The default view is created once and reused on later pauses.
        if (videoView == null) {
            videoView = createDefaultView()
        }
        requestDrawOverLays()
    }

    fun onDestroy() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        dialog?.dismiss()

        // Stops the auto-hide interval; it must run last because nothing else disposes it.
        disposeOfAutoHide?.dispose()
    }

    /**
     * Only shows a toast when permission is still denied; it does not enter PiP itself.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                Toast.makeText(activity, activity.getString(R.string.bjy_base_floating_window_permission_toast), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
