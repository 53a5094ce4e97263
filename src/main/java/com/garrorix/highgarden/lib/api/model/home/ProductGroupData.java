/*
 * Payload of a product group: a title, a link, an image URL and the list of GroupProduct items.
 * All four are private, final and exposed through getters.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductGroupData {
    @SerializedName("title")
    private final String title;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    @SerializedName("img_url")
    private final String imgUrl;

    @SerializedName("list")
    private final List<GroupProduct> groupProducts;

    public ProductGroupData(String title, String enjoyUrl, String imgUrl,
                            List<GroupProduct> groupProducts) {
        this.title = title;
        this.enjoyUrl = enjoyUrl;
        this.imgUrl = imgUrl;
        this.groupProducts = groupProducts;
    }

    public String getTitle() {
        return title;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the stored list itself. Because GroupProduct equality uses productId, list lookups
     * such as contains match on id alone.
     */
    public List<GroupProduct> getGroupProducts() {
        return groupProducts;
    }
}
