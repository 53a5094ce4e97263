/*
 * Home-feed entity that pairs an ImageWithContent payload from "data" with long "begin_at" and
 * "end_at" bounds. It also carries the id and style passed to StyledModel.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ImageWithContent;

public class ImageWithContentEntity extends StyledModel {


    @SerializedName("begin_at")
    public final long beginAtTime;

    @SerializedName("end_at")
    public final long endAtTime;

    @SerializedName("data")
    public final ImageWithContent data;


    public ImageWithContentEntity(long entityId, Style style, long beginAtTime, long endAtTime, ImageWithContent data) {
        super(entityId, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.data = data;
    }

}
