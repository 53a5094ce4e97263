package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.TagSetData;

/**
 * A styled model holding tag set data, with begin and end times and a server "now" value.
 */
public class TagSetEntity extends StyledModel {

    @c_2(a = "begin_at")
    public final long beginAtTime;

    @c_2(a = "end_at")
    public final long endAtTime;

    /**
     * Keeping the server's own time lets beginAtTime and endAtTime be checked against it rather
     * than the device clock.
     */
    @c_2(a = "now")
    public final long serverTime;

    @c_2(a = "data")
    public final TagSetData data;

    public TagSetEntity(long id, Style style, long beginAtTime, long endAtTime, long serverTime, TagSetData data) {
        super(id, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.serverTime = serverTime;
        this.data = data;
    }
}
