package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellRemainTimeState;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.StorageState;

/**
 * Product entry in the home feed, typed through BaseEntity rather than StyledModel.
 */
public class ProductEntity extends BaseEntity {

    @c_2(a = "entity_name")
    public final String entityName;

    @c_2(a = "show_entity_name")
    public final String showEntityName;

    @c_2(a = "is_new")
    public final boolean isNewProduct;

    @c_2(a = "name")
    public final String productName;

    /**
     * Price and original price are plain ints taken as sent, with no unit or conversion here.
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
     * The only mutable field, so the favourite state can change after parsing without rebuilding
     * the entity.
     */
    @c_2(a = "is_favorite")
    public boolean isLiked;


    /**
     * The type is passed in, not fixed to PRODUCT, so a mismatched type would go unnoticed.
     */
    public ProductEntity(EntityType type, String entityName, String showEntityName, boolean isNewProduct, String productName, int price, int originPrice, long productId, ProductType productType, String restaurantLogo, String shortDescription, String stunt, SellState sellState, StorageState storageState, SellRemainTimeState remainTimeState, String productImageUrl, String area, int distance, int leftCount, boolean isLiked) {
        super(type);
        this.entityName = entityName;
        this.showEntityName = showEntityName;
        this.isNewProduct = isNewProduct;
        this.productName = productName;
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
     * Identity is the product id alone; every other field, the type included, is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductEntity)) return false;

        ProductEntity that = (ProductEntity) o;

        return productId == that.productId;

    }

    /**
     * Folds the 64-bit id into 32 bits, e.g. id 0x2_0000_0005 gives 2 ^ 5 = 7. This matches
     * equals, which compares only productId.
     */
    @Override
    public int hashCode() {
        return (int) (productId ^ (productId >>> 32));
    }
}
