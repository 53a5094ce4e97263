/*
 * Gson model for a titled block of MainPageProduct items, with public final fields read directly
 * rather than through getters.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerticalProductData {
    /**
     * The Java name more is bound to the JSON key "bottom", so the annotation value, not the field
     * name, decides what is read.
     */
    @SerializedName("bottom")
    public final String more;
    @SerializedName("enjoy_url")
    public final String enjoyUrl;
    @SerializedName("reference")
    public final String reference;
    @SerializedName("title")
    public final String title;
    @SerializedName("sub_title")
    public final String subTitle;

    @SerializedName("list")
    public final List<MainPageProduct> products;

    public VerticalProductData(String more, String enjoyUrl, String reference, String title, String subTitle, List<MainPageProduct> products) {
        this.more = more;
        this.enjoyUrl = enjoyUrl;
        this.reference = reference;
        this.title = title;
        this.subTitle = subTitle;
        this.products = products;
    }
}
