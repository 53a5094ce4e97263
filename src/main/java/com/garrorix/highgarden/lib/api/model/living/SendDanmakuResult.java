package com.garrorix.highgarden.lib.api.model.living;

import com.b.a.a.c_2;

/**
 * The result of sending one danmaku. The success flag and the returned id are kept together.
 */
public class SendDanmakuResult {

    @c_2(a = "danmaku_id")
    private long danmakuId;
    @c_2(a = "is_success")
    private boolean success;

    public SendDanmakuResult(boolean success, long danmakuId) {
        this.success = success;
        this.danmakuId = danmakuId;
    }

    /**
     * Read this together with isSuccess, which reports the is_success field.
     */
    public long getDanmakuId() {
        return danmakuId;
    }

    public boolean isSuccess() {
        return success;
    }
}
