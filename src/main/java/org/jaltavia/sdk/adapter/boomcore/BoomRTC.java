/*
 * Adapts the abstract ABRTC calls onto a VloudClient room connection and VloudStream media
 * objects. Most public calls post their work to the inherited handler thread, where they read and
 * change shared state: the local BRTCBoomStream, the remoteUidToStream map keyed by numeric uid,
 * and the per-uid mute maps. The client and stream observers turn room and stream callbacks into
 * listener events through the MainThreadProxyEventHandler built with mainHandler, and publish,
 * subscribe and connection changes are also sent as JSON action messages on the client's data
 * channel. joinRoom has to run first, because createLocalStream refuses to build a stream until
 * joinRoom has created the local wrapper. Stream reports accumulate under statisticsLock and a
 * self-rescheduling timer flushes them to the listener every two seconds.
 */
package org.jaltavia.sdk.adapter.boomcore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.OrientationEventListener;

import com.baijiayun.Camera1Enumerator;
import com.baijiayun.Camera2Enumerator;
import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.CameraEnumerator;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.Loggable;
import com.baijiayun.Logging;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.Size;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;
import com.baijiayun.utils.LogUtil;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.boom.webrtc.sdk.VloudBeautyManager;
import org.boom.webrtc.sdk.VloudClient;
import org.boom.webrtc.sdk.VloudClientImp;
import org.boom.webrtc.sdk.VloudClientObserver;
import org.boom.webrtc.sdk.VloudDevice;
import org.boom.webrtc.sdk.VloudSniffer;
import org.boom.webrtc.sdk.VloudStream;
import org.boom.webrtc.sdk.VloudStreamImp;
import org.boom.webrtc.sdk.VloudStreamObserver;
import org.boom.webrtc.sdk.VloudUser;
import org.boom.webrtc.sdk.audio.AudioSink;
import org.boom.webrtc.sdk.bean.JoinConfig;
import org.boom.webrtc.sdk.bean.VloudRoomInfo;
import org.boom.webrtc.sdk.bean.VloudStreamConfig;
import org.boom.webrtc.sdk.stats.VloudStatsReport;
import org.boom.webrtc.sdk.util.CpuUtil;
import org.boom.webrtc.sdk.video.IVideoFrameListener;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoFrame;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.BRTCVideoMirrorMode;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.adapter.utils.Utils;
import org.jaltavia.sdk.model.input.BRTCScreenShareConfig;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.sdk.utils.AudioModeManger;
import org.jaltavia.sdk.utils.LogConverter;
import org.jaltavia.sdk.utils.TransErrorCode;
import org.jaltavia.sdk.utils.VideoFrameConverter;
import org.jaltavia.sdk.utils.VolumeUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Boom core adapter.
 */
public class BoomRTC extends ABRTC {
    /**
     * Separate log tags for adapter messages, native library lines, stats-report lines taken from
     * the native log, data-channel action messages and the two observers, so each source can be
     * filtered on its own.
     */
    private static final String TAG = "BRTC-Impl";
    private static final String NATIVE_TAG = "BRTC-native";
    private static final String NATIVE_TAG_STATS_REPORT = "BRTC-stats";
    private static final String ACTION_TAG = "BRTC-action";
    private static final String STREAM_OBSERVER_TAG = "BRTC-StreamObserver";
    private static final String CLIENT_OBSERVER_TAG = "BRTC-ClientObserver";

    /**
     * Field-trial strings registered once in init; like entries added through brtc.field.trials,
     * each string carries its own slash separators and is passed to VloudClient.addFieldTrails
     * unchanged.
     */
    private static final String TRIAL_CONFIG_SEND_NACKDELAY = "WebRTC-SendNackDelayMs/10/";
    private static final String TRIAL_CONFIG_VIDEO_FLEXFEC =
            "WebRTC-FlexFEC-03/Enabled/";
    private static final String TRIAL_CONFIG_VIDEO_FLEXFEC_ADVERTISED =
            "WebRTC-FlexFEC-03-Advertised/Enabled/";

    /**
     * Period of the statistics timer in timerStatistics, which schedules runs on a fixed timeline
     * of multiples of this value rather than relative to the previous run, so lateness in one run
     * does not push back the later ones.
     */
    private static final int STATISTICS_DELAY = 2000; // ms

    /**
     * Held only around the map read in getStreamInfo; the other reads and writes of
     * remoteUidToStream rely on ConcurrentHashMap's own thread safety.
     */
    private final Object streamMapLock = new Object();

    /**
     * Receives the rotated size of the first frame that a FirstRenderListener sees; every caller
     * uses it to raise onFirstVideoFrame with the size it is given.
     */
    private interface RenderCallback {
        void onFrameSize(int width, int height);
    }

    /**
     * Sink passed to renderCanvas that reports only the first frame's size and ignores every later
     * frame; each render call creates a new instance, so binding a new canvas yields a new
     * first-frame event.
     */
    private static class FirstRenderListener implements VideoSink {
        private RenderCallback callback;
        private boolean isCalled;

        FirstRenderListener(RenderCallback callback) {
            this.callback = callback;
            isCalled = false;
        }

        @Override
        public void onFrame(VideoFrame videoFrame) {
            if (!isCalled) {
                // Rotated dimensions are reported, so a frame stored as 1280x720 with a 90 degree
                // rotation is reported as 720x1280.
                callback.onFrameSize(videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight());
            }
            isCalled = true;
        }
    }

    /**
     * Which camera createCameraCapturer looks for; selection compares the enum constant itself,
     * and toString supplies the FRONT or BACK label used in log lines.
     */
    public enum CameraFacing {
        FRONT(0, "FRONT"),
        BACK(1, "BACK");

        CameraFacing(int id, String type) {
            this.id = id;
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }

        public int getId() {
            return id;
        }

        private int id;
        private String type;
    }

    /**
     * Handler on the screen_setup_thread created in initScreenCapturer; it is given to
     * BRTCScreenCapture through setHandler, and its handleMessage acts on codes 2, 3 and 4.
     */
    private Handler mScreenSetupHandler;
    private VloudClient client;
    private VloudSniffer vloudSniffer;
    private String token;
    private String roomId;
    /**
     * cameraCapturer survives across createLocalStream calls until stopLocalPreview clears it;
     * localStreamCapturer records which capturer, camera or screen, is attached to the local
     * VloudStream so createLocalStream swaps only when a different one is offered.
     */
    private CameraVideoCapturer cameraCapturer;
    private VideoCapturer localStreamCapturer;

    /**
     * Local wrapper created in joinRoom; its VloudStream is built lazily by createLocalStream and
     * released on unpublish and on screen-share rebuilds, so getStream() can be null at any point
     * after joinRoom.
     */
    private BRTCBoomStream localBoomStream;
    private BRTCVideoView localCanvas;
    private ScreenCapturerAndroid screenCapturerAndroid;
    private CameraEnumerator cameraEnumerator;

    /**
     * videoConfig shapes camera streams and the publish action payload, screenConfig replaces it
     * while screen sharing, and a non-null smallVideoConfig adds a second video layer in
     * createConfig; setVideoEncoderParam assigns one object to both videoConfig and screenConfig,
     * so in-place edits to one show in the other.
     */
    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    private BRTCSendVideoConfig screenConfig = new BRTCSendVideoConfig();
    private BRTCSendVideoConfig smallVideoConfig;
    private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();

    /**
     * Codec written into the video configs by createLocalStream; only the codec_name entry of
     * brtc.video.params changes it.
     */
    private BRTCSendVideoConfig.VideoCodec chooseCodec = BRTCSendVideoConfig.VideoCodec.H264;

    private MainThreadProxyEventHandler eventHandler;
    /**
     * Last route picked in setAudioRoute; getAudioPlayoutVolume passes it to audioModeManger to
     * choose which volume to read.
     */
    private boolean isSpeakerOn;
    private AudioModeManger audioModeManger;
    private BRTCScreenCapture screenCapture;
    private BRTCListener.BRTCVideoFrameListener brtcVideoFrameListener;

    /**
     * Records whether a publish action has been sent, so BRTCSendPubUnPubAction emits publish and
     * unpublish only on transitions.
     */
    private boolean isPublished;
    /**
     * Taken from the room info in onRoomJoined and included in every action message built by
     * getActionData.
     */
    private String callId;

    /**
     * Guards statistics, which stream report callbacks fill and timerStatistics drains.
     */
    private final Object statisticsLock = new Object();
    /**
     * Set on the handler thread at the end of a joinRoom that gets past its checks and cleared in
     * leaveRoom; stream observer callbacks and availableAV drop their events while it is false.
     */
    private boolean inRoom = false;
    /**
     * Remote all-mute flags set by muteAllRemoteVideoStreams and muteAllRemoteAudio; while true
     * they force the effective mute on in the per-user mute calls, whatever value is requested.
     */
    private boolean isVideoAllMute = false;
    private boolean isAudioAllMute = false;
    /**
     * enableAudioVolume gates every audio sink before any level is computed; when enabled,
     * audioVolumeIntervalMs is at least 100 and sets the reporting period through resultLimit in
     * the local sink.
     */
    private boolean enableAudioVolume = false;
    private int audioVolumeIntervalMs;
    /**
     * Read only in createConfig: Clear maps to the maintain-resolution degradation preference and
     * every other value to maintain-framerate, so a change affects only local streams created
     * afterwards.
     */
    private BRTCDef.BRTCVideoQosPreference brtcVideoQosPreference = BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear;
    /**
     * Threshold for forwarding native log lines; init, which runs after the constructor's
     * setExtraParameters, sets it to Debug, so only a later setExtraParameters call can leave a
     * different level in place.
     */
    private BRTCDef.BRTCLogLevel nativeLogLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelNone;
    /**
     * subscribe() selects the BIG layer only when this equals the Big type; any other value,
     * including null, selects SUB.
     */
    private BRTCDef.BRTCVideoStreamType brtcVideoStreamType;
    /**
     * Read once in init to decide whether the native Loggable is installed, so only the
     * native_log.enable value parsed by the constructor can turn it on.
     */
    private boolean enableNativeLog;
    private boolean printStatsReport;
    /**
     * Scheduled time of the next statistics run; zero means the timer has not started yet, and
     * each run advances it by STATISTICS_DELAY.
     */
    private long statisticsProcessTimestamp = 0;
    private final Runnable statisticsProcess = new Runnable() {
        @Override
        public void run() {
            timerStatistics();
        }
    };

    /**
     * videoMutes and audioMutes hold the per-user mute last requested by the app rather than the
     * effective value after all-mute; lastVideoMutes and lastAudioMutes hold the previous request,
     * so subscribe or unsubscribe actions are sent only when the request changes.
     */
    private Map<Integer, Boolean> videoMutes = new HashMap<>();
    private Map<Integer, Boolean> audioMutes = new HashMap<>();
    private Map<Integer, Boolean> lastVideoMutes = new HashMap<>();
    private Map<Integer, Boolean> lastAudioMutes = new HashMap<>();

    /**
     * Last local mute applied by muteLocalAudio or muteLocalVideo; both start muted.
     */
    private boolean localVideoMute = true;
    private boolean localAudioMute = true;

    /**
     * cameraFormatList gathers the chosen device's capture formats, then deduplicated and sorted
     * by ascending area; cameraSize receives the matching sizes, which are handed to new streams
     * and used to snap the requested resolution.
     */
    private CameraFacing mCameraFacing = CameraFacing.FRONT;
    private Vector<CameraEnumerationAndroid.CaptureFormat> cameraFormatList = new Vector<>();
    private List<Size> cameraSize = new ArrayList<>();

    /**
     * Last quality passed to startLocalAudio that reached an existing local stream.
     */
    private BRTCDef.BRTCAudioQuality audioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;
    /**
     * Remembered so createLocalStream can apply the manual rotation and the mute image with its
     * frame rate to each new VloudStream, since the stream is rebuilt on unpublish and on
     * screen-share switches.
     */
    private BRTCDef.BRTCVideoRotation mVideoEncoderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
    private Bitmap mVideoBitmap = null;
    private int mVideoBitmapFps = 5;
    /**
     * Created in init and enabled only between startLocalPreview and stopLocalPreview or
     * startScreenCapture.
     */
    private DisplayOrientationDetector mOrientationEventListener;
    private boolean encoderMirror;
    private HandlerThread mScreenSetupThread;
    private BRTCDef.BRTCVideoFillMode videoMode;
    private int localRotation;
    /**
     * While DISABLE, setVideoEncoderRotation applies manual rotations and orientation events are
     * ignored; any other mode makes setVideoEncoderRotation return at once and lets orientation
     * events set the encoder rotation.
     */
    private BRTCDef.BRTCGSensorMode mGsensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;
    /**
     * Mirror mode chosen by the app; null or mode 0 means no mirroring in updateLocalViewMirror.
     */
    private BRTCVideoMirrorMode mLocalVideoMirrormode = null;

    /**
     * Room-level callbacks from VloudClient; they work on the concurrent remote map directly and
     * pass listener events to eventHandler, which setListener builds with mainHandler.
     */
    private VloudClientObserver clientObserver = new VloudClientObserver() {

        @Override
        public void onFailed(int code, String message, int event, String streamId) {
            LogUtil.e(CLIENT_OBSERVER_TAG, "onFailed(): code:" + code + ", msg: " + message + ", methodId: " + event + ", streamId: " + streamId);
            reportError(TransErrorCode.TranErrorCodeFromFailedCode(code));
            switch (event) {
                case 0: {
                    if (localBoomStream != null) {
                        BRTCStream bRtcStream = localBoomStream.getBRtcStream();
                        if (bRtcStream != null) {
                            // Publish flags are the inverse of the current mute flags, so audio
                            // unmuted and video muted means audio only; BRTCSendPubUnPubAction
                            // sends it only while no publish is recorded, with success 0 and the
                            // failure code.
                            BRTCSendPubUnPubAction(!bRtcStream.isMuteAudio(), !bRtcStream.isMuteVideo(), !bRtcStream.isMuteAudio(), !bRtcStream.isMuteVideo(), 0, -5002, code);
                        }
                    }
                    break;
                }
                case 2: {
                    for (Map.Entry<Integer, BRTCBoomStream> entry : remoteUidToStream.entrySet()) {
                        BRTCBoomStream boomStream = entry.getValue();
                        if (boomStream != null) {
                            VloudStream vloudStream = boomStream.getStream();
                            BRTCStream bRtcStream = boomStream.getBRtcStream();
                            if (bRtcStream != null) {
                                // Stream ids are compared ignoring case, and the loop stops at the
                                // first match, so one failure sends at most one subscribe action.
                                if (bRtcStream.getStreamId().compareToIgnoreCase(streamId) == 0) {
                                    BRTCSendSubUnSubAction(false,
                                            vloudStream == null ? bRtcStream.isHasAudio() : vloudStream.isAudioEnable(),
                                            vloudStream == null ? bRtcStream.isHasVideo() : vloudStream.isVideoEnable(),
                                            bRtcStream.getStreamId(), 0, -5003, code);
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }

        @Override
        public void onRoomJoined(String roomId, VloudRoomInfo roomInfo) {
            // callId is stored after onEnterRoom but before the signalChannelConnect action, so
            // that action already carries the new call id.
            eventHandler.onEnterRoom(0);
            callId = roomInfo.getCallId();
            LogUtil.d(CLIENT_OBSERVER_TAG, "onRoomJoined: roomId: " + roomId + ", roomInfo: " + roomInfo.toString());
            BRTCDataChannelSendAction("signalChannelConnect", null, System.currentTimeMillis(), System.currentTimeMillis(), 1, 0);
        }

        @Override
        public void onParticipantJoin(String roomId, VloudUser user) {
            // Users whose id is not an integer or maps to a negative uid get no wrapper, so every
            // later stream callback for them returns early too.
            if (!Utils.isInteger(user.getUserId()) || userIdToUid(user.getUserId()) < 0) {
                return;
            }
            LogUtil.i(CLIENT_OBSERVER_TAG, "onParticipantJoin: " + user.toString());
            // The user id doubles as the stream id of the new wrapper; a repeated join for the
            // same uid replaces the old wrapper and resets its volume state.
            BRTCBoomStream boomStream = new BRTCBoomStream(user.getUserId(), user.getUserId());
            remoteUidToStream.put(userIdToUid(user.getUserId()), boomStream);
            uidToVolumeState.put(userIdToUid(user.getUserId()), new VolumeUtil.VolumeState());

            eventHandler.onRemoteUserEnterRoom(user.getUserId());
        }

        @Override
        public void onParticipantLeft(String roomId, VloudUser user) {
            if (!Utils.isInteger(user.getUserId())) {
                return;
            }
            // Only the wrapper is removed; the listener is told the user left with reason 0 even
            // when no wrapper existed.
            int uid = BoomRTC.this.userIdToUid(user.getUserId());
            if (getStreamInfo(uid) != null) {
                remoteUidToStream.remove(uid);
            }

            LogUtil.i(CLIENT_OBSERVER_TAG, "onParticipantLeft, " + user.getUserId());
            eventHandler.onRemoteUserLeaveRoom(user.getUserId(), 0);
        }

        @Override
        public void onEvicted(String roomId, VloudUser by) {
            if (!Utils.isInteger(by.getUserId())) {
                return;
            }
            LogUtil.i(CLIENT_OBSERVER_TAG, "onEvicted, " + by.getUserId());
            // Leaves with reason 1, which leaveRoom labels Evicted, only when the user id reported
            // by the callback maps to the local uid.
            if (localUser.getUserId() == BoomRTC.this.userIdToUid(by.getUserId())) {
                leaveRoom(1);
            }
        }

        @Override
        public void onStreamPublished(VloudStream stream) {
            if (!Utils.isInteger(stream.getUserId())) {
                return;
            }
            int uid = BoomRTC.this.userIdToUid(stream.getUserId());
            LogUtil.i(CLIENT_OBSERVER_TAG, "onStreamPublished, uid:" + uid + ", stream_id:" + stream.getStreamId() + ", config:" + stream.getConfig().toString());

            BRTCBoomStream boomStream = getStreamInfo(uid);
            if (boomStream == null) {
                return;
            }
            AudioSink sink = new AudioSink() {
                @Override
                public void onData(ByteBuffer byteBuffer, int sampleBits, int
                        sampleRate, int channels, int samples) {
                    if (!enableAudioVolume) {
                        return;
                    }
                    // rewind makes the whole chunk readable again, and little-endian order makes
                    // asShortBuffer decode the bytes as 16-bit little-endian samples.
                    byteBuffer.rewind();
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // Remote sinks only store the new level; the onUserVoiceVolume event is raised
                    // from the local stream's sink in createLocalStream, so no volume events are
                    // raised while no local stream exists.
                    VolumeUtil.VolumeState state = VolumeUtil.ComputeLevel(byteBuffer.asShortBuffer(), 1,
                            uidToVolumeState.get(Integer.parseInt(stream.getUserId())));
                    uidToVolumeState.put(Integer.parseInt(stream.getUserId()), state);
                }
            };
            stream.addSink(sink);
            boomStream.setStream(stream);
            subscribe(boomStream);
        }

        @Override
        public void onStreamUnpublished(VloudStream stream) {
            if (!Utils.isInteger(stream.getUserId())) {
                return;
            }
            int uid = BoomRTC.this.userIdToUid(stream.getUserId());
            LogUtil.i(CLIENT_OBSERVER_TAG, "onStreamUnpublished, " + uid);

            BRTCBoomStream boomStream = getStreamInfo(uid);
            if (boomStream == null) {
                return;
            }
            boomStream.setStream(null);
        }

        @Override
        public void onUserList(String roomId, VloudClientImp.UsersPageInfo pageInfo) {
            for (VloudUser user : pageInfo.users) {
                onParticipantJoin(roomId, user);
                VloudStream[] streams = user.getStreams();

                if (streams != null) {
                    for (VloudStream stream : streams) {
                        onStreamPublished(stream);
                    }
                }
            }

            if (pageInfo.total > pageInfo.index + 1) {
                client.getUserList(pageInfo.pageSize, pageInfo.index + 1);
            }
        }

        @Override
        public void onClientStateChanged(int toStatus, String reason) {
            if (eventHandler != null) {
                LogUtil.d(CLIENT_OBSERVER_TAG, "onClientStateChanged: code-" + toStatus + ", msg-" + reason);
            }
        }

        @Override
        public void onReConnect() {
            LogUtil.i(CLIENT_OBSERVER_TAG, "Reconnect finish");
            eventHandler.onConnectionRecovery();
        }

        @Override
        public void onReConnectFailed() {
            LogUtil.e(CLIENT_OBSERVER_TAG, "Reconnect failed");
            eventHandler.onTryToReconnect();
        }

        @Override
        public void onConnect() {
            LogUtil.i(CLIENT_OBSERVER_TAG, "Connected");
            eventHandler.onConnectionRecovery();
        }

        // Asks the client to reconnect with the stored token and argument 1000, reports the loss
        // to the listener and records a signalChannelDisconnect action carrying the failure code.
        @Override
        public void onConnectFailed(int code, String message) {
            LogUtil.e(CLIENT_OBSERVER_TAG, "Connect failed, code:" + code + ", msg=" + message);
            client.reConnect(token, 1000);
            eventHandler.onConnectionLost();
            BRTCDataChannelSendAction("signalChannelDisconnect", null, System.currentTimeMillis(),
                    System.currentTimeMillis(), 0, code);
        }

        @Override
        public void onDisConnect() {
            LogUtil.i(CLIENT_OBSERVER_TAG, "Disconnect");
            eventHandler.onConnectionLost();
        }

        @Override
        public void onRoomSynced(String roomId, VloudRoomInfo roomInfo) {
            LogUtil.i(CLIENT_OBSERVER_TAG, "Room(id:" + roomId + ") sync done. " + roomInfo.toString());
        }

        @Override
        public void onUserRejoined(String roomId, VloudClientImp.UserRejoinedInfo rejoinedInfo) {
        }

        @Override
        public void onMessage(String roomId, VloudClientImp.MessageInfo messageInfo) {
            String userId = messageInfo.userId;
            String message = messageInfo.msg;
            int seqId = messageInfo.seq;
            int cmdId = messageInfo.cmdid;
            // The message text is turned back into bytes with the platform default charset, the
            // same charset sendCustomCmdMsg uses to build the text with new String(data).
            eventHandler.onRecvCustomCmdMsg(userId, cmdId, seqId, message.getBytes());
            LogUtil.i(CLIENT_OBSERVER_TAG, "Room(id:" + roomId + ") onMessage. cmdId: " + cmdId + ", msg: "
                    + messageInfo.msg + ", seq: " + messageInfo.seq);
        }
    };

    /**
     * Registered on every subscribed remote stream and on each new local VloudStream; track added
     * and removed events all go to availableAV, where null stands for the track type that did not
     * change.
     */
    private VloudStreamObserver streamObserver = new VloudStreamObserver() {
        @Override
        public void onVideoTrackAdded(VloudStream stream) {
            availableAV(stream, true, null);
        }

        @Override
        public void onVideoTrackRemoved(VloudStream stream) {
            availableAV(stream, false, null);
        }

        @Override
        public void onAudioTrackAdded(VloudStream stream) {
            availableAV(stream, null, true);
        }

        @Override
        public void onAudioTrackRemoved(VloudStream stream) {
            availableAV(stream, null, false);
        }

        @Override
        public void onStreamAVStateChange(VloudStream stream, boolean hasAudio, boolean hasVideo) {
            if (!inRoom) {
                return;
            }
            if (!Utils.isInteger(stream.getUserId())) {
                return;
            }
            int uid = BoomRTC.this.userIdToUid(stream.getUserId());
            if (uid == localUser.getUserId()) {
                return;
            }
            if (getStreamInfo(uid) == null) {
                return;
            }
            LogUtil.i(STREAM_OBSERVER_TAG, stream.getUserId() + " streamUpdate. a:"
                    + stream.hasAudio() + ", " + hasAudio + "; v:" + stream.hasVideo() + ", " + hasVideo);
            eventHandler.onUserAudioAvailable(stream.getUserId(), hasAudio);
            eventHandler.onUserVideoAvailable(stream.getUserId(), hasVideo);
        }

        @Override
        public void onStreamConnectionChange(VloudStream stream, VloudStreamImp.ConnectionState newState) {
            if (!inRoom) {
                return;
            }
            if (!Utils.isInteger(stream.getUserId())) {
                return;
            }
            BRTCDef.BRTCStreamState state = BRTCDef.BRTCStreamState.Inited;
            switch (newState) {
                case Inited:
                    state = BRTCDef.BRTCStreamState.Inited;
                    break;
                case Connecting:
                    state = BRTCDef.BRTCStreamState.Connecting;
                    break;
                case Failed:
                    state = BRTCDef.BRTCStreamState.Failed;
                    break;
                case Disconnected:
                    state = BRTCDef.BRTCStreamState.Disconnected;
                    break;
                case Connected:
                    state = BRTCDef.BRTCStreamState.Connected;
                    break;
                case Closed:
                    state = BRTCDef.BRTCStreamState.Closed;
                    break;
                default:
                    break;
            }
            String uid = stream.getUserId();
            eventHandler.onStreamConnectionChange(uid, state);
            LogUtil.i(STREAM_OBSERVER_TAG, stream.getUserId() + ", " + stream.getStreamId() + " connection state changed to: " + newState);

            // Connected sends mediaChannelConnect with success 1, Disconnected sends
            // mediaChannelDisconnect with success 0 and code 0, Failed sends
            // mediaChannelDisconnect with code -5001, and other states send no action.
            if (newState == VloudStreamImp.ConnectionState.Connected || newState == VloudStreamImp.ConnectionState.Disconnected) {
                JsonObject resultData = getMediaChannelOptionsData(stream.getUserId(), stream.isLocal() ? 1 : 2);
                BRTCDataChannelSendAction(newState == VloudStreamImp.ConnectionState.Connected ? "mediaChannelConnect" : "mediaChannelDisconnect",
                        resultData, System.currentTimeMillis(), System.currentTimeMillis(), newState == VloudStreamImp.ConnectionState.Connected ? 1 : 0);
            } else if (newState == VloudStreamImp.ConnectionState.Failed) {
                JsonObject resultData = getMediaChannelOptionsData(stream.getUserId(), stream.isLocal() ? 1 : 2);
                BRTCDataChannelSendAction("mediaChannelDisconnect", resultData, System.currentTimeMillis(), System.currentTimeMillis(), 0, -5001);
            }

            // The connect flag is set on the first Connected state only; it later gates the
            // first-frame events raised by the mute methods and is cleared again when
            // muteLocalBRtcStreamAV unpublishes.
            if (newState == VloudStreamImp.ConnectionState.Connected) {
                BRTCBoomStream boomStream = getStreamInfo(userIdToUid(uid));
                if (boomStream == null) {
                    return;
                }
                if (boomStream.isConnect()) {
                    return;
                }
                boomStream.setConnect(true);
            }
        }

        @Override
        public void onStreamStateChange(VloudStream stream, VloudStreamImp.StreamState newState) {
            LogUtil.i(STREAM_OBSERVER_TAG, stream.getUserId() + " stream state changed to: " + newState);
        }

        @Override
        public void onStreamFailed(VloudStream stream, int code, String message) {
            LogUtil.e(STREAM_OBSERVER_TAG, "!!!!! " + stream.getUserId() + " failed, code: " + code + ", message: " + message);
        }

        @Override
        public void onRecvSEIMsg(VloudStream stream, byte[] bytes) {
            BoomRTC.this.eventHandler.onRecvSEIMsg(stream.getUserId(), bytes);
        }

        @Override
        public void onStreamReport(VloudStream stream, VloudStatsReport report) {
            if (!inRoom) {
                return;
            }
            BoomRTC.this.calculateStatistics(stream.getUserId(), report);
        }
    };

    /**
     * Installed on each new local VloudStream so the app's frame listener can process captured
     * frames; while no listener is set, frames pass through unchanged.
     */
    private IVideoFrameListener videoFrameListener = new IVideoFrameListener() {
        @Override
        public void onCapturerStarted(boolean b) {
            if (brtcVideoFrameListener != null) {
                brtcVideoFrameListener.onGLContextCreated();
            }
        }

        @Override
        public VideoFrame onProcessVideoFrame(VideoFrame videoFrame) {
            if (brtcVideoFrameListener == null) {
                return videoFrame;
            }
            // A frame the converter cannot map, a failed clone and a null converted result all
            // fall back to returning the original frame.
            BRTCVideoFrame clientFrame = VideoFrameConverter.convertToBRTCVideoFrame(videoFrame);
            if (clientFrame == null) {
                return videoFrame;
            }
            BRTCVideoFrame dstFrame;
            try {
                dstFrame = (BRTCVideoFrame) clientFrame.clone();
                brtcVideoFrameListener.onProcessVideoFrame(clientFrame, dstFrame);

                // mark the texture type when the listener kept the same texture
                if (clientFrame.texture.textureId == dstFrame.texture.textureId) {
                    dstFrame.texture.textureType = 1;
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return videoFrame;
            }

            // The processed frame is rebuilt with the beauty manager's I420 handler and YUV
            // converter.
            VideoFrame processedVideoFrame = VideoFrameConverter.convertBRTCToVideoFrame(dstFrame,
                    VloudClient.getVloudBeautyManager().getI420Handler(),
                    VloudClient.getVloudBeautyManager().getYuvConverter());

            return processedVideoFrame != null ? processedVideoFrame : videoFrame;
        }

        @Override
        public void onCapturerStopped() {
            if (brtcVideoFrameListener != null) {
                brtcVideoFrameListener.onGLContextDestroy();
            }
        }
    };

    /**
     * Facing is taken from the switch result reported by the capturer rather than from the
     * request, and the local view mirror is then reapplied.
     */
    private CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler = new CameraVideoCapturer.CameraSwitchHandler() {
        @Override
        public void onCameraSwitchDone(boolean is_front_camera) {
            mCameraFacing = is_front_camera ? CameraFacing.FRONT : CameraFacing.BACK;
            updateLocalViewMirror();
        }

        @Override
        public void onCameraSwitchError(String s) {
            LogUtil.e(TAG, "Camera switch error: " + s);
        }
    };

    /**
     * Tag prefixes checked in init's Loggable; matching lines are dropped after the level check,
     * while the stats-report shortcut runs before it and is not affected.
     */
    private final String[] nativeTagBlacklist = {
            "turn_port",
            "p2p_transport",
            "dtls_srtp_transport",
            "channel",
            "basic_port_allocator",
            "acm_receiver",
            "remote_ntp_time_estimator",
            "audio_device_buffer",
            "video_render_frames",
    };

    /**
     * Remote wrappers keyed by numeric uid; getStreamInfo checks the local uid first, so an entry
     * stored under the local uid would be shadowed by localBoomStream.
     */
    private ConcurrentHashMap<Integer, BRTCBoomStream> remoteUidToStream = new ConcurrentHashMap<>();
    /**
     * Latest volume state per uid, the local uid included; every entry is listed in each
     * onUserVoiceVolume event.
     */
    private ConcurrentHashMap<Integer, VolumeUtil.VolumeState> uidToVolumeState = new ConcurrentHashMap<>();
    /**
     * Accumulator filled by calculateStatistics and copied and cleared by timerStatistics, both
     * under statisticsLock.
     */
    private BRTCStatistics statistics = new BRTCStatistics();

    /**
     * Turns raw sensor angles into four buckets and calls BoomRTC.setOrientation only when the
     * bucket changes; BoomRTC is held weakly, so events arriving after the adapter has been
     * collected are ignored.
     */
    private static final class DisplayOrientationDetector extends OrientationEventListener {
        public int mCurOrientation = OrientationEventListener.ORIENTATION_UNKNOWN;
        private int mCurrentDisplayRotation = 0;
        private WeakReference<BoomRTC> mBoomRTC;

        DisplayOrientationDetector(Context context, BoomRTC tc) {
            super(context);
            mBoomRTC = new WeakReference<>(tc);
        }

        @Override
        public void onOrientationChanged(int i) {
            if (i == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return;
            }

            // Buckets: 0-45 and above 315 give 1, 46-135 give 2, 136-225 give 3 and 226-315 give
            // 0; for example 100 degrees gives 2 and 350 gives 1, and checkEncRotation reads these
            // bucket numbers.
            int iNewOrientation;
            if (i <= 45) {
                iNewOrientation = 1;
            } else if (i <= 135) {
                iNewOrientation = 2;
            } else if (i <= 225) {
                iNewOrientation = 3;
            } else if (i <= 315) {
                iNewOrientation = 0;
            } else {
                iNewOrientation = 1;
            }

            if (mCurOrientation != iNewOrientation) {
                mCurOrientation = iNewOrientation;

                BoomRTC boomRTC = mBoomRTC.get();
                if (null == boomRTC) {
                    return;
                }
                // The display rotation is recorded with each bucket change so checkOrientation can
                // detect a later display rotation while the bucket stays the same.
                mCurrentDisplayRotation = boomRTC.getDisplayRotation();
                boomRTC.setOrientation(mCurOrientation);
            }

        }

        /**
         * Called for each local stats report; re-applies the current bucket when the display
         * rotation differs from the one recorded. Before the first sensor event the bucket is
         * ORIENTATION_UNKNOWN, which checkEncRotation encodes with rotation 0.
         */
        public void checkOrientation() {
            BoomRTC boomRTC = mBoomRTC.get();
            if (null == boomRTC) {
                return;
            }
            int displayRotation = boomRTC.getDisplayRotation();
            if (mCurrentDisplayRotation != displayRotation) {
                mCurrentDisplayRotation = displayRotation;
                boomRTC.setOrientation(mCurOrientation);
            }
        }
    }

    /**
     * <p>
     * Create and initialize a BoomRTC instance.
     *
     * @return the new BoomRTC instance
     */
    public static BoomRTC createBoomRTC(BRTCInternalParams config) {
        // The constructor only parses extra parameters; init creates the client, the orientation
        // detector and the screen helper, so the instance can be used only after this factory
        // returns.
        BoomRTC BRTCImpl = new BoomRTC(config);
        BRTCImpl.init();

        return BRTCImpl;
    }

    private BoomRTC(BRTCInternalParams config) {
        super(config, "BBRTC");
        this.statistics.localArray = new ArrayList<>();
        this.statistics.remoteArray = new ArrayList<>();

        // Runs before init while client, canvas and stream are all null, so at this point comments
        // are not forwarded and enc_mirror and local_mirror have nothing to act on; field trials,
        // decoder limits, audio switches and native_log settings are still recorded.
        setExtraParameters(config.extraParams);
    }

    public VloudBeautyManager getVloudBeautyManager() {
        return VloudClient.getVloudBeautyManager();
    }

    public boolean isFrontCamera() {
        return this.mCameraFacing == CameraFacing.FRONT;
    }

    @Override
    public void setListener(BRTCListener listener) {
        eventHandler = new MainThreadProxyEventHandler(mainHandler, listener);
        if (null != screenCapture) {
            screenCapture.setEventHandler(eventHandler);
        }
    }

    @Override
    public void destroy() {
        LogUtil.i(TAG, "destroy");
        if (handlerThread != null && handler != null) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (vloudSniffer != null) {
                        vloudSniffer.Stop();
                        LogUtil.i(TAG, "VloudSniffer stopped");
                    }

                    if (client != null) {
                        VloudClient.destroy(client);
                        client = null;
                        LogUtil.i(TAG, "VloudClient destroy finished");
                    }
                    // Pairs with initGlobals in init and runs even when no client existed.
                    VloudClient.uninitGlobals();

                    remoteUidToStream.clear();
                    remoteUidToStream = null;
                    eventHandler = null;
                }
            };
            handler.post(runnable);
            handler.removeCallbacks(statisticsProcess);
        }
        super.destroy();
    }

    @Override
    public void joinRoom(final BRTCDef.BRTCParams params) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                BRTCInternalParams config = (BRTCInternalParams) params;
                remoteUidToStream.clear();
                localUser = config.user;
                roomId = config.roomId;
                token = config.token;
                if (config.user == null) {
                    reportError(-3319);
                    return;
                }
                if (config.token == null) {
                    reportError(-2001);
                    return;
                }
                // The numeric uid is converted back to the string user id sent in the join
                // request.
                String userId = uidToUserId(config.user.getUserId());

                JoinConfig c = new JoinConfig.Builder()
                        .setRoomId(config.roomId)
                        .setUserId(userId)
                        .setPlatform("Android")
                        .setVersion("0.9.1")
                        .setCustomInfo(getJoinCustomConfig())
                        .setVideoLoss(config.videoLoss)
                        .setAudioLoss(config.audioLoss)
                        .setDownVideoLoss(config.downVideoLoss)
                        .setDownAudioLoss(config.downAudioLoss)
                        .setVideoFrameRate(config.videoFrameRate)
                        .setVideoInterval(config.videoInterval)
                        .setAudioInterval(config.audioInterval)
                        .setRetryInterval(config.retryInterval)
                        .setRetryTimes(config.retryTimes)
                        .setProxiesInfo(config.services)
                        .create();

                // A non-zero audioRedundancy replaces the value 10 set globally in init; zero
                // keeps that value.
                if (config.audioRedundancy != 0.0F) {
                    VloudClient.setOpusEncodeRedundancy(config.audioRedundancy);
                }
                client.joinRoom(c, config.token);

                inRoom = true;
                // From here the local wrapper exists, although no VloudStream is created until a
                // preview or an unmute calls createLocalStream.
                localBoomStream = new BRTCBoomStream(uidToUserId(BoomRTC.this.localUser.getUserId()), localStreamId);
                uidToVolumeState.put(localUser.getUserId(), new VolumeUtil.VolumeState());
                // Starts the two-second statistics cycle; the first run posts an empty snapshot
                // and schedules the next one.
                timerStatistics();

                String apiUrl = config.apiUrl;
                // A non-empty apiUrl starts a VloudSniffer, which destroy stops.
                if (apiUrl != null && !apiUrl.isEmpty()) {
                    vloudSniffer = new VloudSniffer(apiUrl);
                    vloudSniffer.Start();
                }
            }
        });
    }

    /**
     * Runs on handler: detaches and releases the local stream, unsubscribes every remote stream
     * while keeping the wrappers, clears inRoom, sends the leaveRoom action, leaves the client and
     * passes the same reason code to onExitRoom.
     */
    private void leaveRoom(final int reason) {
        LogUtil.i(TAG, "leaveRoom, reason:" + reason);
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (localBoomStream != null) {
                    // The view is unbound before the stream is unpublished and released, so the
                    // canvas stops receiving frames first.
                    localBoomStream.renderCanvas(null, null);

                    VloudStream vloudStream = localBoomStream.getStream();
                    if (vloudStream != null) {
                        // IllegalStateException is caught per stream, so one stream in a bad state
                        // does not stop the rest of the leave sequence.
                        try {
                            vloudStream.unPublish();
                            client.removeStream(vloudStream);
                            vloudStream.release();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                    localBoomStream = null;
                }

                // The map is null once destroy's queued task has run, so a leave queued after
                // destroy skips the remote cleanup.
                if (remoteUidToStream != null) {
                    for (Map.Entry<Integer, BRTCBoomStream> entry : remoteUidToStream.entrySet()) {
                        VloudStream vloudStream = entry.getValue().getStream();

                        entry.getValue().renderCanvas(null, null);

                        if (vloudStream != null) {
                            try {
                                vloudStream.stopReportStatus();
                                vloudStream.unSubscribe();
                                client.removeStream(vloudStream);
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Cleared before client.leaveRoom, so stream callbacks caused by leaving are
                // ignored by the observers.
                inRoom = false;

                String reasonStr = "Quit";

                // Reason 0 keeps Quit, 1 becomes Evicted and 2 becomes room_close; other values
                // also send Quit.
                switch (reason) {
                    case 1:
                        reasonStr = "Evicted";
                        break;
                    case 2:
                        reasonStr = "room_close";
                        break;
                    default:
                        break;
                }
                BRTCDataChannelSendAction("leaveRoom", getLeaveOptionsData(reasonStr),
                        System.currentTimeMillis(), System.currentTimeMillis(), 1, 0);

                client.leaveRoom();

                eventHandler.onExitRoom(reason);
            }
        });
    }

    @Override
    public void leaveRoom() {
        leaveRoom(0);
    }

    @Override
    public void startLocalAudio(BRTCDef.BRTCAudioQuality quality) {
        LogUtil.d(TAG, "startLocalAudio: " + quality);
        if (localBoomStream != null) {
            VloudStream stream = localBoomStream.getStream();
            if (stream != null) {
                if (quality == BRTCDef.BRTCAudioQuality.BRTCAudioQualityMusic) {
                    audioConfig.enableNs = false;
                    audioConfig.enableHighpassFilter = false;
                }
                stream.startLocalAudio(quality.getValue());
                audioQuality = quality;
            }
        }

        BRTCDataChannelSendAction("audioEnable", getAudioEnableOptionsData(String.valueOf(localUser.getUserId())),
                System.currentTimeMillis(), System.currentTimeMillis(), 1);
    }

    @Override
    public void stopLocalAudio() {
        LogUtil.d(TAG, "stopLocalAudio");

        BRTCDataChannelSendAction("audioDisable", getAudioDisableOptionsData(String.valueOf(localUser.getUserId())),
                System.currentTimeMillis(), System.currentTimeMillis(), 1);
    }

    @Override
    public void muteLocalAudio(final boolean mute) {
        LogUtil.d(TAG, "muteLocalAudio: " + mute);
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                do {
                    if (!mute && !hasAudioPurview()) {
                        reportError(-1317);
                        break;
                    }

                    if (localBoomStream == null) {
                        break;
                    }

                    BRTCStream bRtcStream = localBoomStream.getBRtcStream();
                    if (bRtcStream == null) {
                        break;
                    }

                    muteLocalBRtcStreamAV(bRtcStream, true, mute);

                    VloudStream stream = localBoomStream.getStream();
                    if (stream != null) {
                        try {
                            stream.enableAudio(!mute);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    // Once the stream has connected this event fires on every mute change, muting
                    // included, not only the first time.
                    if (localBoomStream.isConnect()) {
                        eventHandler.onSendFirstLocalAudioFrame();
                    }

                    // Current mute flags go to BRTCSendPubUnPubAction, which sends publish on the
                    // first unmuted state and unpublish only when both tracks are muted.
                    BRTCSendPubUnPubAction(!mute, !bRtcStream.isMuteVideo(), !mute, !bRtcStream.isMuteVideo(), 1, 0, 0);

                    localAudioMute = mute;
                } while (false);
            }
        });
    }

    @Override
    public void muteLocalVideo(final boolean mute) {
        LogUtil.d(TAG, "muteLocalVideo: " + mute);
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                do {
                    if (!mute && !hasVideoPurview()) {
                        reportError(-1314);
                        break;
                    }

                    if (localBoomStream == null) {
                        break;
                    }

                    BRTCStream bRtcStream = localBoomStream.getBRtcStream();
                    if (bRtcStream == null) {
                        break;
                    }

                    muteLocalBRtcStreamAV(bRtcStream, false, mute);

                    VloudStream stream = localBoomStream.getStream();
                    if (stream != null) {
                        try {
                            stream.enableVideo(!mute);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    if (localBoomStream.isConnect()) {
                        eventHandler.onSendFirstLocalVideoFrame(localUser.getUserId());
                    }

                    BRTCSendPubUnPubAction(!bRtcStream.isMuteAudio(), !mute,
                            !bRtcStream.isMuteAudio(), !mute, 1, 0, 0);

                    localVideoMute = mute;
                } while (false);
            }
        });
    }

    @Override
    public void muteRemoteAudio(final String userId, final boolean mute) {
        LogUtil.i(TAG, "muteRemoteAudio: uid:" + userId + ", mute:" + mute
                + ", isAudioAllMute:" + isAudioAllMute);
        if (handler == null) {
            return;
        }

        final int uid = userIdToUid(userId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                BRTCBoomStream boomStream = getStreamInfo(uid);
                if (boomStream == null) {
                    return;
                }

                boolean actualMute = (isAudioAllMute ? true : mute);
                muteRemoteAudioStreamInternal(boomStream, actualMute);

                if (boomStream.isConnect()) {
                    eventHandler.onFirstAudioFrame(boomStream.getBRtcStream().getUserId());
                }

                // Video counts as muted when no request was recorded for this uid, which lets a
                // first audio mute become an unsubscribe.
                boolean muteVideo = true;
                if (videoMutes.containsKey(uid)) {
                    muteVideo = videoMutes.get(uid);
                }

                audioMutes.put(uid, mute);

                // Sends only when the request differs from the previous one or none was recorded:
                // mute with video muted sends unsubscribe, unmute sends subscribe, and mute with
                // video on sends nothing. A first mute(true) with no video record sends
                // unsubscribe; repeating it sends nothing.
                if (!lastAudioMutes.containsKey(uid) || !audioMutes.containsKey(uid)
                        || lastAudioMutes.get(uid) != audioMutes.get(uid)) {
                    if (mute == true && muteVideo == true) {
                        BRTCSendSubUnSubAction(true, !actualMute, !muteVideo,
                                boomStream.getBRtcStream().getStreamId(), 1, 0, 0);
                    } else if (mute == false) {
                        BRTCSendSubUnSubAction(false, !actualMute, !muteVideo,
                                boomStream.getBRtcStream().getStreamId(), 1, 0, 0);
                    }
                }

                lastAudioMutes.put(uid, mute);
            }
        });
    }

    @Override
    public void muteRemoteVideoStream(final String userId, final boolean mute) {
        final int uid = userIdToUid(userId);
        LogUtil.i(TAG, "muteRemoteVideoStream, uid:" + uid + ", mute:" + mute);
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                BRTCBoomStream boomStream = getStreamInfo(uid);
                if (boomStream == null) {
                    LogUtil.w(TAG, "Not found stream info by id(" + uid + "), cannot set video mute state");
                    return;
                }

                boolean actualMute = (isVideoAllMute ? true : mute);
                muteRemoteVideoStreamInternal(boomStream, actualMute);
                boolean muteAudio = true;

                if (audioMutes.containsKey(uid)) {
                    muteAudio = audioMutes.get(uid);
                }

                videoMutes.put(uid, mute);

                if (!lastVideoMutes.containsKey(uid) || !videoMutes.containsKey(uid)
                        || lastVideoMutes.get(uid) != videoMutes.get(uid)) {
                    if (mute == true && muteAudio == true) {
                        BRTCSendSubUnSubAction(true, !muteAudio, !mute,
                                boomStream.getBRtcStream().getStreamId(), 1, 0, 0);
                    } else if (mute == false) {
                        BRTCSendSubUnSubAction(false, !muteAudio, !mute,
                                boomStream.getBRtcStream().getStreamId(), 1, 0, 0);
                    }
                }
                lastVideoMutes.put(uid, mute);
            }
        });
    }

    @Override
    public void muteAllRemoteAudio(final boolean mute) {
        LogUtil.i(TAG, "muteAllRemoteAudio: " + mute);
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                isAudioAllMute = mute;

                for (Map.Entry<Integer, BRTCBoomStream> entry : remoteUidToStream.entrySet()) {
                    muteRemoteAudioStreamInternal(entry.getValue(), mute);

                    int uid = entry.getKey();
                    boolean muteVideo = true;

                    if (videoMutes.containsKey(uid)) {
                        muteVideo = videoMutes.get(uid);
                    }

                    BRTCSendSubUnSubAction(mute, !mute, !muteVideo,
                            entry.getValue().getBRtcStream().getStreamId(), 1, 0, 0);

                    if (!audioMutes.containsKey(uid)) {
                        audioMutes.put(uid, mute);
                    }
                }
            }
        });
    }

    @Override
    public void setRemoteAudioVolume(String userId, final int volume) {
        LogUtil.i(TAG, "setRemoteAudioVolume: uid:" + userId + ", volume:" + volume);
        if (handler == null) {
            return;
        }
        final int uid = userIdToUid(userId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                BRTCBoomStream boomStream = getStreamInfo(uid);
                if (boomStream == null) {
                    return;
                }
                VloudStream vloudStream = boomStream.getStream();
                if (vloudStream == null) {
                    return;
                }
                vloudStream.setVolume(volume);
            }
        });
    }

    @Override
    public void muteAllRemoteVideoStreams(final boolean mute) {
        LogUtil.d(TAG, "muteAllRemoteVideoStreams: " + mute);
        if (handler == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                isVideoAllMute = mute;
                for (Map.Entry<Integer, BRTCBoomStream> entry : remoteUidToStream.entrySet()) {
                    muteRemoteVideoStreamInternal(entry.getValue(), mute);

                    int uid = entry.getKey();

                    boolean muteAudio = false;
                    if (audioMutes.containsKey(uid)) {
                        muteAudio = audioMutes.get(uid);
                    }

                    BRTCSendSubUnSubAction(mute, !muteAudio, !mute,
                            entry.getValue().getBRtcStream().getStreamId(), 1, 0, 0);
                }
            }
        });
    }

    @Override
    public void setVideoEncoderParam(final BRTCSendVideoConfig param) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                videoConfig = param;
                screenConfig = param;
                int width = param.resolution.width;
                int height = param.resolution.height;

                BRTCDataChannelSendAction("setVideoProfile", getResolutionOptionsData(width, height),
                        System.currentTimeMillis(), System.currentTimeMillis(), 1, 0);
            }
        });
    }

    @Override
    public void setAudioEncoderConfiguration(final BRTCSendAudioConfig config) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                audioConfig = config;

                if (audioConfig != null) {
                    LogUtil.i(TAG, "Set audio encoder config: " + audioConfig.toString());
                }
            }
        });
    }

    @Override
    public void startLocalPreview(boolean frontCamera, final BRTCVideoView canvas) {
        if (!(canvas instanceof BRTCAdaptCanvas)) {
            return;
        }
        mCameraFacing = frontCamera ? CameraFacing.FRONT : CameraFacing.BACK;
        localCanvas = canvas;
        mOrientationEventListener.enable();
        updateLocalViewMirror();

        if (mainHandler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setupCanvas(canvas);
                if (handler == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Fails when joinRoom has not yet created the local wrapper or no camera
                        // device is found.
                        if (!createLocalStream(createVideoCapturer())) {
                            LogUtil.e(TAG, "Failed to create local stream, cannot start preview");
                            return;
                        }
                        try {
                            // Only preview is called here; the stream is published later, when
                            // muteLocalBRtcStreamAV sees the living state turn on.
                            localBoomStream.getStream().preview();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                        final String corrStr = String.valueOf(localUser.getUserId());
                        // Local first-frame events carry the local uid as a string and stream type
                        // 0.
                        localBoomStream.renderCanvas(((BRTCAdaptCanvas) canvas).getCanvas(), new FirstRenderListener(new RenderCallback() {
                            public void onFrameSize(int width, int height) {
                                eventHandler.onFirstVideoFrame(corrStr, 0, width, height);
                            }
                        }));

                        BRTCDataChannelSendAction("videoEnable", BoomRTC.this.getVideoEnableOptionsData(corrStr),
                                System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    }
                });
            }
        });
    }

    @Override
    public void stopLocalPreview() {
        mOrientationEventListener.disable();

        try {
            if (localBoomStream == null) {
                return;
            }
            VloudStream stream = localBoomStream.getStream();
            if (stream != null) {
                stream.unPreview();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        localBoomStream.renderCanvas(null, null);

        // Any exception from stopCapture is swallowed, and cameraCapturer is cleared only when
        // stopCapture returns normally.
        if (cameraCapturer != null) {
            try {
                cameraCapturer.stopCapture();
                cameraCapturer = null;
            } catch (Exception exception) {
            }
        }
        cameraEnumerator = null;
        BRTCDataChannelSendAction("videoDisable", getVideoDisableOptionsData(String.valueOf(localUser.getUserId())),
                System.currentTimeMillis(), System.currentTimeMillis(), 1);
    }

    /**
     * Camera facing plays no part in the result, and mode values other than 1, 2 and 3 clear both
     * mirror and flip; switching cameras calls this again through cameraSwitchHandler.
     */
    private void updateLocalViewMirror() {
        // no local view while screen sharing
        if (null == localCanvas
                || (null != screenCapture && screenCapture.getEnable())) {
            return;
        }
        //最优先的情况是使用用户设置的 当前
        boolean isEnableMirror = false;
        boolean isEnableFlip = false;
        if (null != mLocalVideoMirrormode
                && mLocalVideoMirrormode.getMode() != 0) {
            if (mLocalVideoMirrormode.getMode() == 1) {
                //水平镜像
                isEnableMirror = true;
            } else if (mLocalVideoMirrormode.getMode() == 2) {
                //垂直镜像
                isEnableFlip = true;
            } else if (mLocalVideoMirrormode.getMode() == 3) {
                //水平与垂直镜像
                isEnableMirror = true;
                isEnableFlip = true;
            }
        }

        localCanvas.setMirror(isEnableMirror, isEnableFlip);
    }

    @Override
    public void setLocalViewMirror(BRTCVideoMirrorMode mirrorMode) {
        if (localCanvas != null) {
            mLocalVideoMirrormode = mirrorMode;
            updateLocalViewMirror();
        }
    }

    @Override
    public void startRemoteView(final String userId, final int streamType, final BRTCVideoView canvas) {
        if (!(canvas instanceof BRTCAdaptCanvas)) {
            return;
        }
        if (mainHandler == null) {
            LogUtil.e(TAG, "mainHandler is null");
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setupCanvas(canvas);
                if (handler == null) {
                    return;
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BRTCBoomStream boomStream = getStreamInfo(userIdToUid(userId));
                        if (boomStream == null) {
                            LogUtil.e(TAG, "get remote stream failed");
                            return;
                        }
                        boomStream.renderCanvas(((BRTCAdaptCanvas) canvas).getCanvas(),
                                new FirstRenderListener(new RenderCallback() {
                                    public void onFrameSize(int width, int height) {
                                        eventHandler.onFirstVideoFrame(userId, streamType, width, height);
                                    }
                                }));
                    }
                });
            }
        });
    }

    @Override
    public void setLocalRenderMode(final BRTCDef.BRTCVideoFillMode mode) {
        if (handler == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (localBoomStream != null) {
                    localBoomStream.setRenderMode(mode);
                    videoMode = mode;
                }
            }
        });
    }

    @Override
    public void setRemoteRenderMode(String userId, final BRTCDef.BRTCVideoFillMode mode) {
        if (handler == null) {
            return;
        }
        final int uid = userIdToUid(userId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                BRTCBoomStream boomStream = getStreamInfo(uid);
                if (boomStream == null) {
                    return;
                }
                boomStream.setRenderMode(mode);
            }
        });
    }

    @Override
    public void setLocalViewRotation(final int rotation) {
        if (handler == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (localBoomStream != null) {
                    localBoomStream.setRenderRotation(rotation);
                    localRotation = rotation;
                }
            }
        });
    }

    @Override
    public void setRemoteViewRotation(final String userId, final int rotation) {
        if (handler == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                BRTCBoomStream boomStream = getStreamInfo(userIdToUid(userId));
                if (boomStream == null) {
                    return;
                }
                boomStream.setRenderRotation(rotation);
            }
        });
    }

    @Override
    public void updateRemoteView(final String userId, final BRTCVideoView canvas, final BRTCDef.BRTCVideoStreamType type) {
        if (handler == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                final BRTCBoomStream boomStream = getStreamInfo(userIdToUid(userId));
                if (boomStream == null) {
                    LogUtil.e(TAG, "update remote boom Stream failed");
                    return;
                }

                try {
                    VloudStream vloudStream = boomStream.getStream();
                    if (vloudStream == null) {
                        LogUtil.e(TAG, "update remote stream failed");
                        return;
                    }

                    if (vloudStream.getConfig().getVideoStreamCount() > 1) {
                        boomStream.setType(type);
                        vloudStream.toggleVideoStream(type == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig ? 1 : 0);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                // The view is rebound even when the layer switch threw, but not when the wrapper
                // has no stream.
                boomStream.renderCanvas(((BRTCAdaptCanvas) canvas).getCanvas(),
                        new FirstRenderListener(new RenderCallback() {
                            public void onFrameSize(int width, int height) {
                                eventHandler.onFirstVideoFrame(userId, 0, width, height);
                            }
                        }));
            }
        });
    }

    @Override
    public void stopRemoteView(String userId, int streamType) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                BRTCBoomStream boomStream = getStreamInfo(userIdToUid(userId));
                if (boomStream == null) {
                    return;
                }
                boomStream.renderCanvas(null, null);
            }
        });
    }

    @Override
    public int enableEncSmallVideoStream(boolean enable, BRTCSendVideoConfig param) {
        if (handler == null) {
            return -1;
        }
        if (enable) {
            smallVideoConfig = param;
            if (videoConfig.resolution.width > param.resolution.width && videoConfig.resolution.height > param.resolution.height) {
                return 0;
            }
            return -1;
        } else {
            smallVideoConfig = null;
            return 0;
        }
    }

    @Override
    public int setRemoteVideoStreamType(final String userId, final BRTCDef.BRTCVideoStreamType brtcVideoStreamType) {
        if (handler == null) {
            return -1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                BRTCBoomStream boomStream = getStreamInfo(userIdToUid(userId));
                if (boomStream == null) {
                    return;
                }
                try {
                    VloudStream vloudStream = boomStream.getStream();
                    if (vloudStream == null) {
                        return;
                    }

                    if (vloudStream.getConfig().getVideoStreamCount() > 1) {
                        boomStream.setType(brtcVideoStreamType);
                        vloudStream.toggleVideoStream(brtcVideoStreamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig ? 1 : 0);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
        return 0;
    }

    @Override
    public void setVideoEncoderMirror(boolean mirror) {
        if (localBoomStream != null) {
            VloudStream vloudStream = localBoomStream.getStream();
            if (vloudStream != null) {
                VloudStream.EncMirrorMode mode = VloudStream.EncMirrorMode.NO_MIRROR;
                vloudStream.setVideoEncoderMirror(mirror ? VloudStream.EncMirrorMode.HORIZON_MIRROR : mode);
                this.encoderMirror = mirror;
            }
        }
    }

    @Override
    public void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation) {
        if (mGsensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
            return;
        }
        mVideoEncoderRotation = rotation;
        if (localBoomStream != null) {
            VloudStream vloudStream = localBoomStream.getStream();
            if (vloudStream != null) {
                VloudStream.EncRotationMode mode = VloudStream.EncRotationMode.KVideoRotation_0;
                if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90) {
                    mode = VloudStream.EncRotationMode.KVideoRotation_90;
                } else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180) {
                    mode = VloudStream.EncRotationMode.KVideoRotation_180;
                } else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270) {
                    mode = VloudStream.EncRotationMode.KVideoRotation_270;
                }
                vloudStream.setVideoEncoderRotation(mode);
            }
        }
    }

    @Override
    public void setVideoMuteImage(Bitmap image, int fps) {
        if (localBoomStream != null) {
            VloudStream vloudStream = localBoomStream.getStream();
            if (vloudStream != null) {
                vloudStream.setVideoMuteImage(image, fps);
                mVideoBitmap = image;
                mVideoBitmapFps = fps;
            }
        }
    }

    @Override
    public void renewToken(String token) {
        this.token = token;
        client.refreshToken(token);
    }

    @Override
    public void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam param) {
        brtcVideoQosPreference = param.preference;
    }

    @Override
    public void switchCamera() {
        if (cameraCapturer != null) {
            cameraCapturer.switchCamera(cameraSwitchHandler);
        }
    }

    /**
     * Compares with the last known facing and returns 0 both when already there and when a switch
     * was requested.
     */
    public int switchCamera(boolean isFrontCam) {
        CameraFacing targetCamera = isFrontCam ? CameraFacing.FRONT : CameraFacing.BACK;

        if (mCameraFacing == targetCamera) {
            LogUtil.d(TAG, "Does not need to switch, now is " + mCameraFacing.toString());
            return 0;
        }

        switchCamera();
        return 0;
    }

    /**
     * These camera queries and settings answer false or 0, or do nothing, while no capturer
     * exists, which is the case before a preview and after stopLocalPreview.
     */
    @Override
    public boolean isCameraZoomSupported() {
        return cameraCapturer == null ? false : cameraCapturer.isCameraZoomSupported();
    }

    public float getCameraZoomMaxRatio() {
        return cameraCapturer == null ? 0 : cameraCapturer.getCameraZoomMaxRatio();
    }

    @Override
    public void setZoom(int value) {
        if (cameraCapturer != null) {
            cameraCapturer.setZoom(value);
        }
    }

    @Override
    public boolean isCameraTorchSupported() {
        return cameraCapturer == null ? false : cameraCapturer.isCameraTorchSupported();
    }

    @Override
    public boolean enableTorch(boolean b) {
        return cameraCapturer == null ? false : cameraCapturer.enableTorch(b);
    }

    public boolean isCameraAutoFocusEnable() {
        return cameraCapturer == null ? false : cameraCapturer.isAutoFocusEnable();
    }

    public int enableCameraAutoFocus(boolean b) {
        return cameraCapturer == null ? 0 : cameraCapturer.enableCameraAutoFocus(b);
    }

    public int setFocusPosition(int x, int y) {
        return cameraCapturer == null ? 0 : cameraCapturer.setCameraFocusPosition(x, y);
    }

    @Override
    public void snapShotVideo(final String userId, final BRTCListener.BRTCSnapShotListener listener) {
        VloudStream vloudStream = null;
        int uid = userIdToUid(userId);

        if (uid == localUser.getUserId() && localBoomStream != null) {
            vloudStream = localBoomStream.getStream();
        } else {
            if (remoteUidToStream.get(uid) != null) {
                vloudStream = remoteUidToStream.get(uid).getStream();
            }
        }

        if (vloudStream == null) {
            return;
        }

        final VloudStream finalVloudStream = vloudStream;
        vloudStream.addRender(new VideoSink() {
            @Override
            public void onFrame(VideoFrame videoFrame) {
                byte[] bytes = org.boom.webrtc.sdk.Utils.videoFrameToJpegByteArray(videoFrame, 100);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                listener.onSnapShotVideo(userId, bitmap);

                finalVloudStream.removeRender(this);
            }
        });
    }

    @Override
    public void setAudioRoute(BRTCDef.BRTCAudioRoute route) {
        LogUtil.d(TAG, "setAudioRoute: " + route.name());
        switch (route) {
            case BRTCAudioModeSpeakerphone: {
                isSpeakerOn = true;
                break;
            }

            case BRTCAudioModeEarpiece: {
                isSpeakerOn = false;
                break;
            }
        }
        audioModeManger.setSpeakerPhoneOn(isSpeakerOn);
    }

    @Override
    public void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType type) {
        switch (type) {
            case BRTCSystemVolumeTypeAuto:
            case BRTCSystemVolumeTypeVOIP: {
                audioModeManger.setSystemVoiceMode(AudioManager.MODE_IN_COMMUNICATION);
                client.setSystemVolumeType(1);
                break;
            }
            case BRTCSystemVolumeTypeMedia: {
                audioModeManger.setSystemVoiceMode(AudioManager.MODE_NORMAL);
                client.setSystemVolumeType(2);
                break;
            }
        }
    }

    @Override
    public void enableAudioVolumeEvaluation(final int intervalMs) {
        if (intervalMs >= 100) {
            audioVolumeIntervalMs = intervalMs;
            enableAudioVolume = true;
        } else if (intervalMs > 0 && intervalMs < 100) {
            audioVolumeIntervalMs = 100;
            enableAudioVolume = true;
        } else {
            enableAudioVolume = false;
        }
    }

    @Override
    public int getAudioCaptureVolume() {
        if (localBoomStream == null) {
            return 0;
        }
        VloudStream vloudStream = localBoomStream.getStream();
        if (vloudStream != null) {
            return vloudStream.getRecordVolume();
        }
        return 0;
    }

    @Override
    public void setAudioCaptureVolume(int volume) {
        if (localBoomStream == null) {
            return;
        }
        VloudStream vloudStream = localBoomStream.getStream();
        if (vloudStream != null) {
            vloudStream.setRecordVolume(volume);
        }
    }

    @Override
    public int getAudioPlayoutVolume() {
        return audioModeManger.getSpeakerVolume(isSpeakerOn);
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        audioModeManger.setSpeakerVolume(volume);
    }

    @Override
    public void setLogLevel(BRTCDef.BRTCLogLevel level) {
        LogUtil.setCurrentLevel(LogConverter.convertBRTCLogLevelToInt(level));
    }

    @Override
    public void setLogPath(String path) {
        LogUtil.setLogDirPath(path);
    }

    @Override
    public void startScreenCapture(BRTCSendVideoConfig videoConfig, BRTCScreenShareConfig param) {
        if (screenCapture == null) {
            return;
        }
        mOrientationEventListener.disable();

        if (videoConfig != null) {
            screenConfig = videoConfig;
        }

        if (param.floatingView != null) {
            screenCapture.showFloatingWindow(param.floatingView);
        }

        BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE errorCode = screenCapture.start();
        if (BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE.NO_ERROR != errorCode) {
            if (errorCode == BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE.OS_VERSION_UNSUPPORT) {
                reportError(-1309);
            }
        }
    }

    @Override
    public void stopScreenCapture() {
        if (screenCapture == null) {
            return;
        }
        screenCapture.hideFloatingWindow();
        screenCapture.stop();
        eventHandler.onScreenCaptureStoped(0);
    }

    @Override
    public void pauseScreenCapture() {
        if (screenCapture.getEnable()) {
            if (screenCapture != null) {
                screenCapture.pause();
                eventHandler.onScreenCapturePaused();
            }
        }
    }

    @Override
    public void resumeScreenCapture() {
        if (screenCapture.getEnable()) {
            if (screenCapture != null) {
                screenCapture.resume();
                eventHandler.onScreenCaptureResumed();
            }
        }
    }

    @Override
    public void setExtraParameters(String extraParams) {
        if (null == extraParams
                || extraParams.isEmpty()) {
            return;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(extraParams);
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                JSONObject valueToParse = jsonObject.getJSONObject(key);
                LogUtil.i(TAG, "extParams, (" + key + ")=(" + valueToParse.toString() + ")");

                // The plain switches edit audioConfig, which shapes only streams created
                // afterwards; the builtIn keys call global VloudClient setters at once.
                if (key.compareToIgnoreCase("brtc.audio.config") == 0) {
                    if (audioConfig == null) {
                        audioConfig = new BRTCSendAudioConfig();
                    }
                    if (valueToParse instanceof JSONObject) {
                        JSONObject subObject = (JSONObject) valueToParse;
                        if (subObject.has("aec")) {
                            audioConfig.enableAec = subObject.getBoolean("aec");
                        }
                        if (subObject.has("ns")) {
                            audioConfig.enableNs = subObject.getBoolean("ns");
                        }
                        if (subObject.has("agc")) {
                            audioConfig.enableAgc = subObject.getBoolean("agc");
                        }
                        if (subObject.has("highpass_filter")) {
                            audioConfig.enableHighpassFilter = subObject.getBoolean("highpass_filter");
                        }
                        if (subObject.has("daaec")) {
                            audioConfig.enableDaAec = subObject.getBoolean("daaec");
                        }
                        if (subObject.has("builtInaec")) {
                            VloudClient.setAcousticEchoCanceler(subObject.getBoolean("builtInaec"));
                        }
                        if (subObject.has("builtInns")) {
                            VloudClient.setNoiseSuppressor(subObject.getBoolean("builtInns"));
                        }
                        if (subObject.has("builtInagc")) {
                            VloudClient.setAutomaticGainControl(subObject.getBoolean("builtInagc"));
                        }
                        if (subObject.has("aec_dump_enable")) {
                            audioConfig.enableAecDumpFile = subObject.getBoolean("aec_dump_enable");
                        }
                        // Entries must equal manufacturer and model joined with no separator; a
                        // match turns the platform echo canceller on even when builtInaec was
                        // false, because this check runs after it.
                        if (subObject.has("android_builtinaec_whitelist")) {
                            JSONArray array = subObject.getJSONArray("android_builtinaec_whitelist");
                            if (array != null) {
                                if (array instanceof JSONArray) {
                                    for (int i = 0; i < array.length(); i++) {
                                        String devname = array.getString(i);
                                        if (devname != null
                                                && devname.equals(Build.MANUFACTURER + Build.MODEL)) {
                                            VloudClient.setAcousticEchoCanceler(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Same naming rule; a match turns enableDaAec off after daaec was read, so
                        // this list wins over that key.
                        if (subObject.has("android_daaec_blacklist")) {
                            JSONArray array = subObject.getJSONArray("android_daaec_blacklist");
                            if (array != null) {
                                if (array instanceof JSONArray) {
                                    for (int i = 0; i < array.length(); i++) {
                                        String devname = array.getString(i);
                                        if (devname != null
                                                && devname.equals(Build.MANUFACTURER + Build.MODEL)) {
                                            audioConfig.enableDaAec = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    LogUtil.i(TAG, "Set extra audio params, current config: " + audioConfig.toString());
                }

                if (key.compareToIgnoreCase("brtc.video.params") == 0
                        && valueToParse instanceof JSONObject) {
                    JSONObject tmpJObj = (JSONObject) valueToParse;

                    // Goes through setLocalViewMirror, so it takes effect only while a preview
                    // canvas exists.
                    if (tmpJObj.has("local_mirror")) {
                        int localSubject = tmpJObj.getInt("local_mirror");
                        setLocalViewMirror(new BRTCVideoMirrorMode(localSubject));
                    }

                    // 0 to 3 map to none, horizontal, vertical and both, and other values give
                    // none; applied only to an existing local stream and not stored.
                    if (tmpJObj.has("enc_mirror")) {
                        int mirrorMode = tmpJObj.getInt("enc_mirror");
                        if (localBoomStream != null) {
                            VloudStream vloudStream = localBoomStream.getStream();
                            if (vloudStream != null) {
                                VloudStream.EncMirrorMode mode = VloudStream.EncMirrorMode.NO_MIRROR;
                                if (mirrorMode == 0) {
                                    mode = VloudStream.EncMirrorMode.NO_MIRROR;
                                } else if (mirrorMode == 1) {
                                    mode = VloudStream.EncMirrorMode.HORIZON_MIRROR;
                                } else if (mirrorMode == 2) {
                                    mode = VloudStream.EncMirrorMode.VERTICAL_MIRROR;
                                } else if (mirrorMode == 3) {
                                    mode = VloudStream.EncMirrorMode.HORIZON_VERTICAL_MIRROR;
                                }
                                vloudStream.setVideoEncoderMirror(mode);
                            }
                        }
                    }

                    // 0 selects H264 and 1 VP8; other values keep the current codec.
                    if (tmpJObj.has("codec_name")) {
                        int codecName = tmpJObj.getInt("codec_name");
                        if (codecName == 0) {
                            chooseCodec = BRTCSendVideoConfig.VideoCodec.H264;
                        } else if (codecName == 1) {
                            chooseCodec = BRTCSendVideoConfig.VideoCodec.VP8;
                        }
                    }
                }

                // Each pair is registered as key and value joined directly, so {"Name/":"Value/"}
                // becomes Name/Value/, the same form as the constants above; the caller supplies
                // the slashes.
                if (key.compareToIgnoreCase("brtc.field.trials") == 0) {
                    if (valueToParse instanceof JSONObject) {
                        JSONObject tmpJobj = (JSONObject) valueToParse;
                        Iterator iterator = tmpJobj.keys();
                        while (iterator.hasNext()) {
                            String tmpKey = (String) iterator.next();
                            if (tmpJobj.has(tmpKey)) {
                                String value = tmpJobj.getString(tmpKey);
                                LogUtil.i(TAG, "Add field trial: " + tmpKey + ", value:" + value);
                                VloudClient.addFieldTrails(tmpKey + value);
                            }
                        }
                    }
                }

                if (key.compareToIgnoreCase("brtc.global.config") == 0) {
                    if (valueToParse instanceof JSONObject) {
                        JSONObject tmpJobj = (JSONObject) valueToParse;
                        // enable decides installation of the native logger only when parsed before
                        // init, that is from the constructor; level changes the filter threshold.
                        if (tmpJobj.has("native_log")) {
                            JSONObject logJobj = tmpJobj.getJSONObject("native_log");
                            if (logJobj != null) {
                                if (logJobj instanceof JSONObject) {
                                    Iterator iterator = logJobj.keys();
                                    while (iterator.hasNext()) {
                                        String tmpKey = (String) iterator.next();
                                        if (tmpKey.compareToIgnoreCase("enable") == 0) {
                                            enableNativeLog = logJobj.getBoolean(tmpKey);
                                        } else if (tmpKey.compareToIgnoreCase("level") == 0) {
                                            nativeLogLevel = LogConverter.convertIntToBRTCLogLevel(logJobj.getInt(tmpKey));
                                        }
                                    }
                                }
                            }
                        }

                        // Each item needs Codec and MaxCount; a missing field throws and ends
                        // parsing of everything after it.
                        if (tmpJobj.has("hw_dec_limit")) {
                            JSONArray array = tmpJobj.getJSONArray("hw_dec_limit");
                            if (array != null) {
                                if (array instanceof JSONArray) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject decObject = array.getJSONObject(i);
                                        if (decObject != null) {
                                            if (decObject instanceof JSONObject) {
                                                String codec = decObject.getString("Codec");
                                                int limitCount = decObject.getInt("MaxCount");
                                                LogUtil.i(TAG, "Set video hardware decoder max instance count: " + codec + "," + limitCount);
                                                VloudClient.addVideoDecoderLimitInfo(codec, limitCount);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (key.compareToIgnoreCase("brtc.app.config") == 0) {
                    if (valueToParse instanceof JSONObject) {
                        JSONObject tmpJobj = (JSONObject) valueToParse;
                        // Forwarded only when the client exists, so a value given to the
                        // constructor is not sent.
                        if (tmpJobj.has("comments")) {
                            String sdknotes = tmpJobj.getString("comments");
                            if (client != null) {
                                client.setComments(sdknotes);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener) {
        brtcVideoFrameListener = listener;
        return listener == null ? -1 : 0;
    }

    @Override
    public boolean sendSEIMsg(byte[] data, int repeatCount) {
        if (null != localBoomStream) {
            VloudStream vloudStream = localBoomStream.getStream();
            if (vloudStream != null) {
                return vloudStream.sendSEIMsg(data, repeatCount);
            }
        }
        return false;
    }

    @Override
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        client.sendMessage(cmdID, null, new String(data));
        return true;
    }

    @Override
    public void setGSensorMode(BRTCDef.BRTCGSensorMode mode) {
        if (screenCapture.getEnable()) {
            LogUtil.w(TAG, "setGSensorMode : curr is screen");
            return;
        }
        mGsensorMode = mode;
    }

    @Override
    public void setWatermark(Bitmap image, int streamType, float xOffset, float yOffset, float widthRatio) {
        LogUtil.d(TAG, "setWatermark: streamType: " + streamType + ", x: " + xOffset + ", y: " + yOffset + ", width: " + widthRatio);
        if (localBoomStream == null) {
            return;
        }
        VloudStream vloudStream = localBoomStream.getStream();
        if (vloudStream != null) {
            vloudStream.addImageLogo(null, image, (int) (videoConfig.resolution.width * xOffset), (int) (videoConfig.resolution.height * yOffset), 1.0);
        }
    }

//-----------------------------------------------------------------------------------------------

    private void reportError(int code) {
        if (eventHandler != null) {
            eventHandler.onError(code, "", null);
        }
    }

    /**
     * Field trials and the optional native logger are registered and globals set up before the
     * client is created with uri and clientObserver; statistics reporting uses reportInterval
     * seconds converted to milliseconds, e.g. 2 gives 2000, and the screen helper comes last.
     */
    private void init() {
        nativeLogLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelDebug;
        mOrientationEventListener = new DisplayOrientationDetector(context, this);
        VloudClient.addFieldTrails(TRIAL_CONFIG_VIDEO_FLEXFEC);
        VloudClient.addFieldTrails(TRIAL_CONFIG_VIDEO_FLEXFEC_ADVERTISED);
        VloudClient.addFieldTrails(TRIAL_CONFIG_SEND_NACKDELAY);
        if (enableNativeLog) {
            VloudClient.setLoggable(new Loggable() {
                @Override
                public void onLogMessage(String message, Logging.Severity severity, String tag) {
                    // Verbose UploadReportStats lines from vld_client tags go to the platform log
                    // under the stats tag, bypassing both the level threshold and the blacklist.
                    if (printStatsReport && severity == Logging.Severity.LS_VERBOSE && tag.startsWith("vld_client")
                            && message.contains("UploadReportStats")) {
                        Log.v(NATIVE_TAG_STATS_REPORT, "[" + tag + "]" + message);
                        return;
                    }
                    // Lines pass only when LogConverter accepts the severity for nativeLogLevel;
                    // blacklisted prefixes are then dropped, and severities other than the four
                    // listed are not printed.
                    if (LogConverter.compareLogLevel(nativeLogLevel, severity)) {
                        for (String checkTag : nativeTagBlacklist) {
                            if (tag.startsWith(checkTag)) {
                                return;
                            }
                        }
                        switch (severity) {
                            case LS_VERBOSE:
                                LogUtil.v(NATIVE_TAG, "[" + tag + "]" + message);
                                break;
                            case LS_INFO:
                                LogUtil.i(NATIVE_TAG, "[" + tag + "]" + message);
                                break;
                            case LS_WARNING:
                                LogUtil.w(NATIVE_TAG, "[" + tag + "]" + message);
                                break;
                            case LS_ERROR:
                                LogUtil.e(NATIVE_TAG, "[" + tag + "]" + message);
                                break;
                        }
                    }
                }
            }, Logging.Severity.LS_VERBOSE);
        }
        VloudClient.setOpusEncodeRedundancy(10);
        VloudClient.setVideoAdapter(VloudClient.VideoLowQualityType.BALANCED);
        VloudClient.initGlobals(context);
        client = VloudClient.create(uri, clientObserver);
        client.AddDevice(new VloudDevice(context));
        client.statisticsStatus(true, reportInterval * 1000, 1);

        // Replaces the map created by the field initialiser with a new empty one.
        remoteUidToStream = new ConcurrentHashMap<>();

        audioModeManger = new AudioModeManger(context);

        initScreenCapturer();
    }

    /**
     * Builds the helper and its thread only once; codes 2 and 4 rebuild the local stream with the
     * screen capturer when sharing is enabled or the camera otherwise, code 3 runs the helper's
     * setup step on this thread, and other codes are ignored.
     */
    private void initScreenCapturer() {
        if (null == screenCapture) {
            screenCapture = new BRTCScreenCapture(context);
            // The second argument is the thread priority given to HandlerThread.
            mScreenSetupThread = new HandlerThread("screen_setup_thread", 5);
            mScreenSetupThread.start();
            mScreenSetupHandler = new Handler(mScreenSetupThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        default:
                            break;
                        case 2:
                        case 4:
                            // A rebuild needs an existing local VloudStream; without one the
                            // message is dropped.
                            if (null == localBoomStream
                                    || null == localBoomStream.getStream()) {
                                return;
                            }

                            if (screenCapture.getEnable()) {
                                screenCapturerAndroid = screenCapture.initProjection(msg.arg1, msg.arg2, (Intent) msg.obj);
                            } else {
                                screenCapturerAndroid = null;
                            }
                            LogUtil.d(TAG, "isScreen: " + screenCapture.getEnable());

                            // Rebuilding unpublishes, removes and releases the stream, then
                            // creates one with the capturer from createVideoCapturer and publishes
                            // it whatever the previous mute state.
                            localBoomStream.getStream().unPublish();
                            client.removeStream(localBoomStream.getStream());
                            releaseLocalStream();
                            if (createLocalStream(createVideoCapturer())) {
                                client.addStream(localBoomStream.getStream());
                                localBoomStream.getStream().publish();
                            } else {
                                LogUtil.e(TAG, "Failed to create local video stream");
                            }
                            break;
                        case 3:
                            screenCapture.doScreenSetup();
                            break;
                    }
                }
            };
        }
        screenCapture.setHandler(mScreenSetupHandler);
    }

    private void createCameraEnumeratorInternal() {
        // Camera2 is used when the device supports it, otherwise Camera1Enumerator.
        if (Camera2Enumerator.isSupported(context)) {
            this.cameraEnumerator = new Camera2Enumerator(context);
            LogUtil.d(TAG, "Use Camera2 API.");
        } else {
            this.cameraEnumerator = new Camera1Enumerator(true);
            LogUtil.d(TAG, "Does not support Camera2 API, use Camera1 instead");
        }
    }

    private void subscribe(BRTCBoomStream stream) {
        // The shared observer is registered before subscribing, then stats reporting starts;
        // library failures are caught so the layer preference is still written into the config.
        VloudStream vloudStream = stream.getStream();
        if (vloudStream == null) {
            return;
        }
        try {
            vloudStream.registerObserver(streamObserver);
            vloudStream.subscribe();
            vloudStream.startReportStatus();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        if (vloudStream.getConfig() == null) {
            return;
        }
        if (brtcVideoStreamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig) {
            vloudStream.getConfig().setVideoStreamType(VloudStreamConfig.VideoStreamType.BIG);
        } else {
            vloudStream.getConfig().setVideoStreamType(VloudStreamConfig.VideoStreamType.SUB);
        }
    }

    private BRTCBoomStream getStreamInfo(int id) {
        // The local uid resolves to localBoomStream, which may be null; any other uid is looked up
        // in the remote map.
        if (localUser != null && id == localUser.getUserId()) {
            return localBoomStream;
        }

        synchronized (streamMapLock) {
            return remoteUidToStream.get(id);
        }
    }

    /**
     * Drops later formats with the same size or the same size rotated, so 1280x720 followed by
     * 720x1280 keeps only the first; each removal restarts the scan recursively, and frame-rate
     * differences are ignored.
     */
    private void removeRepeatedCaptureFormat() {
        for (int i = 0; i < cameraFormatList.size(); i++) {
            for (int j = i + 1; j < cameraFormatList.size(); j++) {
                if ((cameraFormatList.get(i).width == cameraFormatList.get(j).width
                        && cameraFormatList.get(i).height == cameraFormatList.get(j).height)
                        || (cameraFormatList.get(i).width == cameraFormatList.get(j).height
                        && cameraFormatList.get(i).height == cameraFormatList.get(j).width)) {
                    cameraFormatList.remove(j);
                    removeRepeatedCaptureFormat();
                }
            }
        }
    }

    /**
     * Swap sort by ascending pixel count, so 640x480 (307200) ends up before 1280x720 (921600).
     */
    private void sortCaptureFormat() {
        for (int i = 0; i < cameraFormatList.size(); i++) {
            for (int j = i + 1; j < cameraFormatList.size(); j++) {
                if ((cameraFormatList.get(i).width * cameraFormatList.get(i).height) > (cameraFormatList.get(j).width * cameraFormatList.get(j).height)) {
                    CameraEnumerationAndroid.CaptureFormat tmp = cameraFormatList.get(i);
                    cameraFormatList.set(i, cameraFormatList.get(j));
                    cameraFormatList.set(j, tmp);
                }
            }
        }
    }

    /**
     * Appends one Size per stored format, in sorted order, to cameraSize and logs each frame-rate
     * range; the returned list is the cameraSize field itself.
     */
    private List<Size> formatCameraSize() {
        if (cameraFormatList != null && cameraFormatList.size() > 0) {
            for (int i = 0; i < cameraFormatList.size(); i++) {
                Size tmp = new Size(cameraFormatList.get(i).width, cameraFormatList.get(i).height);
                LogUtil.i(TAG, "Camera size: [" + tmp.width + "x" + tmp.height + ", fps range: ["
                        + cameraFormatList.get(i).framerate.min + "~" + cameraFormatList.get(i).framerate.max + "]");
                cameraSize.add(tmp);
            }
        }
        return cameraSize;
    }

    /**
     * Returns null only when there is no device. Errors, disconnects and closes clear
     * cameraEnumerator so the next capturer request builds a new one, and errors are also reported
     * to the listener.
     */
    private CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        if (enumerator == null || enumerator.getDeviceNames().length == 0) {
            LogUtil.e(TAG, "Not found any camera device");
            return null;
        }

        final String[] deviceNames = enumerator.getDeviceNames();
        // Find a camera with the requested facing
        String deviceName = null;
        for (String name : deviceNames) {
            if (mCameraFacing == CameraFacing.FRONT) {
                if (enumerator.isFrontFacing(name)) {
                    deviceName = name;
                    break;
                }
            } else if (mCameraFacing == CameraFacing.BACK) {
                if (enumerator.isBackFacing(name)) {
                    deviceName = name;
                    break;
                }
            }
        }

        // No camera with that facing, fall back to the first one
        if (null == deviceName) {
            LogUtil.w(TAG, "Not found camera device name by facing(" + mCameraFacing.toString() + "), use the first one");
            deviceName = deviceNames[0];
        } else {
            LogUtil.i(TAG, "Select camera (" + deviceName + "), facing: " + mCameraFacing.toString());
        }

        CameraVideoCapturer tmpCapturer = enumerator.createCapturer(deviceName, new CameraVideoCapturer.CameraEventsHandler() {
            @Override
            public void onCameraError(String s) {
                LogUtil.e(TAG, "Camera error: " + s);

                cameraEnumerator = null;
                reportError(-1301);
            }

            @Override
            public void onCameraDisconnected() {
                LogUtil.w(TAG, "Camera disconnected");
                cameraEnumerator = null;
            }

            @Override
            public void onCameraFreezed(String s) {
                LogUtil.w(TAG, "Camera freezed");
            }

            @Override
            public void onCameraOpening(String s) {

            }

            @Override
            public void onFirstFrameAvailable() {
                LogUtil.i(TAG, "The first camera frame available");
            }

            @Override
            public void onCameraClosed() {
                LogUtil.w(TAG, "Camera closed");
                cameraEnumerator = null;
            }
        });

        // The chosen device's formats feed cameraFormatList and cameraSize, which
        // createLocalStream later uses to snap the requested resolution.
        List<CameraEnumerationAndroid.CaptureFormat> formats = enumerator.getSupportedFormats(deviceName);
        Iterator<CameraEnumerationAndroid.CaptureFormat> iterator = formats.iterator();
        while (iterator.hasNext()) {
            CameraEnumerationAndroid.CaptureFormat value = iterator.next();
            cameraFormatList.add(value);
        }

        removeRepeatedCaptureFormat();
        sortCaptureFormat();
        formatCameraSize();

        return tmpCapturer;
    }

    /**
     * The wrapper's mute flag is set first; without an attached stream only the flag changes, and
     * availableAV later applies it through enableAudio when a track appears.
     */
    private void muteRemoteAudioStreamInternal(BRTCBoomStream boomStream, boolean mute) {
        updateStreamState(boomStream, null, null, null, mute);

        VloudStream vloudStream = boomStream.getStream();
        if (vloudStream != null) {
            try {
                LogUtil.i(TAG, vloudStream.getUserId() + " enableAudio:" + !mute);
                vloudStream.enableAudio(!mute);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the audio variant: the flag is stored first and availableAV applies it through
     * enableVideo if no stream is attached yet.
     */
    private void muteRemoteVideoStreamInternal(BRTCBoomStream boomStream, boolean mute) {
        updateStreamState(boomStream, null, null, mute, null);

        VloudStream vloudStream = boomStream.getStream();
        if (vloudStream != null) {
            try {
                vloudStream.enableVideo(!mute);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The stored mute flags are reapplied whenever a track appears or disappears, so a mute
     * requested before the track existed takes effect now. A track counts as available only if the
     * stream config also enables it; an available local track fires the first-local-frame event,
     * anything else fires the availability callback.
     */
    private void availableAV(VloudStream stream, Boolean hasVideo, Boolean hasAudio) {
        if (!inRoom) {
            return;
        }

        if (!Utils.isInteger(stream.getUserId())) {
            return;
        }

        final int uid = BoomRTC.this.userIdToUid(stream.getUserId());
        BRTCBoomStream boomStream = getStreamInfo(uid);
        if (boomStream == null) {
            LogUtil.w(STREAM_OBSERVER_TAG, "Try to process video/audio track changed but stream object is null");
            return;
        }

        updateStreamState(boomStream, hasVideo, hasAudio, null, null);
        VloudStreamConfig config = stream.getConfig();
        boolean isLocal = (uid == localUser.getUserId());
        boolean muteVideo = boomStream.getBRtcStream().isMuteVideo();
        boolean muteAudio = boomStream.getBRtcStream().isMuteAudio();

        if (hasVideo != null) {
            LogUtil.i(STREAM_OBSERVER_TAG, (isLocal ? "local" : uid) + " video track changed to " + hasVideo + ", mute:" + muteVideo);
            stream.enableVideo(!muteVideo);
            final boolean isAV = hasVideo && config.getVideoEnable();

            if (isLocal && isAV) {
                eventHandler.onSendFirstLocalVideoFrame(0);
            } else {
                eventHandler.onUserVideoAvailable(stream.getUserId(), isAV);
            }
        }

        if (hasAudio != null) {
            LogUtil.i(STREAM_OBSERVER_TAG, (isLocal ? "local" : uid) + " audio track changed to " + hasAudio + ", mute:" + muteAudio);
            stream.enableAudio(!muteAudio);
            final boolean isAV = hasAudio && config.getAudioEnable();

            if (isLocal && isAV) {
                eventHandler.onSendFirstLocalAudioFrame();
            } else {
                eventHandler.onUserAudioAvailable(stream.getUserId(), isAV);
            }
        }
    }

    /**
     * 参数为 null 表示不需要更新
     */
    private void updateStreamState(BRTCBoomStream boomStream, Boolean hasVideo, Boolean hasAudio, Boolean muteVideo, Boolean muteAudio) {
        if (boomStream == null) {
            LogUtil.w(TAG, "Try to update stream state but stream object is null");
            return;
        }

        BRTCStream stream = boomStream.getBRtcStream();
        if (hasVideo != null) {
            stream.setHasVideo(hasVideo);
        }
        if (hasAudio != null) {
            stream.setHasAudio(hasAudio);
        }
        if (muteVideo != null) {
            stream.setMuteVideo(muteVideo);
        }
        if (muteAudio != null) {
            stream.setMuteAudio(muteAudio);
        }
        // Attention: here we do not change the member variable(live) of the class BRTCStream, but we
        // can change localStream's state by calling the function muteLocalBRtcStreamAV().
    }

    /**
     * Creates a new BRTCBoomCanvas on the adapter view's parent view and replaces any earlier one;
     * both callers post this to mainHandler before binding the stream.
     */
    private void setupCanvas(BRTCVideoView canvas) {
        if (canvas == null) {
            return;
        }

        BRTCAdaptCanvas view = (BRTCAdaptCanvas) canvas;
        BRTCBoomCanvas boomCanvas = new BRTCBoomCanvas(view.getContext());
        boomCanvas.setParentView(view.getView());
        view.setCanvas(boomCanvas);
    }

    /**
     * While sharing, returns screenCapturerAndroid, which stays null until the setup thread has
     * initialised projection; otherwise reuses or lazily builds the camera capturer and returns
     * null when no camera exists.
     */
    private VideoCapturer createVideoCapturer() {
        if (screenCapture.getEnable()) {
            return screenCapturerAndroid;
        } else {
            if (cameraCapturer == null) {
                if (cameraEnumerator == null) {
                    createCameraEnumeratorInternal();
                }

                cameraCapturer = createCameraCapturer(cameraEnumerator);
                if (null == cameraCapturer) {
                    return null;
                }
            }
            return cameraCapturer;
        }
    }

    /**
     * Rewrites videoConfig.resolution in place with the size getClosestSupportedSize picks from
     * cameraSize; screen capturers or an empty size list leave it unchanged, and because of the
     * shared object the change also appears in screenConfig when both came from
     * setVideoEncoderParam.
     */
    private void updateClosestSupportedCameraCaptureResolution(VideoCapturer capturer) {
        if (!(capturer instanceof CameraVideoCapturer) || cameraSize.size() <= 0 || null == videoConfig || null == videoConfig.resolution) {
            return;
        }
        Size inSize = new Size(videoConfig.resolution.width, videoConfig.resolution.height);
        Size outSize = CameraEnumerationAndroid.getClosestSupportedSize(cameraSize, inSize.width, inSize.height);
        videoConfig.resolution.width = outSize.width;
        videoConfig.resolution.height = outSize.height;
    }

    /**
     * With no VloudStream a new one is built from the current configs and capturer; with an
     * existing stream only a different non-null capturer is swapped in. Returns false only when
     * the wrapper is missing or a new stream would have no capturer.
     */
    private boolean createLocalStream(VideoCapturer cameraCapturer) {
        if (localBoomStream == null) {
            Log.e(TAG, "Failed to create local stream because base stream object is null.");
            return false;
        }
        VloudStream bv = localBoomStream.getStream();
        if (bv == null) {
            if (cameraCapturer == null) {
                LogUtil.e(TAG, "Failed to create local stream because video capture is null.");
                return false;
            }

            // Screen sharing uses screenConfig as it is; camera capture first snaps videoConfig to
            // a supported size.
            BRTCSendVideoConfig config = videoConfig;
            if (screenCapture.getEnable()) {
                config = screenConfig;
            } else {
                updateClosestSupportedCameraCaptureResolution(cameraCapturer);
            }

            LogUtil.i(TAG, "Create local stream");
            // The codec is written into the config objects themselves, so it stays in videoConfig
            // or screenConfig and in smallVideoConfig afterwards.
            config.codec = chooseCodec;
            if (smallVideoConfig != null) {
                smallVideoConfig.codec = chooseCodec;
            }
            VloudStreamConfig builderConfig = createConfig(localStreamId, audioConfig, config, smallVideoConfig);
            bv = VloudStream.create(builderConfig);
            bv.registerObserver(streamObserver);
            bv.setVideoCapture(cameraCapturer, config != null ? config.orientationMode.ordinal() : 0);
            localStreamCapturer = cameraCapturer;
            bv.setCameraCaptureSizeList(cameraSize);
            bv.setLocalVideoFrameListener(videoFrameListener);
            bv.setVideoMuteImage(mVideoBitmap, mVideoBitmapFps);
            localBoomStream.setStream(bv);
            // Reapplies the stored manual rotation to the new stream; it has no effect while
            // gravity-sensor mode is on.
            setVideoEncoderRotation(mVideoEncoderRotation);

            // A fresh volume state for the local uid resets its counters with each new stream.
            uidToVolumeState.put(localUser.getUserId(), new VolumeUtil.VolumeState());
            AudioSink sink = new AudioSink() {
                @Override
                public void onData(ByteBuffer byteBuffer, int sampleBits, int sampleRate, int channels, int samples) {
                    if (!enableAudioVolume) {
                        return;
                    }
                    byteBuffer.rewind();
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    VolumeUtil.VolumeState state = VolumeUtil.ComputeLevel(byteBuffer.asShortBuffer(), 1,
                            uidToVolumeState.get(localUser.getUserId()));
                    // resultLimit is the interval divided by 10, so 300 ms gives 30; when the
                    // state's count is 0 one onUserVoiceVolume event lists every uid's current
                    // level and the maximum, so the local sink drives reporting for all users.
                    state.resultLimit = audioVolumeIntervalMs / 10;
                    if (state.count == 0) {
                        int maxLevel = 0;
                        ArrayList<BRTCDef.BRTCVolumeInfo> infos = new ArrayList<>();
                        for (Map.Entry<Integer, VolumeUtil.VolumeState> entry : uidToVolumeState.entrySet()) {
                            if (maxLevel < (entry.getValue()).currentLevel) {
                                maxLevel = (entry.getValue()).currentLevel;
                            }
                            infos.add(new BRTCDef.BRTCVolumeInfo("" + entry.getKey(), entry.getValue().currentLevel));
                        }
                        eventHandler.onUserVoiceVolume(infos, maxLevel);
                    }
                    uidToVolumeState.put(localUser.getUserId(), state);
                }
            };
            bv.addSink(sink);
        } else if (cameraCapturer != null && cameraCapturer != localStreamCapturer) {
            BRTCSendVideoConfig config = screenCapture.getEnable() ? screenConfig : videoConfig;
            bv.setVideoCapture(cameraCapturer, config != null ? config.orientationMode.ordinal() : 0);
            localStreamCapturer = cameraCapturer;
        }
        return true;
    }

    /**
     * Releases and detaches the VloudStream but keeps the wrapper for the next createLocalStream;
     * a failing release is printed and the stream is detached anyway.
     */
    private void releaseLocalStream() {
        if (localBoomStream == null) {
            Log.e(TAG, "Failed to release local stream because base stream object is null.");
            return;
        }
        VloudStream bv = localBoomStream.getStream();
        if (bv != null) {
            try {
                bv.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            localBoomStream.setStream(null);
        }
    }

    /**
     * Only a change in the living state reaches the network: leaving it unpublishes, removes and
     * releases the stream and clears connect, entering it builds the stream if needed and adds and
     * publishes it. With both tracks muted, unmuting audio turns living on and publishes.
     */
    private void muteLocalBRtcStreamAV(BRTCStream localBRtcStream, boolean isAudio, boolean isMute) {
        if (isAudio) {
            localBRtcStream.setMuteAudio(isMute);
        } else {
            localBRtcStream.setMuteVideo(isMute);
        }

        boolean oldState = localBRtcStream.isLiving();
        // The stream is living unless both audio and video are muted
        localBRtcStream.setLiving(true);
        if (localBRtcStream.isMuteAudio() == true && localBRtcStream.isMuteVideo() == true) {
            localBRtcStream.setLiving(false);
        }

        LogUtil.i(TAG, "muteLocalBRtcStreamAV, set " + (isAudio ? "audio" : "video") + " mute state to " + isMute);
        if (oldState != localBRtcStream.isLiving()) {
            LogUtil.i(TAG, "Stream living state change from " + oldState + " to " + localBRtcStream.isLiving());

            VloudStream localStream;
            try {
                if (localBoomStream == null) {
                    Log.e(TAG, "Failed to set local stream mute state because base stream object is null.");
                    return;
                }

                // make sure the local stream exists before publishing or unpublishing it
                createLocalStream(createVideoCapturer());

                localStream = localBoomStream.getStream();
                if (localStream == null) {
                    Log.e(TAG, "Failed to set local stream mute state because base vloud stream object is null.");
                    return;
                }

                boolean oldLiving = oldState;
                if (oldLiving == true) {
                    LogUtil.i(TAG, "Unpublish stream");

                    localStream.stopReportStatus();
                    localStream.unPublish();
                    client.removeStream(localStream);

                    releaseLocalStream();
                    localBoomStream.setConnect(false);
                } else {
                    LogUtil.i(TAG, "Publish stream");
                    client.addStream(localStream);
                    localStream.publish();
                    localStream.startReportStatus();
                }

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Missing audio config means all processing on except the AEC dump, with OPUS and bandwidth
     * 32; missing video config means H264 at 15 fps with a 640x360 layer and bitrate value 400.
     * The small layer is added after the big one, and audio and video presence follow the
     * permission checks rather than the mute state.
     */
    private VloudStreamConfig createConfig(String streamId, BRTCSendAudioConfig audioConfig,
                                           BRTCSendVideoConfig bigVideoConfig, BRTCSendVideoConfig smallVideoConfig) {
        VloudStreamConfig.Builder builder = VloudStreamConfig.Builder.create();

        builder.setStreamId(streamId);
        builder.setHasAudio(hasAudioPurview());
        builder.setHasVideo(hasVideoPurview());
        //set vloud degradation preference
        final VloudStreamConfig.VloudDegradationPreference videoDegradationPreference =
                brtcVideoQosPreference == BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear ?
                        VloudStreamConfig.VloudDegradationPreference.MAINTAIN_RESOLUTION :
                        VloudStreamConfig.VloudDegradationPreference.MAINTAIN_FRAMERATE;
        builder.setVloudDegradationPreference(videoDegradationPreference);

        //BRTCSendAudioConfig 音频配置
        Map<String, Boolean> audioProcessConfig = new HashMap<>();
        audioProcessConfig.put("highpass_filter", audioConfig != null ? audioConfig.enableHighpassFilter : true);
        audioProcessConfig.put("noise_suppression", audioConfig != null ? audioConfig.enableNs : true);
        audioProcessConfig.put("echo_cancellation", audioConfig != null ? audioConfig.enableAec : true);
        audioProcessConfig.put("auto_gain_control", audioConfig != null ? audioConfig.enableAgc : true);
        audioProcessConfig.put("delay_agnostic_aec", audioConfig != null ? audioConfig.enableDaAec : true);
        audioProcessConfig.put("aec_dump_file_enable", audioConfig != null ? audioConfig.enableAecDumpFile : false);
        builder.setAudioProcessConfig(audioProcessConfig);
        builder.setAudioNack(true).setAudioProcessing(true);
        if (null == audioConfig) {
            builder.setAudioCodec(BRTCSendAudioConfig.AudioCodec.OPUS.name()).setAudioBandWidth(32);
        } else {
            builder.setAudioBandWidth(audioConfig.bitrate).setAudioCodec(audioConfig.codec.name());
        }

        //BRTCSendVideoConfig 大流配置
        if (null == bigVideoConfig) {
            builder.setVideoCodec(BRTCSendVideoConfig.VideoCodec.H264.name())
                    .setFps(BRTCSendVideoConfig.FRAME_RATE.FRAME_RATE_FPS_15.getValue()).addVideoInfo(640, 360, 400);
        } else {
            builder.addVideoInfo(bigVideoConfig.resolution.width, bigVideoConfig.resolution.height, bigVideoConfig.bitrate);
            builder.setVideoCodec(bigVideoConfig.codec.name())
                    .setFps(bigVideoConfig.frameRate);
        }

        if (null != smallVideoConfig) {
            builder.addVideoInfo(smallVideoConfig.resolution.width,
                    smallVideoConfig.resolution.height, smallVideoConfig.bitrate);
        }
        return builder.getConfig();
    }

    /**
     * Non-integer ids and users without a wrapper are ignored; each local report overwrites the
     * shared send bytes, RTT and upload loss, and each remote report overwrites receive bytes and
     * download loss, so these totals hold the most recent report's values.
     */
    private void calculateStatistics(final String uid, VloudStatsReport report) {
        if (!Utils.isInteger(uid)) {
            return;
        }
        final int numberUid = userIdToUid(uid);
        BRTCBoomStream boomStream = getStreamInfo(numberUid);
        if (boomStream == null || report == null) {
            return;
        }


        if (numberUid == localUser.getUserId()) {
            BRTCStatistics.BRTCLocalStatistics local = new BRTCStatistics.BRTCLocalStatistics();
            local.audioBitrate = (int) report.bitrate.audioUpload;
            local.videoBitrate = (int) report.bitrate.videoUpload;
            // The sample rate is a fixed 48000 rather than a value from the report.
            local.audioSampleRate = 48000;
            local.frameRate = report.framerate;
            local.height = report.resolution.height;
            local.width = report.resolution.width;
            local.streamType = boomStream.getType().getValue();

            synchronized (statisticsLock) {
                statistics.sendBytes = report.statsStatistics.getAudioBytesSent()
                        + report.statsStatistics.getVideoBytesSent();
                if (report.transport_new != null) {
                    // RTT is taken from the first transport entry only.
                    statistics.rtt = (int) report.transport_new[0].RTT;
                }
                // Upload loss is the sum of audio and video loss, so 2 and 3 give 5.
                statistics.upLoss = (int) (report.packetLoss.audioUpload
                        + report.packetLoss.videoUpload);
                statistics.localArray.add(local);
            }
            // Each local report also rechecks the display rotation, except while screen sharing.
            if (null != mOrientationEventListener && !screenCapture.getEnable()) {
                mOrientationEventListener.checkOrientation();
            }
        } else {
            BRTCStatistics.BRTCRemoteStatistics remote = new BRTCStatistics.BRTCRemoteStatistics();
            remote.userId = uid;
            remote.finalLoss = (int) report.packetLoss.total;
            remote.audioBitrate = (int) report.bitrate.audioDownload;
            remote.videoBitrate = (int) report.bitrate.videoDownload;
            remote.audioSampleRate = 48000;
            remote.frameRate = report.framerate;
            remote.height = report.resolution.height;
            remote.width = report.resolution.width;
            remote.jitterBufferDelay = (int) report.statsStatistics.getAudioJitterBufferMs();
            remote.streamType = boomStream.getType().getValue();

            synchronized (statisticsLock) {
                statistics.receiveBytes = report.statsStatistics.getAudioBytesReceived()
                        + report.statsStatistics.getVideoBytesReceived();
                statistics.downLoss = (int) (report.packetLoss.audioDownload
                        + report.packetLoss.videoDownload);
                statistics.remoteArray.add(remote);
            }
        }
    }

    /**
     * Copies and clears the accumulated arrays under the lock, posts the copy to the listener on
     * the main thread and reschedules itself; it keeps running after leaveRoom, and destroy
     * removes the pending run.
     */
    private void timerStatistics() {
        // Removing any pending run first keeps a single schedule when joinRoom calls this
        // directly.
        handler.removeCallbacks(statisticsProcess);
        final BRTCStatistics p = new BRTCStatistics();

        synchronized (statisticsLock) {
            // CPU usage is sampled once per flush, not per report.
            p.appCpu = CpuUtil.getAppCpuUsage();
            p.rtt = statistics.rtt;
            p.upLoss = statistics.upLoss;
            p.downLoss = statistics.downLoss;
            p.sendBytes = statistics.sendBytes;
            p.receiveBytes = statistics.receiveBytes;
            p.localArray = new ArrayList<>();
            p.remoteArray = new ArrayList<>();
            p.localArray.addAll(statistics.localArray);
            p.remoteArray.addAll(statistics.remoteArray);
            statistics.remoteArray.clear();
            statistics.localArray.clear();
        }

        if (null != mainHandler) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null) {
                        eventHandler.onStatistics(p);
                    }
                }
            });
        }

        if (null != handler) {
            if (0 == statisticsProcessTimestamp) {
                statisticsProcessTimestamp = System.currentTimeMillis();
            }
            // The first run at time t schedules the next one about 2000 ms later and moves the
            // timeline to t+2000; a run at t+2050 then waits 1950 ms. Negative delays become 0, so
            // after a stall runs follow back to back until the timeline catches up.
            long delay = statisticsProcessTimestamp + STATISTICS_DELAY - System.currentTimeMillis();
            handler.postDelayed(statisticsProcess, (delay > 0 ? delay : 0));
            statisticsProcessTimestamp += STATISTICS_DELAY;
        }
    }

    /**
     * Every action is serialised by getActionData with the current roomId and callId and sent on
     * the client's data channel; the shorter overloads pass 0 for code and then bizCode.
     */
    private void BRTCDataChannelSendAction(String method, JsonObject resultData, long start, long end, int success, int code, int bizCode) {
        String actionData = getActionData(method, resultData, roomId, callId, start, end, success, code, bizCode);
        LogUtil.i(ACTION_TAG, "Send action message: " + actionData);
        client.dataChannelSendMessage(actionData);
    }

    private void BRTCDataChannelSendAction(String method, JsonObject resultData, long start, long end, int success, int code) {
        BRTCDataChannelSendAction(method, resultData, start, end, success, code, 0);
    }

    private void BRTCDataChannelSendAction(String method, JsonObject resultData, long start, long end, int success) {
        BRTCDataChannelSendAction(method, resultData, start, end, success, 0);
    }

    /**
     * Sends at most one publish until an unpublish: publish when none is recorded and either
     * original flag is true, unpublish when one is recorded and both are false, otherwise nothing.
     * The payload takes size, frame rate, bitrates and codecs from the stored configs, not from
     * the live stream.
     */
    private void BRTCSendPubUnPubAction(boolean orgPubAudio, boolean orgPubVideo, boolean pubAudio, boolean pubVideo, int success, int code, int bizCode) {
        LogUtil.i(ACTION_TAG, "BRTCSendPubUnPubAction, isPublished=" + isPublished + ", pub{Audio,Video}={" + orgPubAudio + "," + orgPubVideo + "}, enable{Audio,Video}={" + pubAudio + "," + pubVideo + "}, success=" + success + ", errorCode=" + code + ", vErrorCode=" + bizCode);
        if (!isPublished && (orgPubAudio || orgPubVideo)) {
            String actionType = "camera";
            // video width and height
            int width = videoConfig.resolution.width;
            int height = videoConfig.resolution.height;
            // video framerate
            int frameRate = videoConfig.frameRate;

            int videoRate = videoConfig.bitrate;
            String videoCodec = videoConfig.codec.name();
            // audio bitrate
            int audioRate = audioConfig.bitrate;
            // audio codec
            String audioCodec = audioConfig.codec.name();

            BRTCDataChannelSendAction("publish", getPublishOptionsData(actionType, String.valueOf(localUser.getUserId()),
                    orgPubAudio, orgPubVideo, pubAudio, pubVideo,
                    width, height, frameRate, videoRate, videoCodec, audioRate, audioCodec),
                    System.currentTimeMillis(), System.currentTimeMillis(), success, code, bizCode);
            isPublished = true;
        } else if (isPublished && !orgPubAudio && !orgPubVideo) {
            BRTCDataChannelSendAction("unpublish", getUnPubOptionsData(String.valueOf(localUser.getUserId())),
                    System.currentTimeMillis(), System.currentTimeMillis(), success, code, bizCode);
            isPublished = false;
        }
    }

    /**
     * true sends an unsubscribe carrying only the stream id; false sends a subscribe that also
     * carries the audio and video flags.
     */
    private void BRTCSendSubUnSubAction(boolean isSubUnSubAction, boolean pubAudio, boolean pubVideo, String streamId, int success, int code, int bizCode) {
        BRTCDataChannelSendAction((isSubUnSubAction ? "unsubscribe" : "subscribe"),
                isSubUnSubAction ? getUnSubOptionsData(streamId)
                        : getSubscribeOptionsData(pubAudio, pubVideo, streamId),
                System.currentTimeMillis(), System.currentTimeMillis(), success, code, bizCode);
    }

    /**
     * Maps results 1, 2 and 3 to 90, 180 and 270 degrees; 0 and every other value give 0.
     */
    private int getDisplayRotation() {
        int rotation = 0;
        switch (Utils.getDisplayRotation(context)) {
            case 0:
            default:
                rotation = 0;
                break;
            case 1:
                rotation = 90;
                break;
            case 2:
                rotation = 180;
                break;
            case 3:
                rotation = 270;
                break;
        }
        return rotation;
    }

    private void checkEncRotation(int orientation) {
        if (null == localBoomStream
                || null == localBoomStream.getStream()) {
            return;
        }

        // With auto-rotate off, bucket 0 encodes at 90 and bucket 2 at 270, and with it on both
        // use 0. For bucket 3 with auto-rotate on, front camera and display 90 give 90; with it
        // off, back camera and display 90 give 270, and display 0 gives 180. Bucket 1 and unknown
        // values give 0.
        boolean autoRotateOn = Utils.isAutoRotateOn(context);
        int outRotation = 0;
        // orientation values come from DisplayOrientationDetector: 1 portrait, 0 and 2 landscape, 3 upside down
        if (orientation == 0) {
            if (!autoRotateOn) {
                outRotation = 90;
            } else {
                outRotation = 0;
            }
        } else if (orientation == 2) {
            if (!autoRotateOn) {
                outRotation = 270;
            } else {
                outRotation = 0;
            }
        } else if (orientation == 3) {
            if (autoRotateOn) {
                outRotation = (isFrontCamera() ?
                        (getDisplayRotation() > 0 ? 90 : 270) : (getDisplayRotation() > 0 ? 270 : 90));
            } else {
                outRotation = (getDisplayRotation() == 90 ? (isFrontCamera() ? 90 : 270) : 180);
            }
        }

        // Any rotation other than 90, 180 or 270 encodes as KVideoRotation_0.
        VloudStream.EncRotationMode mode = VloudStream.EncRotationMode.KVideoRotation_0;
        switch (outRotation) {
            case 90: {
                mode = VloudStream.EncRotationMode.KVideoRotation_90;
                break;
            }
            case 180: {
                mode = VloudStream.EncRotationMode.KVideoRotation_180;
                break;
            }
            case 270: {
                mode = VloudStream.EncRotationMode.KVideoRotation_270;
                break;
            }
        }
        VloudStream vloudStream = localBoomStream.getStream();
        if (null != vloudStream) {
            vloudStream.setVideoEncoderRotation(mode);
        }
    }

    /**
     * Ignored while gravity-sensor mode is DISABLE, which leaves the manual
     * setVideoEncoderRotation value in charge.
     */
    private void setOrientation(int orientation) {
        if (mGsensorMode == BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
            return;
        }
        checkEncRotation(orientation);
    }
}
