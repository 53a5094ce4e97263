package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Filter set response: top labels plus "more" labels grouped by category.
 */
public class HomeFilterSet {

    @c_2(a = "algo")
    public final String algo;

    @c_2(a = "content")
    public final HomeFilterSetContent content;

    public HomeFilterSet(String algo, HomeFilterSetContent content) {
        this.algo = algo;
        this.content = content;
    }

    public static class HomeFilterSetContent {

        @c_2(a = "top")
        public final List<HomeFilterLabel> topList;

        @c_2(a = "more")
        public final List<CategoryLabel> categoryLabels;

        /**
         * Package-private constructor, so outside this package instances normally come only from
         * deserialization.
         */
        HomeFilterSetContent(List<HomeFilterLabel> topList, List<CategoryLabel> categoryLabels) {
            this.topList = topList;
            this.categoryLabels = categoryLabels;
        }
    }
}
