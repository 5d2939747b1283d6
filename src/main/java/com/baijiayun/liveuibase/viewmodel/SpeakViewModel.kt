/*
 * Forwards the live room's speak-queue, presenter, award and user join/leave streams into LiveData
 * fields and maps on the shared routerViewModel, so the UI reads speaker state from one place.
 * subscribe() attaches every observer through DisposingObserver and then seeds two things:
 * awardRecord from the room's current award value, and one actionRequestActiveUser signal. Most
 * streams are moved to the main thread before a value is set, but the user-out and presenter-in
 * streams are forwarded on whatever thread emits them.
 */
package com.baijiayun.liveuibase.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.LPInteractionAwardModel
import com.baijiayun.livecore.models.LPMediaModel
import com.baijiayun.livecore.models.LPUserModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.models.imodels.IUserInModel
import com.baijiayun.livecore.models.imodels.IUserModel
import com.baijiayun.liveuibase.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SpeakViewModel(val routerViewModel: RouterViewModel)
    : BaseViewModel() {

    val singleSpeakerChange = MutableLiveData<Pair<Boolean, IUserModel?>>()

    /**
     * The two seed steps at the end run only after every observer above is attached.
     */
    override fun subscribe() {
        routerViewModel.liveRoom.speakQueueVM.observableOfActiveUsers
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposingObserver<List<IMediaModel>>() {
                    override fun onNext(list: List<IMediaModel>) {
                        // Each active media, and then its qualifying extra streams, is set on
                        // notifyRemotePlayableChanged one after another. setValue hands each item
                        // to active observers at once, while an inactive observer only ever sees
                        // the last one.
                        list.forEach { media ->
                            routerViewModel.notifyRemotePlayableChanged.value = media
                            // Mixed streams never expose their extras here, and among the extras
                            // only external camera and external screen-share sources are
                            // forwarded.
                            if (!media.isMixedStream && media.hasExtraStreams()) {
                                media.extraStreams.forEach {
                                    if (it.mediaSourceType == LPConstants.MediaSourceType.ExtCamera
                                            || it.mediaSourceType == LPConstants.MediaSourceType.ExtScreenShare) {
                                        routerViewModel.notifyRemotePlayableChanged.value = it
                                    }
                                }
                            }
                        }
                    }
                })

        routerViewModel.liveRoom.speakQueueVM.observableOfMediaPublish
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposingObserver<IMediaModel>() {
                    override fun onNext(mediaModel: IMediaModel) {
                        routerViewModel.notifyRemotePlayableChanged.value = mediaModel
                    }
                })

        // throttleLast keeps only the newest presenter id in each one-second window. For example,
        // ids A and then B arriving 300 ms apart produce a single B.
        routerViewModel.liveRoom.speakQueueVM.observableOfPresenterChange
                .toObservable()
                .throttleLast(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposingObserver<String>() {
                    override fun onNext(presenterUser: String) {
                        // An empty id means no presenter, so observers get the empty id with a
                        // blank media model.
                        if (TextUtils.isEmpty(presenterUser)) {
                            routerViewModel.notifyPresenterChange.value = Pair(presenterUser, LPMediaModel())
                        } else {
                            var targetCameraMedia: IMediaModel? = null
                            var targetScreenMedia: IMediaModel? = null
                            // A MainCamera entry of the presenter wins and ends the scan.
                            // Otherwise the last other-source entry of that user seen in the queue
                            // is kept as targetScreenMedia.
                            for (media in routerViewModel.liveRoom.speakQueueVM.speakQueueList) {
                                if (media.user.userId == presenterUser) {
                                    if (media.mediaSourceType == LPConstants.MediaSourceType.MainCamera) {
                                        targetCameraMedia = media
                                        break
                                    } else {
                                        targetScreenMedia = media
                                    }
                                }
                            }
                            val targetMedia = if (targetCameraMedia == null) {
                                if (targetScreenMedia == null) {
                                    LPMediaModel()
                                } else {
                                    // A screen-only presenter is reported through a fresh model
                                    // that copies user, userId and keepAlive but has audio and
                                    // video off and an empty mediaId, so no camera stream is
                                    // implied.
                                    LPMediaModel().apply {
                                        user = targetScreenMedia!!.user as LPUserModel?
                                        userId = targetScreenMedia!!.user.userId
                                        keepAlive = targetScreenMedia!!.isKeepAlive
                                        audioOn = false
                                        videoOn = false
                                        mediaId = ""
                                    }
                                }
                            } else {
                                // The camera media is passed on as-is, without copying.
                                targetCameraMedia
                            }
                            // A missing user means no queue entry matched, so the user is looked
                            // up among online users, and the mixed stream is used for the id
                            // handled below.
                            if (targetMedia.user == null) {
                                var targetUser = routerViewModel.liveRoom.onlineUserVM.getUserById(presenterUser)
                                if (targetUser == null) {
                                    if (presenterUser == "-1") {// presenter id "-1": take user and media state from the mixed stream
                                        targetUser = routerViewModel.liveRoom.speakQueueVM.mixedStreamingModel.user
                                        (targetMedia as LPMediaModel).videoOn = routerViewModel.liveRoom.speakQueueVM.mixedStreamingModel.isVideoOn
                                        targetMedia.audioOn = routerViewModel.liveRoom.speakQueueVM.mixedStreamingModel.isAudioOn
                                    }
                                }
                                (targetMedia as LPMediaModel).user = targetUser as LPUserModel?
                            }
                            // If every lookup failed, the presenter id is replaced by an empty
                            // string, the same id the no-presenter case sends.
                            if (targetMedia.user == null) {
                                routerViewModel.notifyPresenterChange.value = Pair("", targetMedia)
                            } else {
                                routerViewModel.notifyPresenterChange.value = Pair(presenterUser, targetMedia)
                            }
                        }
                    }
                })

        routerViewModel.liveRoom.observableOfAward
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposingObserver<LPInteractionAwardModel>() {
                    override fun onNext(awardModel: LPInteractionAwardModel) {
                        // awardRecord is replaced rather than merged, and it is filled before
                        // notifyAward fires, so observers read the new record.
                        routerViewModel.awardRecord.clear()
                        routerViewModel.awardRecord.putAll(awardModel.value.getRecordAward())
                        routerViewModel.notifyAward.value = awardModel
                    }
                })

        // Only student joins ask for a fresh active-user list. Joins of other user types are
        // dropped before reaching the main thread.
        routerViewModel.liveRoom.observableOfUserIn
                .filter{it.user.type == LPConstants.LPUserType.Student }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposingObserver<IUserInModel?>() {
                    override fun onNext(it: IUserInModel) {
                        routerViewModel.actionRequestActiveUser.value = Unit
                    }
                })

        // Leaves of students or visitors trigger the same active-user request as a student join.
        routerViewModel.liveRoom.onlineUserVM.observableOfUserOut
                .filter { it.type == LPConstants.LPUserType.Student || it.type == LPConstants.LPUserType.Visitor }
                .subscribe(object : DisposingObserver<IUserModel?>() {
                    override fun onNext(it: IUserModel) {
                        routerViewModel.actionRequestActiveUser.value = Unit
                    }
                })

        routerViewModel.liveRoom.speakQueueVM.observableOfPresenterIn
                .subscribe(object : DisposingObserver<String>() {
                    override fun onNext(id: String) {
                        routerViewModel.actionPresenterIn.value = id
                    }
                })

        // The seed uses putAll without clearing first, unlike the award observer, and it is
        // skipped when the room has no award value yet.
        routerViewModel.liveRoom.awardValue?.let {
            routerViewModel.awardRecord.putAll(it.value.getRecordAward())
        }
        routerViewModel.actionRequestActiveUser.value = Unit
    }
}
