// Stand-in for the live-video SDK's LPConstants (com.baijiayun.livecore; the SDK is not served here
// and must not be fetched): the user role the app enters rooms with.
package com.baijiayun.livecore.context;

public class LPConstants {

    public enum LPUserType {
        Student
    }
}
