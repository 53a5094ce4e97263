/*
 * Holds one group of cart items as it appears inside CartGroupResponse, the reply to the cart
 * price request, mapped from JSON by Gson: the group's products, its PromotionType, price figures,
 * title texts and a PromotionLink. All fields are final and exposed only through getters, so an
 * instance is read-only once built.
 */
package com.garrorix.highgarden.lib.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartGroupProduct {

    @SerializedName("products")
    private final List<CartProduct> products;
    /**
     * Either COMMON or PROMOTION; see PromotionType for the numeric mapping.
     */
    @SerializedName("type")
    private final PromotionType type;
    /**
     * The same three integer keys, price, price_origin and discount, also appear at the top level
     * of CartGroupResponse.
     */
    @SerializedName("price")
    private final int price;
    @SerializedName("title")
    private final String title;
    @SerializedName("price_origin")
    private final int originPrice;
    @SerializedName("discount")
    private final int discount;
    @SerializedName("title_order")
    private final String titleOrder;
    @SerializedName("title_tag")
    private final String titleTag;
    /**
     * Nested object holding a link text and its enjoy_url target.
     */
    @SerializedName("link")
    private final PromotionLink link;

    public CartGroupProduct(List<CartProduct> products, PromotionType type, int price, String title, int originPrice, int discount,
                            String titleOrder, String titleTag, PromotionLink link) {
        this.products = products;
        this.type = type;
        this.price = price;
        this.title = title;
        this.originPrice = originPrice;
        this.discount = discount;
        this.titleOrder = titleOrder;
        this.titleTag = titleTag;
        this.link = link;
    }

    public List<CartProduct> getProducts() {
        return products;
    }

    public PromotionType getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public String getTitleOrder() {
        return titleOrder;
    }

    public String getTitleTag() {
        return titleTag;
    }

    public PromotionLink getLink() {
        return link;
    }
}
