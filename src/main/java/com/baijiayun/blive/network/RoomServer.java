/*
 * Runs an RPC-style JSON signaling client over the WebSocket connection inherited from WSServer.
 * Outgoing requests get increasing ids, and replies are matched back to those requests strictly in
 * the order they were sent. Messages without an id are server-pushed calls and are dispatched by
 * their own method field. Requests made before any login reply are held back and sent once that
 * reply arrives. Results are published through RxJava subjects exposed by the getters, many events
 * are also reported to ReportManager, and a heartbeat runs only while the socket is connected.
 */
package com.baijiayun.blive.network;

import android.text.TextUtils;
import android.util.Log;

import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;
import com.baijiayun.blive.bean.Agent;
import com.baijiayun.blive.bean.LoginReq;
import com.baijiayun.blive.bean.LoginRes;
import com.baijiayun.blive.bean.MixSteamAddressBean;
import com.baijiayun.blive.bean.RpcReqModel;
import com.baijiayun.blive.bean.RpcResModel;
import com.baijiayun.blive.bean.User;
import com.baijiayun.blive.context.BLiveDef;
import com.baijiayun.blive.utils.BLiveLogger;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

/**
 * Relies on gson, jsonParser, backupIpAddrs, backupIndex, reconnectCount and connect from
 * WSServer, which this class does not declare.
 */
public class RoomServer extends WSServer {

    private static final String TAG = "BRoomServer";

    private static final String JSON_RPC = "jsonrpc";
    private static final String ID = "id";
    private static final String PARAMS = "params";
    private static final String RESULT = "result";
    private static final String METHOD = "method";
    /**
     * Method names are matched against the method field of server calls, or against the method of
     * the request that a reply answers.
     */
    private static final String START_MIX_TRANSCODE = "startMixTranscode";
    private static final String STOP_MIX_TRANSCODE = "stopMixTranscode";
    private static final String STREAM_ADDED = "streamAdded";
    private static final String MIX_NOTIFICATION = "mixedNotification";
    private static final String STREAM_REMOVED = "streamRemoved";
    private static final String USER_UPDATE = "userUpdate";
    private static final String STREAM_UPDATE = "streamUpdate";
    private static final String SWITCH_ROLE = "switchRole";
    private static final String RELEASE_ROOM = "releaseRoom";


    /**
     * The only method that may be sent before the login subject holds a value.
     */
    private static final String LOGIN_REQ = "loginReq";
    private static final String HEART_BEAT = "heartbeat";
    private static final String KICK_OUT = "kickOutUser";

    private static final String CONFLICT_LOGIN = "conflictLogin";
    private static final String TIMESTAMP = "timestamp";

    /**
     * Heartbeat period in seconds; Flowable.interval emits its first tick only after one full
     * period.
     */
    private static final int HEART_PERIOD = 10;

    private Disposable disposableOfHeartbeat;
    /**
     * The last id handed out, so the first request after construction gets id 1; it is never
     * reset, even by disconnect.
     */
    private volatile long rpcId = 0;

    /**
     * Sent requests in send order. The head is the request whose reply must be handled next.
     */
    private final ConcurrentLinkedQueue<Task> workingQueue = new ConcurrentLinkedQueue<>();
    /**
     * Replies that arrived ahead of an earlier request's reply, keyed by request id, held until
     * the requests before them are answered.
     */
    private final HashMap<Long, Task> cashQueue = new HashMap<>();
    /**
     * Requests made before any login reply. checkWaitingList flushes them in call order after the
     * login reply arrives.
     */
    private final List<Task> waitingList = new ArrayList<>();
    /**
     * These three subjects are created lazily by their getters rather than in the constructor.
     */
    private PublishSubject<String> subjectOfStartMixTranscode;
    private PublishSubject<String> subjectOfStopMixTranscode;
    private PublishSubject<User> subjectOfSwitchRole;
    private ReportManager reportManager = ReportManager.getInstance();

    /**
     * BehaviorSubjects replay the latest mix stream event to late subscribers, unlike the
     * PublishSubjects, which only deliver later events.
     */
    private BehaviorSubject<MixSteamAddressBean> subjectOfMixAddressAdd;
    private BehaviorSubject<MixSteamAddressBean> subjectOfMixAddressUpdate;
    private BehaviorSubject<MixSteamAddressBean> subjectOfMixAddressRemove;

    private PublishSubject<Boolean> subjectOfConflictLogin;
    /**
     * Holds no value until the first login reply. sendMessage uses that empty state as the signal
     * to queue requests.
     */
    private BehaviorSubject<Boolean> subjectOfLogin;
    private PublishSubject<Throwable> subjectOfFailure;
    private PublishSubject<String> subjectOfKickOut;
    private PublishSubject<String> subjectOfReleaseRoom;

    /**
     * Creates the mix address, conflict, kick-out and release subjects here; the login, failure,
     * switch-role and mix transcode subjects come from lazy getters.
     */
    public RoomServer() {
        setClientName("RoomServer");
        subjectOfMixAddressAdd = BehaviorSubject.create();
        subjectOfMixAddressUpdate = BehaviorSubject.create();
        subjectOfMixAddressRemove = BehaviorSubject.create();
        subjectOfConflictLogin = PublishSubject.create();
        subjectOfKickOut = PublishSubject.create();
        subjectOfReleaseRoom = PublishSubject.create();
    }

    /**
     * Logs each raw outgoing frame after handing it to the base class, including heartbeats and
     * flushed requests.
     */
    @Override
    protected void sendMessage(String message) {
        super.sendMessage(message);
        BLiveLogger.d(TAG, "req:" + message);
    }

    /**
     * 向信令服务器发送消息
     *
     * @param method    消息方法
     * @param jsonObject 消息参数
     */
    private void sendMessage(String method, JsonObject jsonObject) {
        // Any non-login request made while no login reply has been seen is parked. A login reply
        // of false still sets a value, so later requests go straight out.
        if (!LOGIN_REQ.equals(method) && getSubjectOfLogin().getValue() == null) {
            // The id stored here is discarded; checkWaitingList assigns a fresh one when it sends
            // the request.
            waitingList.add(new Task(rpcId, method, jsonObject));
            BLiveLogger.d(TAG, "rs state error");
            return;
        }
        // The request is added to workingQueue before it is sent, so its reply can never arrive
        // before the request is registered for matching.
        rpcId += 1;
        workingQueue.add(new Task(rpcId, method, jsonObject));
        RpcReqModel model = new RpcReqModel<>();
        model.setId(rpcId);
        model.setMethod(method);
        model.setParams(jsonObject);
        String reqContent = gson.toJson(model);
        sendMessage(reqContent);
    }

    @Override
    public void onMessage(IBJNetworkClient webSocket, String message) {
        super.onMessage(webSocket, message);
        BLiveLogger.d(TAG, "res:" + message);
        // The message must be a JSON object; the getAsJsonObject call throws on any other JSON
        // value.
        JsonObject content = jsonParser.parse(message).getAsJsonObject();
        if (!content.has(ID)) { //没有 ID, 则为服务器的调用, 例如更新流信息
            String method = "";
            if (content.has(METHOD)) {
                method = content.get(METHOD).getAsString();
            }
            // Server calls use id 0 and skip ordering. A missing method becomes an empty string,
            // which falls through the default case.
            handleMessage(new Task(0, method, content));
        } else if (content.has(ID)) {//有 ID, 即客户端发起的调用
            // Only the id is known here; judge fills in the method from the matching request.
            int id = content.get(ID).getAsInt();
            judge(new Task(id, content));
        }
    }

    /**
     * Handles replies in request order. For example, with requests 1, 2 and 3 outstanding and
     * replies arriving as 2, 3, 1: replies 2 and 3 are cached. Reply 1 matches the head and is
     * handled, then 2 and 3 are drained from the cache. A reply that arrives while workingQueue is
     * empty is dropped.
     */
    private void judge(Task curTask) {
        if (curTask == null) {
            return;
        }

        Task task = workingQueue.peek();
        if (task != null) {
            if (task.id == curTask.id) {
                divideMessageThroughQueue(curTask);
                task = workingQueue.peek();
                // Keeps handling cached replies for as long as the new head of workingQueue has
                // one waiting.
                while (!cashQueue.isEmpty() && !workingQueue.isEmpty() && task != null && cashQueue.containsKey(task.id)) {
                    long id = task.id;
                    divideMessageThroughQueue(cashQueue.get(id));
                    cashQueue.remove(id);
                    task = workingQueue.peek();
                }
            } else {
                // The reply is ahead of its turn. A second reply with the same id replaces the
                // first.
                cashQueue.put(curTask.id, curTask);
            }
        }
    }

    /**
     * Removes the head request, whose id the caller has already matched, and handles the reply
     * under that request's method, because replies carry no method of their own.
     */
    private void divideMessageThroughQueue(Task currentTask) {
        Task task = workingQueue.poll();
        if (task != null) {
            currentTask.method = task.method;
        }
        // The exception is caught so that a failing handler does not stop judge from draining the
        // remaining cached replies.
        try {
            handleMessage(currentTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every parked request with a new id, in the order it was parked, then clears the list.
     * It runs after any login reply, whatever its outcome.
     */
    private void checkWaitingList() {
        for (Task task : waitingList) {
            rpcId += 1;
            workingQueue.add(new Task(rpcId, task.method, task.content));
            RpcReqModel model = new RpcReqModel<>();
            model.setId(rpcId);
            model.setMethod(task.method);
            model.setParams(task.content);
            String reqContent = gson.toJson(model);
            sendMessage(reqContent);
        }
        waitingList.clear();
    }

    /**
     * Dispatches on the method name. Each case may publish to a subject and may set method,
     * metricsName and eventTrack; a report is sent only when method ends up non-empty.
     */
    private void handleMessage(Task currentTask) {
        JsonObject eventTrack = new JsonObject();
        String method = "";
        String metricsName = "";
        // Reports use type 2 by default and type 3 for stream and user update events.
        int reportType = 2;
        switch (currentTask.method) {
            case LOGIN_REQ: {
                RpcResModel<LoginRes> responseModel = gson.fromJson(currentTask.content, new TypeToken<RpcResModel<LoginRes>>() {
                }.getType());
                Log.i("login: ", currentTask.content.toString());
                // A present result with a non-zero code publishes nothing, so the login subject
                // stays empty in that case. An absent result publishes false.
                if (responseModel.getResult() != null) {
                    String callId = responseModel.getResult().getCallId();
                    if (callId != null) {
                        reportManager.setCallId(callId);
                    }
                    if (responseModel.getResult().getCode() == 0) {
                        BLiveLogger.d(TAG, "login success");
                        getSubjectOfLogin().onNext(true);
                    }
                } else {
                    BLiveLogger.d(TAG, "login fail");
                    getSubjectOfLogin().onNext(false);
                }
                // Flushing happens even on failure. Parked requests are then sent, and their
                // replies are matched like any others.
                checkWaitingList();
                break;
            }
            case SWITCH_ROLE: {
                Log.i(TAG, "handleMessage: switch_role: " + currentTask.content);
                RpcResModel<User> responseModel = gson.fromJson(currentTask.content, new TypeToken<RpcResModel<User>>() {
                }.getType());
                // The role change is published only when the reply carries a result whose code is
                // 0.
                if (responseModel.getResult() != null && responseModel.getResult().getCode() == 0) {
                    getSubjectOfSwitchRole().onNext(responseModel.getResult());
                }
                break;
            }
            case KICK_OUT: {
                JsonObject content = currentTask.content;
                // Kick-out and release-room are server calls, so their data is read from params
                // rather than from result.
                if (content.has(PARAMS)) {
                    JsonObject params = content.get(PARAMS).getAsJsonObject();
                    if (params != null && params.has("userId")) {
                        String userId = params.get("userId").getAsString();
                        getSubjectOfKickOut().onNext(userId);
                    }
                }

                break;
            }
            case RELEASE_ROOM: {
                JsonObject content = currentTask.content;
                Log.i(RELEASE_ROOM, content.toString());
                if (content.has(PARAMS)) {
                    JsonObject params = content.get(PARAMS).getAsJsonObject();
                    if (params != null && params.has("reason")) {
                        String reason = params.get("reason").getAsString();
                        getSubjectOfReleaseRoom().onNext(reason);
                    }
                }

                break;
            }
            case CONFLICT_LOGIN: {
                // Publishes true for each conflict notice; the message content is not read.
                subjectOfConflictLogin.onNext(true);
                break;
            }
            case START_MIX_TRANSCODE: {
                RpcResModel<MixSteamAddressBean> response = gson.fromJson(currentTask.content, new TypeToken<RpcResModel<MixSteamAddressBean>>() {
                }.getType());
                // A reply without a result publishes nothing and sends no report.
                if (response.getResult() != null) {
                    getSubjectOfStartMixTranscode().onNext(response.getResult().getTaskId());
                    eventTrack.addProperty("taskId", response.getResult().getTaskId());
                    method = START_MIX_TRANSCODE;
                    metricsName = MIX_NOTIFICATION;
                }
                break;
            }
            case STOP_MIX_TRANSCODE: {
                RpcResModel<MixSteamAddressBean> response = gson.fromJson(currentTask.content, new TypeToken<RpcResModel<MixSteamAddressBean>>() {
                }.getType());
                if (response.getResult() != null) {
                    getSubjectOfStopMixTranscode().onNext(response.getResult().getTaskId());
                }
                break;
            }

            // Only reported, and only when params has a taskId. Nothing is published to a subject.
            case MIX_NOTIFICATION: {
                if (currentTask.content.get(PARAMS) != null) {
                    JsonObject params = currentTask.content.get(PARAMS).getAsJsonObject();
                    if (params.has("taskId") && params.get("taskId") != null) {
                        eventTrack.addProperty("taskId", params.get("taskId").getAsString());
                        method = MIX_NOTIFICATION;
                        metricsName = MIX_NOTIFICATION;
                    }
                }
                break;
            }
            // The same parse is used for stream update, added and removed: publish the result to
            // its mix address subject, then report it with type 3.
            case STREAM_UPDATE: {
                RpcResModel<MixSteamAddressBean> response = gson.fromJson(currentTask.content, new TypeToken<RpcResModel<MixSteamAddressBean>>() {
                }.getType());
                if (response.getResult() != null) {
                    subjectOfMixAddressUpdate.onNext(response.getResult());
                    eventTrack.addProperty("taskId", response.getResult().getTaskId());
                    method = STREAM_UPDATE;
                    metricsName = "streamUpdate";
                    reportType = 3;
                }
                break;
            }
            case STREAM_ADDED: {
                RpcResModel<MixSteamAddressBean> response = gson.fromJson(currentTask.content, new TypeToken<RpcResModel<MixSteamAddressBean>>() {
                }.getType());
                if (response.getResult() != null) {
                    subjectOfMixAddressAdd.onNext(response.getResult());
                    eventTrack.addProperty("taskId", response.getResult().getTaskId());
                    method = STREAM_ADDED;
                    metricsName = STREAM_ADDED;
                    reportType = 3;
                }
                break;
            }
            case STREAM_REMOVED: {
                RpcResModel<MixSteamAddressBean> response = gson.fromJson(currentTask.content, new TypeToken<RpcResModel<MixSteamAddressBean>>() {
                }.getType());
                if (response.getResult() != null) {
                    subjectOfMixAddressRemove.onNext(response.getResult());
                    eventTrack.addProperty("taskId", response.getResult().getTaskId());
                    // Reported under the name streamRemove rather than under the STREAM_REMOVED
                    // constant.
                    method = "streamRemove";
                    metricsName = "streamRemove";
                    reportType = 3;
                }
                break;
            }
            // Only reported, and only when the user, its id and its role type are all present.
            // Nothing is published.
            case USER_UPDATE: {
                Log.i(TAG, "handleMessage: user_update: " + currentTask.content);
                RpcResModel<User> response = gson.fromJson(currentTask.content, new TypeToken<RpcResModel<User>>() {
                }.getType());
                User user = response.getResult();
                if (user != null && user.getUserId() != null && user.getRoleType() != null) {
                    eventTrack.addProperty("userId", user.getUserId());
                    eventTrack.addProperty("roleType", user.getRoleType().getType());
                    method = USER_UPDATE;
                    metricsName = USER_UPDATE;
                    reportType = 3;
                }
                break;
            }
            default:
                break;
        }
        // Duration fields are 1, 0 and 0 with status 200, and the timestamp is the moment the
        // message is handled.
        if (!method.isEmpty()) {
            reportManager.reportRetrofit("action",
                    metricsName,
                    System.currentTimeMillis(),
                    1,
                    0,
                    0,
                    "",
                    200, eventTrack, reportType);
        }
    }

    public BehaviorSubject<MixSteamAddressBean> getSubjectOfMixAddressAdd() {
        return subjectOfMixAddressAdd;
    }

    public BehaviorSubject<MixSteamAddressBean> getSubjectOfMixAddressUpdate() {
        return subjectOfMixAddressUpdate;
    }

    public BehaviorSubject<MixSteamAddressBean> getSubjectOfMixAddressRemove() {
        return subjectOfMixAddressRemove;
    }

    public PublishSubject<Boolean> getSubjectOfConflictLogin() {
        return subjectOfConflictLogin;
    }

    /**
     * Sent immediately whatever the login state, because LOGIN_REQ bypasses the waiting list.
     */
    public void login(LoginReq loginReq) {
        JsonObject jsonParams = jsonParser.parse(gson.toJson(loginReq)).getAsJsonObject();
        sendMessage(LOGIN_REQ, jsonParams);
    }

    /**
     * Also called by sendMessage to check the login state, which is what creates this subject on
     * first use.
     */
    public BehaviorSubject<Boolean> getSubjectOfLogin() {
        if (subjectOfLogin == null) {
            subjectOfLogin = BehaviorSubject.create();
        }
        return subjectOfLogin;
    }

    public PublishSubject<String> getSubjectOfKickOut() {
        return subjectOfKickOut;
    }

    public PublishSubject<String> getSubjectOfReleaseRoom() {
        return subjectOfReleaseRoom;
    }

    public PublishSubject<User> getSubjectOfSwitchRole() {
        if (subjectOfSwitchRole == null) {
            subjectOfSwitchRole = PublishSubject.create();
        }
        return subjectOfSwitchRole;
    }

    public PublishSubject<String> getSubjectOfStartMixTranscode() {
        if (subjectOfStartMixTranscode == null) {
            subjectOfStartMixTranscode = PublishSubject.create();
        }
        return subjectOfStartMixTranscode;
    }

    public PublishSubject<String> getSubjectOfStopMixTranscode() {
        if (subjectOfStopMixTranscode == null) {
            subjectOfStopMixTranscode = PublishSubject.create();
        }
        return subjectOfStopMixTranscode;
    }

    public void startMixTranscode(BLiveDef.MixStreamParams mixLayoutBean, String appId, String roomId) {
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("appId", appId);
        jsonParams.addProperty("roomId", roomId);
        // A null or empty mix stream id is sent as an empty taskId.
        jsonParams.addProperty("taskId", TextUtils.isEmpty(mixLayoutBean.getMixStreamId()) ? "" : mixLayoutBean.getMixStreamId());
        // The whole params object is serialized as layouts, so its field names become the layout
        // JSON sent to the server.
        jsonParams.add("layouts", jsonParser.parse(gson.toJson(mixLayoutBean)));
        String method = START_MIX_TRANSCODE;
        long start = System.currentTimeMillis();
        sendMessage(method, jsonParams);
        JsonObject eventTrack = new JsonObject();
        // The report is made as soon as the request is queued or sent, not when its reply arrives,
        // and it uses the send time for both timestamps.
        reportManager.reportRetrofit("action",
                START_MIX_TRANSCODE,
                start,
                1,
                start,
                0,
                "",
                200, eventTrack, 2);
    }

    public void stopMixTranscode(String mixStreamId) {
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("taskId", mixStreamId);
        // Always asks the server to stop everything for the given task.
        jsonParams.addProperty("stop", "all");
        String method = STOP_MIX_TRANSCODE;
        long start = System.currentTimeMillis();
        sendMessage(method, jsonParams);
        JsonObject eventTrack = new JsonObject();
        eventTrack.addProperty("taskId", mixStreamId);
        reportManager.reportRetrofit("action",
                STOP_MIX_TRANSCODE,
                start,
                1,
                start,
                0,
                "",
                200, eventTrack, 2);
    }

    /**
     * The params object that is sent is also passed to the report as its event data.
     */
    public void switchRole(BLiveDef.BLiveRoleType userRole) {
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("roleType", userRole.getType());
        String method = SWITCH_ROLE;
        sendMessage(method, jsonParams);
        ReportManager.getInstance().reportRetrofit("action",
                SWITCH_ROLE,
                System.currentTimeMillis(),
                1,
                0,
                0,
                "",
                200, jsonParams, 2);
    }

    /**
     * Goes through the same login gate as other requests, so beats made before a login reply are
     * parked in the waiting list.
     */
    private void requestHeart() {
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty(TIMESTAMP, System.currentTimeMillis());
        String method = HEART_BEAT;
        sendMessage(method, jsonParams);
    }

    /**
     * Ticks are dropped under backpressure, and each beat is sent on the Android main thread.
     */
    private Disposable subscribeHeartBeat() {
        return Flowable.interval(HEART_PERIOD, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> requestHeart());
    }

    public PublishSubject<Throwable> getSubjectOfFailure() {
        if (subjectOfFailure == null) {
            subjectOfFailure = PublishSubject.create();
        }
        return subjectOfFailure;
    }

    @Override
    public void onFailure(IBJNetworkClient webSocket, Throwable throwable) {
        // Moves to the next backup address cyclically. From -1 with 3 addresses, successive
        // failures give 0, 1, 2, 0. With no addresses the index is left unchanged.
        if (backupIpAddrs.size() > 0) {
            backupIndex = (backupIndex + 1) % backupIpAddrs.size();
        }
        // Does not call the base onFailure or publish to subjectOfFailure; it only counts the
        // attempt and reconnects.
        reconnectCount++;
        connect();
    }

    @Override
    public void onStateChanged(IBJNetworkClient webSocket, BJNetworkClientState bjWSState) {
        super.onStateChanged(webSocket, bjWSState);
        BLiveLogger.d(TAG, "onStateChanged:" + bjWSState);
        // A new heartbeat starts on Connected. Any other state disposes the current one.
        if (bjWSState == BJNetworkClientState.Connected) {
            disposableOfHeartbeat = subscribeHeartBeat();
        } else {
            if (disposableOfHeartbeat != null) {
                disposableOfHeartbeat.dispose();
            }
        }
    }

    public void setBackupIpAddrs(List<Agent> backupIpAddrs) {
        if (backupIpAddrs != null) {
            // Stores a copy of the list, and null becomes an empty list, so backupIpAddrs is never
            // null after this call.
            this.backupIpAddrs = new ArrayList<>(backupIpAddrs);
        } else {
            this.backupIpAddrs = new ArrayList<>();
        }
        // Resets to -1 so that the first failure selects index 0.
        backupIndex = -1;
    }

    /**
     * 恢复初始状态
     */
    public void reset() {
        // Only the reconnect bookkeeping is reset; the queues, rpcId and subjects keep their
        // state.
        backupIndex = -1;
        reconnectCount = 0;
    }

    @Override
    public void disconnect() {
        super.disconnect();
        // Drops outstanding requests and cached replies so that replies after a reconnect are not
        // matched against them. The waiting list is not cleared.
        workingQueue.clear();
        cashQueue.clear();
    }

    /**
     * A request, a reply or a server call. Replies start with a null method until
     * divideMessageThroughQueue fills it in, and server calls use id 0.
     */
    private static class Task {
        public long id;
        public String method;

        public JsonObject content;

        public Task(long id, JsonObject content) {
            this.id = id;
            this.content = content;
        }

        public Task(long id, String method, JsonObject content) {
            this.id = id;
            this.method = method;
            this.content = content;
        }
    }
}
