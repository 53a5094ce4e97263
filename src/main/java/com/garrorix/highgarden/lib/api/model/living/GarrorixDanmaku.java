/*
 * One danmaku message read from JSON: its text, the sender's nickname and user id, its own id, the
 * room it belongs to and its send timestamp. Values are set once in the constructor and only read
 * back through getters, since the class has no setters.
 */
package com.garrorix.highgarden.lib.api.model.living;

import com.google.gson.annotations.SerializedName;

public class GarrorixDanmaku {

    @SerializedName("content")
    private String danmakuContent;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("danmaku_id")
    private long danmakuId;

    @SerializedName("room_id")
    private long roomId;

    @SerializedName("send_timestamp")
    private long sendTimestamp;

    @SerializedName("user_id")
    private long userId;

    /**
     * Content comes first and nickName second, and both are strings, so a swapped call still
     * compiles; the assignments run in a different order from the parameters.
     */
    public GarrorixDanmaku(String danmakuContent, String nickName, long danmakuId, long roomId, long sendTimestamp, long userId) {
        this.nickName = nickName;
        this.danmakuContent = danmakuContent;
        this.danmakuId = danmakuId;
        this.roomId = roomId;
        this.sendTimestamp = sendTimestamp;
        this.userId = userId;
    }

    public String getDanmakuContent() {
        return danmakuContent;
    }

    public long getDanmakuId() {
        return danmakuId;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getSendTimestamp() {
        return sendTimestamp;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }
}
