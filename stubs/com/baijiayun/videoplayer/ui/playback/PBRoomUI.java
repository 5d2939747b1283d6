// Stand-in for the live-video SDK's PBRoomUI (com.baijiayun.videoplayer; the SDK is not served here
// and must not be fetched). There is no video here: enterPBRoom takes the playback room, token and
// user given, keeps them as the last playback room entered, and logs it.
package com.baijiayun.videoplayer.ui.playback;

import android.content.Context;
import android.util.Log;

import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

public class PBRoomUI {

    /** Told why a playback room could not be entered (never, here). */
    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    private static String lastRoomId;
    private static String lastToken;

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   VideoPlayerConfig config, OnEnterPBRoomFailedListener listener) {
        lastRoomId = roomId;
        lastToken = token;
        Log.i("PBRoomUI", "entered playback room " + roomId + " session " + sessionId + " for user "
                + config.getUserNumber() + " (" + config.getUserName() + ")");
    }

    /** The room id of the last enterPBRoom call, or null. */
    public static String getLastRoomId() {
        return lastRoomId;
    }

    /** The token of the last enterPBRoom call, or null. */
    public static String getLastToken() {
        return lastToken;
    }
}
