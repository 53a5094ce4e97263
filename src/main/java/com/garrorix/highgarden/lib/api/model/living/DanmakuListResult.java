/*
 * Wraps the danmaku_list JSON array of a response as a list of GarrorixDanmaku entries.
 */
package com.garrorix.highgarden.lib.api.model.living;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DanmakuListResult {

    @SerializedName("danmaku_list")
    public final List<GarrorixDanmaku> list;

    public DanmakuListResult(List<GarrorixDanmaku> list) {
        this.list = list;
    }
}
