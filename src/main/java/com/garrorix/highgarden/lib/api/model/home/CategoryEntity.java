/*
 * Home-feed entity that wraps CategoryData so callers can loop over its categories directly with
 * for-each.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.Category;
import com.garrorix.highgarden.lib.api.model.CategoryData;

import java.util.Iterator;

public class CategoryEntity extends StyledModel implements Iterable<Category> {

    @SerializedName("data")
    public final CategoryData category;

    public CategoryEntity(long entityId, Style style, CategoryData category) {
        super(entityId, style);
        this.category = category;
    }

    /**
     * Delegates to category.categories. It throws NullPointerException if either the data or its
     * list is null, and yields nothing for an empty list.
     */
    @Override
    public Iterator<Category> iterator() {
        return category.categories.iterator();
    }
}
