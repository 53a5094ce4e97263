package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A LocalCategory that also carries an enjoy URL. Every other field is passed straight through to
 * the parent.
 */
public class SubLocalCategory extends LocalCategory {

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    /**
     * The sub-node list is typed as SubLocalCategory. Children therefore also carry their own
     * enjoyUrl.
     */
    public SubLocalCategory(int enjoyType, int showType, long id, long parentId, List<SubLocalCategory>
            subNodeList, int depth, int canSelectProductCount, String categoryName, int categoryImgId, int
                                    categoryImgVersion, int categoryStatus, int categorySelectedImgId, long
                                    categoryLastUpdate, String enjoyUrl) {
        super(enjoyType, showType, id, parentId, subNodeList, depth, canSelectProductCount, categoryName,
                categoryImgId, categoryImgVersion, categoryStatus, categorySelectedImgId, categoryLastUpdate);
        this.enjoyUrl = enjoyUrl;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }
}
