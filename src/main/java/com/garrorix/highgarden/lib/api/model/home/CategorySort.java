package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.CategoryFilter;

/**
 * Sort option exposed through CategoryFilter, so that sorts and tags can be shown by the same
 * filter UI.
 */
public class CategorySort implements CategoryFilter {
    @c_2(a = "sort_id")
    private final long sortId;

    @c_2(a = "sort_name")
    private final String sortName;

    public CategorySort(long sortId, String sortName) {
        this.sortId = sortId;
        this.sortName = sortName;
    }

    /**
     * The sort name doubles as the display text.
     */
    @Override
    public String getText() {
        return sortName;
    }

    @Override
    public long getId() {
        return sortId;
    }
}
