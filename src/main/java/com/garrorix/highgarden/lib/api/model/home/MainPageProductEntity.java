/*
 * Home-feed entity for a single MainPageProduct under "data", together with its begin and end
 * bounds.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.MainPageProduct;

public class MainPageProductEntity extends StyledModel {

    /**
     * Begin and end are Strings here, while other entities in this package hold them as long. They
     * cannot be compared numerically without parsing first.
     */
    @SerializedName("begin_at")
    public final String beginAtTime;

    @SerializedName("end_at")
    public final String endAtTime;

    @SerializedName("data")
    public final MainPageProduct mainPageProduct;

    public MainPageProductEntity(long id, Style style, String beginAtTime, String endAtTime, MainPageProduct mainPageProduct) {
        super(id, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.mainPageProduct = mainPageProduct;
    }
}
