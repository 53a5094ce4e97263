/*
 * A single product in the home feed, read as a BaseEntity whose type is passed up to the base
 * constructor. It carries the same product data as GroupProduct except the link and short name:
 * names, prices, type, sell, storage and remaining-time states, image, area, distance and left
 * count. Only isLiked can change after construction, and identity rests on productId alone.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellRemainTimeState;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.StorageState;

public class ProductEntity extends BaseEntity {

    @SerializedName("entity_name")
    public final String entityName;

    @SerializedName("show_entity_name")
    public final String showEntityName;

    @SerializedName("is_new")
    public final boolean isNewProduct;

    @SerializedName("name")
    public final String productName;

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
     * Mutable favourite flag. Because it is outside equals and hashCode, toggling it does not move
     * the object within a HashSet or HashMap.
     */
    @SerializedName("is_favorite")
    public boolean isLiked;


    /**
     * The first argument goes to BaseEntity, and the rest are stored unchecked in declaration
     * order.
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


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductEntity)) return false;

        ProductEntity that = (ProductEntity) o;

        // Ignores type and every other field, so a ProductEntity equals any other ProductEntity
        // with the same productId, for example 7 and 7. Because the check is instanceof
        // ProductEntity, a GroupProduct with the same id never matches.
        return productId == that.productId;

    }

    @Override
    public int hashCode() {
        // Uses the same folding as Long.hashCode: id 3 hashes to 3, and id 0x200000002 hashes to 2
        // ^ 2 = 0.
        return (int) (productId ^ (productId >>> 32));
    }
}
