package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Product card. Equality and hashing depend only on productId, so two instances with the same id
 * but different prices or states compare equal.
 */
public class MainPageProduct {
    @c_2(a = "distance")
    public final int distance;

    @c_2(a = "enjoy_url")
    public final String enjoyUrl;

    @c_2(a = "entity_name")
    public final String entityName;

    @c_2(a = "favorite_num")
    public final int favoriteNum;

    @c_2(a = "is_new")
    public final boolean isNewProduct;

    @c_2(a = "left_count")
    public final int leftCount;

    @c_2(a = "merchant_id")
    public final long merchantId;

    @c_2(a = "name")
    public final String productName;

    @c_2(a = "offline_time")
    public final long offlineTime;

    @c_2(a = "original_price")
    public final int originPrice;

    @c_2(a = "price")
    public final int price;

    @c_2(a = "product_id")
    public final long productId;

    /**
     * The only non-final field, so the favourite flag can change after construction while
     * everything else stays fixed.
     */
    @c_2(a = "is_favorite")
    public boolean isLiked;

    @c_2(a = "product_image")
    public final String productImageUrl;

    @c_2(a = "product_type")
    public final ProductType productType;

    @c_2(a = "sell_state")
    public final SellState sellState;

    @c_2(a = "shelving_time")
    public final long shelvingTime;

    @c_2(a = "short_description")
    public final String shortDescription;

    @c_2(a = "short_name")
    public final String shortName;

    @c_2(a = "show_entity_name")
    public final String showEntityName;

    @c_2(a = "storage_state")
    public final StorageState storageState;

    @c_2(a = "stunt")
    public final String stunt;

    @c_2(a = "sub_product_id_list")
    public final List<Long> subProductIds;

    @c_2(a = "area")
    public final String area;

    @c_2(a = "sell_remain_time_state")
    public final SellRemainTimeState remainTimeState;

    @c_2(a = "restaurant_logo")
    public final String restaurantLogo;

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

    /**
     * Only productId is compared. This keeps sets and maps keyed by product even when other fields
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainPageProduct)) {
            return false;
        }

        MainPageProduct mainPageProduct = (MainPageProduct) o;
        return productId == mainPageProduct.productId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of the high and low halves. For example,
        // productId 0x100000002 gives 1 ^ 2 = 3. This stays consistent with equals because it uses
        // productId alone.
        return (int) (productId ^ (productId >>> 32));
    }
}
