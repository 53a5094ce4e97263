package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Filter options for a category page: sort choices plus sub-category tags. Either list is null
 * when its key is missing.
 */
public class CategoryFilterTags {

    @c_2(a = "sort")
    private final List<CategorySort> sorts;

    @c_2(a = "sub_category_list")
    private final List<CategoryTag> tags;


    public CategoryFilterTags(List<CategorySort> sorts, List<CategoryTag> tags) {
        this.sorts = sorts;
        this.tags = tags;
    }

    public List<CategorySort> getSorts() {
        return sorts;
    }

    public List<CategoryTag> getTags() {
        return tags;
    }
}
