/*
 * Models a card-bundle block in the home feed. The outer entity carries its begin and end bounds,
 * the server clock sent as "now", the city, item type and position, and wraps a CardBundleData
 * whose list holds one CardBundle per card. Each CardBundle has its own selling window, images,
 * link, product ids and sell state. Besides the mapped values, CardBundleData.localTime and each
 * card's tempSellBeginTime and tempSellEndTime are mutable and start at 0.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.SellState;

import java.util.List;

public class CardBundleEntity extends StyledModel {

    @SerializedName("begin_at")
    public final long beginAtTime;

    @SerializedName("end_at")
    public final long endAtTime;

    @SerializedName("now")
    public final long serverTime;

    @SerializedName("data")
    public final CardBundleData cardBundleData;
    @SerializedName("city_id")
    public final int cityId;
    @SerializedName("item_type")
    public final String itemType;
    @SerializedName("position")
    public final int position;

    /**
     * Arguments are stored as given. Nothing checks that beginAtTime is before endAtTime or that
     * cardBundleData is non-null.
     */
    public CardBundleEntity(long id, Style style, long beginAtTime, long endAtTime, long serverTime,
                            CardBundleData cardBundleData, int cityId, String itemType, int position) {
        super(id, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.serverTime = serverTime;
        this.cardBundleData = cardBundleData;
        this.cityId = cityId;
        this.itemType = itemType;
        this.position = position;
    }

    public static class CardBundleData {
        @SerializedName("list")
        public final List<CardBundle> cardBundles;

        /**
         * Not set by the constructor, so it stays 0 until assigned. It is the only non-final field
         * of CardBundleData.
         */
        public long localTime;

        public CardBundleData(List<CardBundle> cardBundles) {
            this.cardBundles = cardBundles;
        }
    }

    public static class CardBundle {

        @SerializedName("begin_at")
        public final long sellBeginTime;

        @SerializedName("bg_img_url")
        public final String backgroundImageUrl;

        @SerializedName("end_at")
        public final long sellEndTime;

        @SerializedName("enjoy_url")
        public final String enjoyUrl;

        @SerializedName("icon_img_url")
        public final String iconImageUrl;

        @SerializedName("product_id")
        public final long productId;

        @SerializedName("sell_state")
        public final SellState sellState;

        @SerializedName("sub_product_id")
        public final long subProductId;

        @SerializedName("sub_title")
        public final String subTitle;

        @SerializedName("title")
        public final String title;

        /**
         * Not set by the constructor and not final, so both stay 0 until written elsewhere. The
         * mapped sellBeginTime and sellEndTime are never touched by them.
         */
        public long tempSellBeginTime;
        public long tempSellEndTime;

        public CardBundle(long sellBeginTime, String backgroundImageUrl, long sellEndTime,
                          String enjoyUrl, String iconImageUrl, long productId, SellState sellState,
                          long subProductId, String subTitle, String title) {
            this.sellBeginTime = sellBeginTime;
            this.backgroundImageUrl = backgroundImageUrl;
            this.sellEndTime = sellEndTime;
            this.enjoyUrl = enjoyUrl;
            this.iconImageUrl = iconImageUrl;
            this.productId = productId;
            this.sellState = sellState;
            this.subProductId = subProductId;
            this.subTitle = subTitle;
            this.title = title;
        }
    }
}
