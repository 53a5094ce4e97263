/*
 * Read-only pair of link text and enjoy_url target, filled by Gson and used as the link of a
 * CartGroupProduct.
 */
package com.garrorix.highgarden.lib.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class PromotionLink {
    @SerializedName("text")
    private final String linkText;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public PromotionLink(String linkText, String enjoyUrl) {
        this.linkText = linkText;
        this.enjoyUrl = enjoyUrl;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }
}
