package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Mutable product summary filled from JSON; equality and hashing use only productId, so two
 * instances with different names or prices but the same id are equal.
 */
public class SimpleProduct {

    @c_2(a = "entity_name")
    public String entityName;

    @c_2(a = "show_entity_name")
    public String showEntityName;

    @c_2(a = "is_new")
    public boolean isNewProduct;

    @c_2(a = "name")
    public String productName;

    @c_2(a = "price")
    public int price;

    @c_2(a = "original_price")
    public int originPrice;

    @c_2(a = "product_id")
    public long productId;

    @c_2(a = "product_type")
    public ProductType productType;

    @c_2(a = "restaurant_logo")
    public String restaurantLogo;

    @c_2(a = "short_description")
    public String shortDescription;

    @c_2(a = "stunt")
    public String stunt;

    @c_2(a = "sell_state")
    public SellState sellState;

    @c_2(a = "storage_state")
    public StorageState storageState;

    @c_2(a = "sell_remain_time_state")
    public SellRemainTimeState remainTimeState;

    @c_2(a = "product_image")
    public String productImageUrl;

    @c_2(a = "area")
    public String area;

    @c_2(a = "distance")
    public int distance;

    @c_2(a = "left_count")
    public int leftCount;

    @c_2(a = "relate_product_list")
    public List<RelateProduct> relateProducts;

    //view extra state
    public boolean isExpand;


    /**
     * relateProducts and isExpand are left out of this text.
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
        // getClass rather than instanceof, so a subclass instance is never equal to a
        // SimpleProduct.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SimpleProduct that = (SimpleProduct) o;

        return productId == that.productId;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32, the same as Long.hashCode; for productId 5 the
        // result is 5, for 1L << 32 it is 1.
        return (int) (productId ^ (productId >>> 32));
    }
}
