/*
 * One product inside a product group, mapped field by field from the server's keys: link, names,
 * prices, product type, sell, storage and remaining-time states, image, area, distance and left
 * count. All fields are final except isLiked, which can change after parsing. Equality and hash
 * code use productId alone. As a result, two instances for the same product match even when their
 * other fields differ, and they act as a single key in sets and maps.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellRemainTimeState;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.StorageState;

public class GroupProduct {

    @SerializedName("enjoy_url")
    public final String enjoyUrl;

    @SerializedName("entity_name")
    public final String entityName;

    @SerializedName("show_entity_name")
    public final String showEntityName;

    @SerializedName("is_new")
    public final boolean isNewProduct;

    @SerializedName("name")
    public final String productName;

    @SerializedName("short_name")
    public final String productShortName;

    /**
     * Prices are plain ints stored as sent, with no conversion here.
     */
    @SerializedName("price")
    public final int price;

    @SerializedName("original_price")
    public final int originPrice;

    @SerializedName("product_id")
    public final long productId;

    @SerializedName("product_type")
    public final ProductType productType;

    @SerializedName("restaurant_logo")
    public final String restaurantLogo;

    @SerializedName("short_description")
    public final String shortDescription;

    @SerializedName("stunt")
    public final String stunt;

    @SerializedName("sell_state")
    public final SellState sellState;

    @SerializedName("storage_state")
    public final StorageState storageState;

    @SerializedName("sell_remain_time_state")
    public final SellRemainTimeState remainTimeState;

    @SerializedName("product_image")
    public final String productImageUrl;

    @SerializedName("area")
    public final String area;

    @SerializedName("distance")
    public final int distance;

    @SerializedName("left_count")
    public final int leftCount;

    /**
     * The only mutable field, so a favourite toggle can be applied in place. It takes no part in
     * equals or hashCode, so changing it leaves the object's position in hashed collections
     * intact.
     */
    @SerializedName("is_favorite")
    public boolean isLiked;

    public GroupProduct(String enjoyUrl, String entityName, String showEntityName, boolean
            isNewProduct, String productName, String productShortName, int price, int originPrice,
        long productId, ProductType productType, String restaurantLogo, String shortDescription,
                        String stunt, SellState sellState, StorageState storageState, SellRemainTimeState
                            remainTimeState, String productImageUrl, String area, int distance,
                        int leftCount, boolean isLiked) {
        this.enjoyUrl = enjoyUrl;
        this.entityName = entityName;
        this.showEntityName = showEntityName;
        this.isNewProduct = isNewProduct;
        this.productName = productName;
        this.productShortName = productShortName;
        this.price = price;
        this.originPrice = originPrice;
        this.productId = productId;
        this.productType = productType;
        this.restaurantLogo = restaurantLogo;
        this.shortDescription = shortDescription;
        this.stunt = stunt;
        this.sellState = sellState;
        this.storageState = storageState;
        this.remainTimeState = remainTimeState;
        this.productImageUrl = productImageUrl;
        this.area = area;
        this.distance = distance;
        this.leftCount = leftCount;
        this.isLiked = isLiked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupProduct)) return false;

        GroupProduct that = (GroupProduct) o;

        // Compares only productId. For example, two entries with id 42 but different prices or
        // isLiked values are equal.
        return productId == that.productId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does. Id 5 gives 5, id 0x100000001 gives 1 ^ 1 = 0, and -1 gives 0.
        return (int) (productId ^ (productId >>> 32));
    }
}
