package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellRemainTimeState;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.StorageState;

/**
 * Product shown inside a product group; it repeats most fields of ProductEntity.
 */
public class GroupProduct {

    @c_2(a = "enjoy_url")
    public final String enjoyUrl;

    @c_2(a = "entity_name")
    public final String entityName;

    @c_2(a = "show_entity_name")
    public final String showEntityName;

    @c_2(a = "is_new")
    public final boolean isNewProduct;

    @c_2(a = "name")
    public final String productName;

    @c_2(a = "short_name")
    public final String productShortName;

    /**
     * Price and original price are plain ints with no unit or conversion in this class.
     */
    @c_2(a = "price")
    public final int price;

    @c_2(a = "original_price")
    public final int originPrice;

    @c_2(a = "product_id")
    public final long productId;

    @c_2(a = "product_type")
    public final ProductType productType;

    @c_2(a = "restaurant_logo")
    public final String restaurantLogo;

    @c_2(a = "short_description")
    public final String shortDescription;

    @c_2(a = "stunt")
    public final String stunt;

    @c_2(a = "sell_state")
    public final SellState sellState;

    @c_2(a = "storage_state")
    public final StorageState storageState;

    @c_2(a = "sell_remain_time_state")
    public final SellRemainTimeState remainTimeState;

    @c_2(a = "product_image")
    public final String productImageUrl;

    @c_2(a = "area")
    public final String area;

    @c_2(a = "distance")
    public final int distance;

    @c_2(a = "left_count")
    public final int leftCount;

    /**
     * Not final, so the favourite flag can change after parsing without rebuilding the object.
     */
    @c_2(a = "is_favorite")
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

    /**
     * Identity is the product id alone; name, price, state and favourite flag are all ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupProduct)) return false;

        GroupProduct that = (GroupProduct) o;

        return productId == that.productId;

    }

    /**
     * Folds the 64-bit id into 32 bits the way Long.hashCode does, e.g. id 0x1_0000_0002 gives 1 ^
     * 2 = 3. This keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return (int) (productId ^ (productId >>> 32));
    }
}
