package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.VerticalProductData;

/**
 * Same layout as TagSetEntity, but the payload is VerticalProductData.
 */
public class VerticalProductEntity extends StyledModel {

    @c_2(a = "begin_at")
    public final long beginAtTime;

    @c_2(a = "end_at")
    public final long endAtTime;

    /**
     * The server's time at response. It is meant to be compared with beginAtTime and endAtTime
     * instead of the local clock.
     */
    @c_2(a = "now")
    public final long serverTime;

    @c_2(a = "data")
    public final VerticalProductData data;

    public VerticalProductEntity(long id, Style style, long beginAtTime, long endAtTime, long serverTime, VerticalProductData data) {
        super(id, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.serverTime = serverTime;
        this.data = data;
    }
}
