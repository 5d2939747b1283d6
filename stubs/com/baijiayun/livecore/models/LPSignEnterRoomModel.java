// Stand-in for the live-video SDK's LPSignEnterRoomModel (com.baijiayun.livecore; the SDK is not
// served here and must not be fetched): the room and user, signed by the app's server, to enter.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;

public class LPSignEnterRoomModel {

    private final long roomId;
    private final String userName;
    private final String userNumber;
    private final String userAvatar;
    private final int groupId;
    private final LPConstants.LPUserType userType;
    private final String sign;

    public LPSignEnterRoomModel(long roomId, String userName, String userNumber, String userAvatar, int groupId,
                                LPConstants.LPUserType userType, String sign) {
        this.roomId = roomId;
        this.userName = userName;
        this.userNumber = userNumber;
        this.userAvatar = userAvatar;
        this.groupId = groupId;
        this.userType = userType;
        this.sign = sign;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        return "room " + roomId + ", user " + userNumber + " (" + userName + ", " + userType + ", group " + groupId
                + ", avatar " + userAvatar + ")";
    }
}
