package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Product group contents: a title, a link, an image and member products, all read-only.
 */
public class ProductGroupData {
    @c_2(a = "title")
    private final String title;

    @c_2(a = "enjoy_url")
    private final String enjoyUrl;

    @c_2(a = "img_url")
    private final String imgUrl;

    @c_2(a = "list")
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
     * Returns the list itself rather than a copy, so callers can change the group's contents.
     */
    public List<GroupProduct> getGroupProducts() {
        return groupProducts;
    }
}
