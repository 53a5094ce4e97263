/*
 * Mutable product summary that Gson fills from JSON through its public fields, with nested enums
 * for sale, storage and remaining-time states and a list of related products. Identity rests only
 * on productId: equals and hashCode ignore every other field, so two parsed copies of the same
 * product match in sets and maps even if their prices or states differ.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimpleProduct {

    @SerializedName("entity_name")
    public String entityName;

    @SerializedName("show_entity_name")
    public String showEntityName;

    @SerializedName("is_new")
    public boolean isNewProduct;

    @SerializedName("name")
    public String productName;

    @SerializedName("price")
    public int price;

    @SerializedName("original_price")
    public int originPrice;

    @SerializedName("product_id")
    public long productId;

    @SerializedName("product_type")
    public ProductType productType;

    @SerializedName("restaurant_logo")
    public String restaurantLogo;

    @SerializedName("short_description")
    public String shortDescription;

    @SerializedName("stunt")
    public String stunt;

    @SerializedName("sell_state")
    public SellState sellState;

    @SerializedName("storage_state")
    public StorageState storageState;

    @SerializedName("sell_remain_time_state")
    public SellRemainTimeState remainTimeState;

    @SerializedName("product_image")
    public String productImageUrl;

    @SerializedName("area")
    public String area;

    @SerializedName("distance")
    public int distance;

    @SerializedName("left_count")
    public int leftCount;

    /**
     * Null when relate_product_list is absent, since no default list is assigned.
     */
    @SerializedName("relate_product_list")
    public List<RelateProduct> relateProducts;

    //view extra state
    public boolean isExpand;


    /**
     * Lists the JSON-backed scalar and enum fields; relateProducts and isExpand are left out.
     */
    @Override
    public String toString() {
        return "SimpleProduct{" +
                "entityName='" + entityName + '\'' +
                ", showEntityName='" + showEntityName + '\'' +
                ", isNewProduct=" + isNewProduct +
                ", productName='" + productName + '\'' +
                ", price=" + price +
                ", originPrice=" + originPrice +
                ", productId=" + productId +
                ", productType=" + productType +
                ", restaurantLogo='" + restaurantLogo + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", stunt='" + stunt + '\'' +
                ", sellState=" + sellState +
                ", storageState=" + storageState +
                ", remainTimeState=" + remainTimeState +
                ", productImageUrl='" + productImageUrl + '\'' +
                ", area='" + area + '\'' +
                ", distance=" + distance +
                ", leftCount=" + leftCount +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // SimpleProduct even with the same productId.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SimpleProduct that = (SimpleProduct) o;

        return productId == that.productId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits, matching equals; e.g. productId 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, and the int cast keeps 3.
        return (int) (productId ^ (productId >>> 32));
    }
}
