/*
 * Holds one product group read from JSON by Gson: its id, name, subtitle and product list, plus
 * the entity type handed to the superclass. Two groups count as equal when their group ids match,
 * whatever their other fields hold.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品组
 */
public class ProductSetEntity extends BaseEntity {

    @SerializedName("group_id")
    public final long groupId;

    @SerializedName("group_name")
    public final String groupName;

    @SerializedName("sub_title")
    public final String subTitle;

    @SerializedName("product_list")
    public final List<GroupProduct> products;

    /**
     * The constructor takes groupName before groupId, unlike the field order.
     */
    public ProductSetEntity(EntityType entityType, String groupName, long groupId, String subTitle, List<GroupProduct> products) {
        super(entityType);
        this.groupName = groupName;
        this.groupId = groupId;
        this.subTitle = subTitle;
        this.products = products;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductSetEntity)) {
            return false;
        }

        ProductSetEntity that = (ProductSetEntity) o;

        return groupId == that.groupId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, matching equals,
        // which reads groupId alone; for example 0x100000001 gives 0x100000000, which casts to 0.
        return (int) (groupId ^ (groupId >>> 32));
    }
}
