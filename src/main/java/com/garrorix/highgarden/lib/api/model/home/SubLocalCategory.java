/*
 * Extends LocalCategory with one more JSON field, enjoy_url, and passes every other constructor
 * argument to the superclass in the order it receives them.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubLocalCategory extends LocalCategory {

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    /**
     * The children are typed as SubLocalCategory, so each one passed in carries its own enjoyUrl.
     */
    public SubLocalCategory(int categoryType, int cityId, long createTs, long creatorId, List<SubLocalCategory>
            subCategory, int id, int isShow, String name, int parentId, int
                                    position, int productCount, int state, long
                                    updateTs, String enjoyUrl) {
        super(categoryType, cityId, createTs, creatorId, subCategory, id, isShow, name,
                parentId, position, productCount, state, updateTs);
        this.enjoyUrl = enjoyUrl;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }
}
