/*
 * Body of the cart price request in CartService: the cart split into CartGroupProduct groups plus
 * top-level price, price_origin and discount integers, all read-only after Gson fills them.
 */
package com.garrorix.highgarden.lib.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartGroupResponse {

    /**
     * Each group carries its own product list and its own price fields.
     */
    @SerializedName("groups")
    private final List<CartGroupProduct> groups;
    @SerializedName("price")
    private final int price;
    @SerializedName("price_origin")
    private final int originPrice;
    @SerializedName("discount")
    private final int discount;

    public CartGroupResponse(List<CartGroupProduct> groups, int price, int originPrice, int discount) {
        this.groups = groups;
        this.price = price;
        this.originPrice = originPrice;
        this.discount = discount;
    }

    public List<CartGroupProduct> getGroups() {
        return groups;
    }

    public int getPrice() {
        return price;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public int getDiscount() {
        return discount;
    }
}
