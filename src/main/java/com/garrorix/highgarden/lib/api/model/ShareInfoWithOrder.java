/*
 * Immutable share payload for an order, filled by Gson from snake_case JSON keys and read either
 * through its public final fields or the matching getters. Besides the share texts and image links
 * it carries the fee, the recipient's address details and two flags, and it links to
 * SpellOrderType through the ping_order key.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class ShareInfoWithOrder {

    @SerializedName("actual_fee")
    public final int actualFee;

    @SerializedName("address")
    public final String address;

    @SerializedName("addressee")
    public final String addressee;

    @SerializedName("addressee_phone")
    public final String addresseePhone;

    @SerializedName("bg_image_url")
    public final String bgImageUrl;

    @SerializedName("content")
    public final String content;

    @SerializedName("enable")
    public final boolean enable;

    @SerializedName("contain_express_product")
    public final boolean containExpressProduct;

    @SerializedName("share_image_url")
    public final String shareImageUrl;

    @SerializedName("text")
    public final String text;

    @SerializedName("url")
    public final String url;

    /**
     * It is the one private field, so getSpellOrderType is the only way callers reach it.
     */
    @SerializedName("ping_order")
    private final SpellOrderType spellOrderType;

    /**
     * Takes every value in field order; Gson sets the same fields by reflection from the annotated
     * keys rather than through this constructor, so checks added here would not run for parsed
     * instances.
     */
    public ShareInfoWithOrder(int actualFee, String address, String addressee, String addresseePhone, String bgImageUrl, String content, boolean enable, boolean containExpressProduct, String shareImageUrl, String text, String url, SpellOrderType spellOrderType) {
        this.actualFee = actualFee;
        this.address = address;
        this.addressee = addressee;
        this.addresseePhone = addresseePhone;
        this.bgImageUrl = bgImageUrl;
        this.content = content;
        this.enable = enable;
        this.containExpressProduct = containExpressProduct;
        this.shareImageUrl = shareImageUrl;
        this.text = text;
        this.url = url;
        this.spellOrderType = spellOrderType;
    }


    /**
     * The getters return the same values as the public final fields; either path can be used, and
     * neither can reassign a field after construction.
     */
    public int getActualFee() {
        return actualFee;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressee() {
        return addressee;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public String getContent() {
        return content;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getAddresseePhone() {
        return addresseePhone;
    }

    public boolean isContainExpressProduct() {
        return containExpressProduct;
    }

    public SpellOrderType getSpellOrderType() {
        return spellOrderType;
    }
}
