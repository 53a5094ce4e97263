package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;

/**
 * Filter label. Flags arrive as ints, and only needGeo has a boolean accessor.
 */
public class HomeFilterLabel {

    @c_2(a = "group_id")
    public final long groupId;

    @c_2(a = "group_name")
    public final String groupName;

    @c_2(a = "is_show_filter")
    public final int isFilterShow;

    @c_2(a = "filter_type")
    public final int filterType;

    @c_2(a = "category")
    public final int category;

    @c_2(a = "need_geo")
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
     * Only the value 1 counts as true; 0, 2 or any other value gives false.
     */
    public boolean needGeo() {
        return needGeo == 1;
    }
}
