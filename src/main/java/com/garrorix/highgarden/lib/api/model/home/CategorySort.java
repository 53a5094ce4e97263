/*
 * A sort option exposed through CategoryFilter, where getText returns "sort_name" and getId
 * returns "sort_id". This lets sorts and tags be handled through the same interface.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.CategoryFilter;

public class CategorySort implements CategoryFilter {
    @SerializedName("sort_id")
    private final long sortId;

    @SerializedName("sort_name")
    private final String sortName;

    public CategorySort(long sortId, String sortName) {
        this.sortId = sortId;
        this.sortName = sortName;
    }

    @Override
    public String getText() {
        return sortName;
    }

    @Override
    public long getId() {
        return sortId;
    }
}
