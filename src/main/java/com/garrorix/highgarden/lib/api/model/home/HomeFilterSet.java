/*
 * Filter setup for the home screen. Besides the "algo" string, its content splits into a flat
 * "top" list of labels and a "more" list of CategoryLabel groups, each of which holds its own
 * label list.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeFilterSet {

    @SerializedName("algo")
    public final String algo;

    @SerializedName("content")
    public final HomeFilterSetContent content;

    public HomeFilterSet(String algo, HomeFilterSetContent content) {
        this.algo = algo;
        this.content = content;
    }

    public static class HomeFilterSetContent {

        @SerializedName("top")
        public final List<HomeFilterLabel> topList;

        @SerializedName("more")
        public final List<CategoryLabel> categoryLabels;

        /**
         * Package-private, so only code in this package can build the content by hand.
         */
        HomeFilterSetContent(List<HomeFilterLabel> topList, List<CategoryLabel> categoryLabels) {
            this.topList = topList;
            this.categoryLabels = categoryLabels;
        }
    }
}
