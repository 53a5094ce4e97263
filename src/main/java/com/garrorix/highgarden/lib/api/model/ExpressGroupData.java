/*
 * Holds a titled group of express products with a link; Gson maps the JSON key bottom to the field
 * more.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.express.ExpressProduct;

import java.util.List;

public class ExpressGroupData {
    @SerializedName("title")
    public final String title;

    @SerializedName("bottom")
    public final String more;

    @SerializedName("enjoy_url")
    public final String enjoyUrl;

    @SerializedName("list")
    public final List<ExpressProduct> products;

    /**
     * Takes more before title, the reverse of the field order, so check the argument order at call
     * sites.
     */
    public ExpressGroupData(String more, String title, String enjoyUrl, List<ExpressProduct> products) {
        this.more = more;
        this.title = title;
        this.enjoyUrl = enjoyUrl;
        this.products = products;
    }
}
