// Stand-in for the live-video SDK's LiveSDK (com.baijiayun.livecore; the SDK is not served here and
// must not be fetched): the environment prefix the app sets before entering a room.
package com.baijiayun.livecore;

public class LiveSDK {

    public static String customEnvironmentPrefix;
}
