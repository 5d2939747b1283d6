/*
 * Reacts to screen-share events from the helper. On start, and again on stop or error, it asks the
 * room to switch the PPT/video layout if the current user is the presenter. A stop that happens
 * while the app is in the background is posted to the router view model. A stop request is
 * confirmed with a dialog before capture stops.
 */
package com.baijiayun.liveuibase.base

import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.livecore.context.LPConstants.LPScreenShareState
import com.baijiayun.livecore.utils.CommonUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder

class ScreenShareStateListener(
    private val viewModel: RouterViewModel,
    private val activity: LiveRoomActivity
) : ScreenShareHelper.ScreenShareListener {

    override fun onScreenShareState(screenShareState: LPScreenShareState) {
        if (screenShareState == LPScreenShareState.START) {
            // Only the presenter requests the switch: true on start, false on stop or error.
            if (viewModel.liveRoom.speakQueueVM.isPresenterUser(viewModel.liveRoom.currentUser)
            ) {
                viewModel.liveRoom.requestPPTVideoSwitch(true)
            }
        } else if (screenShareState == LPScreenShareState.STOP || screenShareState == LPScreenShareState.ERROR) {
            if (viewModel.liveRoom.speakQueueVM.isPresenterUser(viewModel.liveRoom.getCurrentUser())) {
                viewModel.liveRoom.requestPPTVideoSwitch(false)
            }
            // A stop or error while the app is not in the foreground posts Unit to
            // screenShareEndBackstage for its observers.
            if (!CommonUtils.isAppForeground(activity)) {
                activity.routerViewModel.screenShareEndBackstage.setValue(Unit)
            }
        }
    }

    /**
     * Capture stops only if the user confirms; cancel just closes the dialog.
     */
    override fun onScreenShareStop() {
        val dialog: MaterialDialog =
            ThemeMaterialDialogBuilder(activity)
                .title(R.string.bjy_base_screen_share_stop_title)
                .positiveText(R.string.base_confirm)
                .negativeText(R.string.base_cancel)
                .onPositive { materialDialog, _ ->
                    activity.screenShareHelper?.stopScreenCapture()
                    materialDialog.dismiss()
                }
                .onNegative { materialDialog, _ -> materialDialog.dismiss() }
                .build()
        // A dim amount of 1.0 makes the area behind the dialog fully dark.
        dialog.window?.setDimAmount(1.0f)
        dialog.show()
    }
}
