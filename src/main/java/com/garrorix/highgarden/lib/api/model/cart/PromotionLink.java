package com.garrorix.highgarden.lib.api.model.cart;

import com.b.a.a.c_2;

public class PromotionLink {
    @c_2(a = "text")
    private final String linkText;
    @c_2(a = "enjoy_url")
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
