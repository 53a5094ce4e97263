/*
 * Holds the two kinds of filter choice for a category: sort options under "sort" and sub-category
 * tags under "sub_category_list", both read through getters.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryFilterTags {

    @SerializedName("sort")
    private final List<CategorySort> sorts;

    @SerializedName("sub_category_list")
    private final List<CategoryTag> tags;


    public CategoryFilterTags(List<CategorySort> sorts, List<CategoryTag> tags) {
        this.sorts = sorts;
        this.tags = tags;
    }

    /**
     * Getters return the stored lists themselves, with no copy.
     */
    public List<CategorySort> getSorts() {
        return sorts;
    }

    public List<CategoryTag> getTags() {
        return tags;
    }
}
