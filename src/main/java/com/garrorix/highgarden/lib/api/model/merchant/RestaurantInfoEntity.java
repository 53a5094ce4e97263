/*
 * Gson model of a restaurant detail response. It holds scalar fields, URLs and descriptive text,
 * two lists of titled icon entries, and a nested RestaurantBasic under the "baseInfo" key. All
 * fields are public and final, assigned by the constructor or by Gson's reflection, and nothing
 * here validates or derives values. The class is not Parcelable, so an instance cannot be put into
 * an Intent as it is.
 */
package com.garrorix.highgarden.lib.api.model.merchant;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.restaurant.RestaurantBasic;

import java.util.List;

public class RestaurantInfoEntity {

    /**
     * Lists are stored as given, so a list passed to the constructor stays shared with the caller,
     * and a list is null when the JSON omits its key.
     */
    @SerializedName("specialty")
    public final List<Specialty> specialtyList;

    @SerializedName("general")
    public final List<General> generalList;

    @SerializedName("distance")
    public final long distance;

    /**
     * This JSON key is camelCase "baseInfo", unlike the snake_case keys around it. Changing it to
     * match the others would silently leave the field null.
     */
    @SerializedName("baseInfo")
    public final RestaurantBasic restaurantBasic;

    @SerializedName("enjoy_url")
    public final String enjoyUrl;

    @SerializedName("id")
    public final long id;

    @SerializedName("banner_images_array")
    public final List<String> bannerImages;

    @SerializedName("logo")
    public final String logo;

    /**
     * Each pass code is boxed to Long, so an element can be null if the JSON array contains nulls.
     */
    @SerializedName("pass_code")
    public final List<Long> passCode;

    @SerializedName("merchant_id")
    public final long merchantId;

    @SerializedName("discount")
    public final long discount;

    @SerializedName("short_description")
    public final String shortDescription;

    @SerializedName("description")
    public final String description;

    @SerializedName("settlement_rate")
    public final long settlementRate;

    /**
     * Assigns all fourteen fields one to one, with no copying and no checks.
     */
    public RestaurantInfoEntity(List<Specialty> specialtyList, List<General> generalList, long distance, RestaurantBasic restaurantBasic, String enjoyUrl, long id, List<String> bannerImages, String logo, List<Long> passCode, long merchantId, long discount, String shortDescription, String description, long settlementRate) {
        this.specialtyList = specialtyList;
        this.generalList = generalList;
        this.distance = distance;
        this.restaurantBasic = restaurantBasic;
        this.enjoyUrl = enjoyUrl;
        this.id = id;
        this.bannerImages = bannerImages;
        this.logo = logo;
        this.passCode = passCode;
        this.merchantId = merchantId;
        this.discount = discount;
        this.shortDescription = shortDescription;
        this.description = description;
        this.settlementRate = settlementRate;
    }

    /**
     * Specialty and General share the same five JSON keys and field types but are separate
     * classes. Gson picks the class by the list each entry appears in.
     */
    public static class Specialty {
        @SerializedName("id")
        public final long id;

        @SerializedName("icon")
        public final String icon;

        @SerializedName("title")
        public final String title;

        @SerializedName("description")
        public final String description;

        @SerializedName("type")
        public final int type;

        public Specialty(long id, String icon, String title, String description, int type) {
            this.id = id;
            this.icon = icon;
            this.title = title;
            this.description = description;
            this.type = type;
        }
    }

    public static class General {
        @SerializedName("id")
        public final long id;

        @SerializedName("icon")
        public final String icon;

        @SerializedName("title")
        public final String title;

        @SerializedName("description")
        public final String description;

        @SerializedName("type")
        public final int type;

        public General(long id, String icon, String title, String description, int type) {
            this.id = id;
            this.icon = icon;
            this.title = title;
            this.description = description;
            this.type = type;
        }
    }
}
