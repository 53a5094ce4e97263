/*
 * Read-only model of a category as sent by the server. It holds identity (id, parentId, cityId),
 * display data (name, position, isShow, productCount, state), creator and create/update
 * timestamps, and its list of SubLocalCategory children. Every field is private and final and
 * exposed by a plain getter, so the object does not change after construction beyond what the
 * returned list itself allows.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalCategory {

    @SerializedName("category_type")
    private final int categoryType;

    @SerializedName("city_id")
    private final int cityId;

    @SerializedName("create_ts")
    private final long createTs;

    @SerializedName("creator_id")
    private final long creatorId;

    @SerializedName("sub_category_list")
    private final List<SubLocalCategory> subCategory;

    @SerializedName("id")
    private final int id;

    @SerializedName("is_show")
    private final int isShow;

    @SerializedName("name")
    private final String name;

    @SerializedName("parent_id")
    private final int parentId;

    @SerializedName("position")
    private final int position;

    @SerializedName("product_count")
    private final int productCount;

    @SerializedName("state")
    private final int state;

    @SerializedName("update_ts")
    private final long updateTs;

    /**
     * Parameters follow the field declaration order and are stored without checks, so a null
     * subCategory stays null.
     */
    public LocalCategory(int categoryType, int cityId, long createTs, long creatorId, List<SubLocalCategory> subCategory, int id, int isShow, String name, int parentId, int position, int productCount, int state, long updateTs) {
        this.categoryType = categoryType;
        this.cityId = cityId;
        this.createTs = createTs;
        this.creatorId = creatorId;
        this.subCategory = subCategory;
        this.id = id;
        this.isShow = isShow;
        this.name = name;
        this.parentId = parentId;
        this.position = position;
        this.productCount = productCount;
        this.state = state;
        this.updateTs = updateTs;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public int getCityId() {
        return cityId;
    }

    public long getCreateTs() {
        return createTs;
    }

    public long getCreatorId() {
        return creatorId;
    }

    /**
     * Returns the stored list itself, not a copy. If that list allows edits, changes through it
     * alter this object's children.
     */
    public List<SubLocalCategory> getSubCategory() {
        return subCategory;
    }

    public int getId() {
        return id;
    }

    /**
     * Raw int from "is_show", not turned into a boolean here.
     */
    public int getIsShow() {
        return isShow;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public int getPosition() {
        return position;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getState() {
        return state;
    }

    public long getUpdateTs() {
        return updateTs;
    }
}
