/*
 * Groups a "name" with the "enjoy_tag" list of filter labels and an int category which, unlike the
 * other two fields, has no @SerializedName.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryLabel {

    public final int category;

    @SerializedName("enjoy_tag")
    public final List<HomeFilterLabel> labels;

    @SerializedName("name")
    public final String name;

    public CategoryLabel(int category, List<HomeFilterLabel> labels, String name) {
        this.category = category;
        this.labels = labels;
        this.name = name;
    }
}
