package com.garrorix.highgarden.lib.api.model.living;

import com.google.gson.annotations.SerializedName;

/**
 * Result of sending a danmaku: whether the send succeeded, and the id of the new message.
 */
public class SendDanmakuResult {

    @SerializedName("danmaku_id")
    private long danmakuId;
    @SerializedName("is_success")
    private boolean success;

    /**
     * Takes success before danmakuId, the reverse of the field order.
     */
    public SendDanmakuResult(boolean success, long danmakuId) {
        this.success = success;
        this.danmakuId = danmakuId;
    }

    public long getDanmakuId() {
        return danmakuId;
    }

    public boolean isSuccess() {
        return success;
    }
}
