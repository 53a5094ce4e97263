package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Category as stored for a city, with its sub-categories. All fields are private and read-only
 * through getters.
 */
public class LocalCategory {

    @c_2(a = "category_type")
    private final int categoryType;

    @c_2(a = "city_id")
    private final int cityId;

    /**
     * The create and update stamps are longs, while the ids and flags are ints.
     */
    @c_2(a = "create_ts")
    private final long createTs;

    @c_2(a = "creator_id")
    private final long creatorId;

    @c_2(a = "sub_category_list")
    private final List<SubLocalCategory> subCategory;

    @c_2(a = "id")
    private final int id;

    /**
     * The flags isShow and state are raw ints passed through without interpretation.
     */
    @c_2(a = "is_show")
    private final int isShow;

    @c_2(a = "name")
    private final String name;

    /**
     * Links to a parent category by its id, so categories form a tree through parentId.
     */
    @c_2(a = "parent_id")
    private final int parentId;

    @c_2(a = "position")
    private final int position;

    @c_2(a = "product_count")
    private final int productCount;

    @c_2(a = "state")
    private final int state;

    @c_2(a = "update_ts")
    private final long updateTs;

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

    public List<SubLocalCategory> getSubCategory() {
        return subCategory;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw int, not a boolean.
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
