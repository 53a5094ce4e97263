/*
 * A sub-category tag exposed through CategoryFilter, where getText gives "name" and getId gives
 * "id".
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.CategoryFilter;

public class CategoryTag implements CategoryFilter {

    @SerializedName("name")
    private final String name;

    @SerializedName("id")
    private final long categoryId;

    /**
     * Takes the id before the name, which is the reverse of the field declaration order.
     */
    public CategoryTag(long categoryId, String name) {
        this.name = name;
        this.categoryId = categoryId;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public long getId() {
        return categoryId;
    }
}
