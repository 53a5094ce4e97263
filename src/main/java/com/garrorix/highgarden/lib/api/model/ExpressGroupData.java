package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.express.ExpressProduct;

import java.util.List;

/**
 * The constructor takes more before title, so callers must pass the bottom text first.
 */
public class ExpressGroupData {
    @c_2(a = "title")
    public final String title;

    @c_2(a = "bottom")
    public final String more;

    @c_2(a = "enjoy_url")
    public final String enjoyUrl;

    @c_2(a = "list")
    public final List<ExpressProduct> products;

    public ExpressGroupData(String more, String title, String enjoyUrl, List<ExpressProduct> products) {
        this.more = more;
        this.title = title;
        this.enjoyUrl = enjoyUrl;
        this.products = products;
    }
}
