package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.ImageWithContent;

/**
 * Home block showing an image with content, valid between begin and end times.
 */
public class ImageWithContentEntity extends StyledModel {


    /**
     * These times are longs here, while MainPageProductEntity carries its begin and end times as
     * strings.
     */
    @c_2(a = "begin_at")
    public final long beginAtTime;

    @c_2(a = "end_at")
    public final long endAtTime;

    @c_2(a = "data")
    public final ImageWithContent data;


    public ImageWithContentEntity(long entityId, Style style, long beginAtTime, long endAtTime, ImageWithContent data) {
        super(entityId, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.data = data;
    }

}
