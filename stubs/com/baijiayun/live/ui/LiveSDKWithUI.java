// Stand-in for the live-video SDK's LiveSDKWithUI (com.baijiayun.live.ui; the SDK is not served here
// and must not be fetched). There is no live video here: enterRoom takes the room and user given,
// keeps them as the last room entered, and logs it.
package com.baijiayun.live.ui;

import android.content.Context;
import android.util.Log;

import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;

public class LiveSDKWithUI {

    private static LPSignEnterRoomModel lastRoomEntered;

    public static void enterRoom(Context context, LPSignEnterRoomModel model) {
        lastRoomEntered = model;
        Log.i("LiveSDKWithUI", "entered live " + model + " (environment " + LiveSDK.customEnvironmentPrefix + ")");
    }

    /** The room of the last enterRoom call, or null. */
    public static LPSignEnterRoomModel getLastRoomEntered() {
        return lastRoomEntered;
    }
}
