/*
 * Moves a video view into a small floating overlay when the activity stops, and puts it back when
 * the activity resumes. onStop stores the view and, once overlay permission is available, min()
 * detaches it. It records the old parent, index and layout params as view tags, puts the view in
 * the overlay container and shows the FloatingView. onResume dismisses the overlay, and max() uses
 * those tags to put the view back. The overlay's play, seek, close and back controls drive the
 * player. A one-second timer hides them after a period without touches. The owning activity must
 * forward onActivityResult and call onDestroy to stop the timer.
 */
package com.baijiayun.videoplayer.ui.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutPipBinding
import com.baijiayun.videoplayer.ui.utils.drawable.DrawableBuilder
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.baijiayun.videoplayer.ui.widget.FloatingView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class PiPHelper(private val activity: AppCompatActivity, private val player: IBJYVideoPlayer) {
    private val am by lazy { activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
    private lateinit var binding: BjyPbLayoutPipBinding
    private var videoView: View? = null
    private lateinit var floatingView: FloatingView
    /**
     * Guards min and max so each runs once per transition; it also gates the auto-hide timer.
     */
    private var isInPiP = false

    //控制面板自动隐藏
    private var noTouchTime = 0
    private var isClearScreen = false
    private var disposeOfAutoHide: Disposable? = null
    private var isDialogShowing = false
    private var dialog: AlertDialog? = null

    init {
        val view = View.inflate(activity, R.layout.bjy_pb_layout_pip, null)
        floatingView = FloatingView(activity, view)
        floatingView.setBackground(DrawableBuilder()
                .solidColor(ContextCompat.getColor(activity, R.color.pb_half_black))
                .cornerRadius(Utils.dip2px(activity, 10f).toFloat()).build())
        Utils.setRoundCorner(floatingView, Utils.dip2px(activity, 10f).toFloat())

        binding = BjyPbLayoutPipBinding.bind(view)
        // Pauses, then goes through onResume, which dismisses the overlay and restores the view.
        binding.closeIv.setOnClickListener {
            player.pause()
            onResume()
        }
        binding.backIv.setOnClickListener {
            // Brings the activity's task to the front, then also moves the matching entry of
            // appTasks to the front.
            am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            val recentTasks = am.appTasks
            for (task in recentTasks) {
                if (task.taskInfo.id == activity.taskId) {
                    task.moveToFront()
                    break
                }
            }
            onResume()
        }
        binding.playIv.setOnClickListener {
            // Selected means paused. setPlayingWhenPause records the choice, and min reads it back
            // through isPlayingWhenPause.
            binding.playIv.isSelected = !binding.playIv.isSelected
            if (binding.playIv.isSelected) {
                player.pause()
                player.setPlayingWhenPause(false)
            } else {
                player.play()
                player.setPlayingWhenPause(true)
            }
        }
        binding.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek, because the playing-time listener also sets progress on
                // every tick.
                if (fromUser) player.seek(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        player.addOnPlayingTimeChangeListener { current, _ ->
            binding.playerSeekBar.progress = current
        }
        player.addOnPlayerStatusChangeListener {
            Log.d(TAG, "${it.name}")
            // Any status other than STATE_STARTED shows the paused icon; STATE_STARTED leaves the
            // icon as it is.
            when (it) {
                PlayerStatus.STATE_STARTED -> {

                }
                else -> {
                    binding.playIv.isSelected = true
                }
            }
        }

        // Each tick is counted on the main thread. When the count reaches AUTO_HIDE_TIME (6) while
        // the controls are shown, they are hidden, e.g. on the sixth untouched second.
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
                .filter { isInPiP }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    noTouchTime++
                    if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                        clearScreen(true)
                    }
                }
        // Any touch brings the controls back and restarts the count. Returning false lets the
        // touch still reach the controls.
        binding.root.setOnTouchListener { _, _ ->
            clearScreen(false)
            noTouchTime = 0
            false
        }
    }


    /**
     * The dialog is built once and reused. isDialogShowing, cleared by the dismiss listener, keeps
     * it from being shown twice.
     */
    private fun openOverlayDialog() {
        if (isDialogShowing) return
        if (dialog == null) {
            //弹窗请求用户开启权限
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(activity.getString(R.string.bjy_player_floating_window_tip))
            //拒绝开启
            builder.setNegativeButton(activity.getString(R.string.bjy_player_open_later)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            //去开启
            builder.setPositiveButton(activity.getString(R.string.bjy_player_open_now)) { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Opens the overlay settings for this package only while permission is still
                    // missing. The request code is matched in onActivityResult.
                    if (!Settings.canDrawOverlays(activity)) {
                        val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.packageName)
                        )
                        activity.startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                    }
                }
            }
            builder.setOnDismissListener {
                isDialogShowing = false
            }
            dialog = builder.create()
        }
        isDialogShowing = true
        dialog?.show()
    }

    /**
     * Hides or shows the four controls together; the video container stays visible.
     */
    private fun clearScreen(clearScreen: Boolean) {
        isClearScreen = clearScreen
        val visibility = if (clearScreen) View.GONE else View.VISIBLE
        binding.playIv.visibility = visibility
        binding.closeIv.visibility = visibility
        binding.backIv.visibility = visibility
        binding.playerSeekBar.visibility = visibility
    }

    /**
     * Below Android M no runtime overlay grant exists, so min runs directly. Without permission,
     * the dialog is shown and the view is not moved on this call.
     */
    private fun requestDrawOverLays() {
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
            // Sizes are given in dp converted to pixels. The offset is the shorter screen side
            // minus 212 dp, e.g. 720 px - 424 px = 296 px at density 2.
            floatingView.show(Utils.dip2px(activity, 224f), Utils.dip2px(activity, 126f), Utils.getScreenWidth(activity).coerceAtMost(Utils.getScreenHeight(activity)) - Utils.dip2px(activity, 212f), 0)
        }
    }

    private fun min(view: View?) {
        if (isInPiP || view == null) return
        isInPiP = true
        // Resumes playback if the player was playing when paused, and syncs the play icon.
        if (player.isPlayingWhenPause()) {
            player.play()
            binding.playIv.isSelected = false
        } else {
            binding.playIv.isSelected = true
        }
        // The seek bar uses the player's own position units, so progress maps directly to seek().
        binding.playerSeekBar.max = player.duration
        binding.playerSeekBar.progress = player.currentPosition
        val parent: ViewGroup? = when (view.parent) {
            is View -> view.parent as ViewGroup
            else -> null
        }
        parent?.let {
            val indexOfParent = it.indexOfChild(view)
            // Position is saved only if the view is really a child of its parent, so max can put
            // it back at the same index with the same params.
            if (indexOfParent != -1) {
                view.setTag(R.id.pip_index_of_parent, indexOfParent)
                view.setTag(R.id.pip_parent, it)
                view.setTag(R.id.pip_child_params, view.layoutParams)
                it.removeView(view)
            }
        }
        // Clears any earlier content so the container holds only this view.
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        if (view is BJYVideoView) {
            view.setComponentVisibility(View.GONE)
        }
        showFloatingView()
    }

    private fun max(view: View?) {
        if (!isInPiP || view == null) return
        isInPiP = false
        // A view can have only one parent, so it leaves the overlay container first.
        removeViewFromParent(view)
        val index = view.getTag(R.id.pip_index_of_parent)
        val parent = view.getTag(R.id.pip_parent)
        val params = view.getTag(R.id.pip_child_params)
        // Reinserts only when all three tags have the expected types; otherwise the view stays
        // detached.
        if (parent != null && parent is ViewGroup && index is Int && params is ViewGroup.LayoutParams)
            parent.addView(view, index, params)
        if (view is BJYVideoView) {
            view.setComponentVisibility(View.VISIBLE)
        }
    }

    private fun removeViewFromParent(view: View?) {
        // Does nothing for a null view or one without a parent.
        val parent = view?.parent ?: return
        (parent as ViewGroup).removeView(view)
    }

    /**
     * Call from the activity's onResume; both steps do nothing when not in PiP.
     */
    fun onResume() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        max(videoView)
    }

    fun onStop(view: View) {
        // Kept so that a later onResume can restore the same view.
        videoView = view
        requestDrawOverLays()
    }

    fun onDestroy() {
        if (floatingView.isShown)
            floatingView.dismiss()
        dialog?.dismiss()
        // Stops the auto-hide ticks after the overlay and dialog are closed.
        disposeOfAutoHide?.dispose()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            dialog?.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Shows a toast if permission is still denied after returning from settings;
                // entering PiP waits for the next onStop.
                if (!Settings.canDrawOverlays(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.bjy_player_floating_window_permission_toast), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        const val OVERLAY_PERMISSION_REQ_CODE = 66
        const val TAG = "PiPHelper"
        const val AUTO_HIDE_TIME = 6L//控制面板自动隐藏
    }
}
