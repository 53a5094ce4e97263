package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.util.List;

/**
 * A vertical product block. "more" is read from the JSON key "bottom"; products comes from "list".
 */
public class VerticalProductData {
    @c_2(a = "bottom")
    public final String more;
    @c_2(a = "enjoy_url")
    public final String enjoyUrl;
    @c_2(a = "reference")
    public final String reference;
    @c_2(a = "title")
    public final String title;
    @c_2(a = "sub_title")
    public final String subTitle;

    @c_2(a = "list")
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
