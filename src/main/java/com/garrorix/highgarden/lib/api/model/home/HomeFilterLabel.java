/*
 * One home filter label with its group id and name, a show flag, a filter type, a category and a
 * geo flag. Only the geo flag is turned into a boolean; the other ints stay raw.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

public class HomeFilterLabel {

    @SerializedName("group_id")
    public final long groupId;

    @SerializedName("group_name")
    public final String groupName;

    @SerializedName("is_show_filter")
    public final int isFilterShow;

    @SerializedName("filter_type")
    public final int filterType;

    @SerializedName("category")
    public final int category;

    @SerializedName("need_geo")
    private final int needGeo;

    public HomeFilterLabel(long groupId, String groupName, int showFilter, int filterType, int category, int needGeo) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.isFilterShow = showFilter;
        this.filterType = filterType;
        this.category = category;
        this.needGeo = needGeo;
    }

    /**
     * True only when the stored value is exactly 1; 0, 2 or any other number gives false.
     */
    public boolean needGeo() {
        return needGeo == 1;
    }
}
