/*
 * Product card for the home page, filled by Gson or by the 25-argument constructor, which copies
 * each argument into its matching field. Every field except isLiked is final, so the favorite flag
 * is the only value callers can change in place. Equality and hashing use productId alone: two
 * objects with the same id but a different price or stock count as equal, so a HashSet keeps one
 * entry per productId.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainPageProduct {
    @SerializedName("distance")
    public final int distance;

    @SerializedName("enjoy_url")
    public final String enjoyUrl;

    @SerializedName("entity_name")
    public final String entityName;

    @SerializedName("favorite_num")
    public final int favoriteNum;

    @SerializedName("is_new")
    public final boolean isNewProduct;

    @SerializedName("left_count")
    public final int leftCount;

    @SerializedName("merchant_id")
    public final long merchantId;

    @SerializedName("name")
    public final String productName;

    @SerializedName("offline_time")
    public final long offlineTime;

    @SerializedName("original_price")
    public final int originPrice;

    @SerializedName("price")
    public final int price;

    @SerializedName("product_id")
    public final long productId;

    /**
     * Not a constructor parameter, so a constructed object starts with false here until it is set
     * directly.
     */
    @SerializedName("is_favorite")
    public boolean isLiked;

    @SerializedName("product_image")
    public final String productImageUrl;

    @SerializedName("product_type")
    public final ProductType productType;

    @SerializedName("sell_state")
    public final SellState sellState;

    @SerializedName("shelving_time")
    public final long shelvingTime;

    @SerializedName("short_description")
    public final String shortDescription;

    @SerializedName("short_name")
    public final String shortName;

    @SerializedName("show_entity_name")
    public final String showEntityName;

    @SerializedName("storage_state")
    public final StorageState storageState;

    @SerializedName("stunt")
    public final String stunt;

    @SerializedName("sub_product_id_list")
    public final List<Long> subProductIds;

    @SerializedName("area")
    public final String area;

    @SerializedName("sell_remain_time_state")
    public final SellRemainTimeState remainTimeState;

    @SerializedName("restaurant_logo")
    public final String restaurantLogo;

    /**
     * Takes one argument for each field except isLiked, in declaration order; newProduct is stored
     * as isNewProduct.
     */
    public MainPageProduct(int distance, String enjoyUrl, String entityName, int favoriteNum,
                           boolean newProduct, int leftCount, long merchantId, String productName,
                           long offlineTime, int originPrice, int price, long productId,
                           String productImageUrl, ProductType productType, SellState sellState,
                           long shelvingTime, String shortDescription, String shortName, String showEntityName,
                           StorageState storageState, String stunt, List<Long> subProductIds, String area, SellRemainTimeState remainTimeState, String restaurantLogo) {
        this.distance = distance;
        this.enjoyUrl = enjoyUrl;
        this.entityName = entityName;
        this.favoriteNum = favoriteNum;
        this.isNewProduct = newProduct;
        this.leftCount = leftCount;
        this.merchantId = merchantId;
        this.productName = productName;
        this.offlineTime = offlineTime;
        this.originPrice = originPrice;
        this.price = price;
        this.productId = productId;
        this.productImageUrl = productImageUrl;
        this.productType = productType;
        this.sellState = sellState;
        this.shelvingTime = shelvingTime;
        this.shortDescription = shortDescription;
        this.shortName = shortName;
        this.showEntityName = showEntityName;
        this.storageState = storageState;
        this.stunt = stunt;
        this.subProductIds = subProductIds;
        this.area = area;
        this.remainTimeState = remainTimeState;
        this.restaurantLogo = restaurantLogo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, because null instanceof anything is false.
        if (!(o instanceof MainPageProduct)) {
            return false;
        }

        MainPageProduct mainPageProduct = (MainPageProduct) o;
        // Compares only the id; price, stock, sell state and the favorite flag play no part.
        return productId == mainPageProduct.productId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same result as
        // Long.hashCode. For example, productId 0x100000002 gives 1 ^ 2 = 3.
        return (int) (productId ^ (productId >>> 32));
    }
}
