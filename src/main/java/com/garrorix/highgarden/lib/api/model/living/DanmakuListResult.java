package com.garrorix.highgarden.lib.api.model.living;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Wraps the list of danmaku returned in a single response. The list is stored as passed.
 */
public class DanmakuListResult {

    @c_2(a = "danmaku_list")
    public final List<GarrorixDanmaku> list;

    public DanmakuListResult(List<GarrorixDanmaku> list) {
        this.list = list;
    }
}
