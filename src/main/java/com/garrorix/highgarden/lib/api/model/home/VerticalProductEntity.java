/*
 * A styled home model for vertically listed products, read from JSON by Gson. Beyond the id and
 * style kept by StyledModel, it holds begin and end times, the server's current time taken from
 * the now key, and the product data.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.VerticalProductData;

/**
 * Equality comes from StyledModel, so two entities with the same id are equal even when their
 * times or data differ.
 */
public class VerticalProductEntity extends StyledModel {

    @SerializedName("begin_at")
    public final long beginAtTime;

    @SerializedName("end_at")
    public final long endAtTime;

    @SerializedName("now")
    public final long serverTime;

    @SerializedName("data")
    public final VerticalProductData data;

    public VerticalProductEntity(long id, Style style, long beginAtTime, long endAtTime, long serverTime, VerticalProductData data) {
        super(id, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.serverTime = serverTime;
        this.data = data;
    }
}
