package com.garrorix.highgarden.lib.api.model.merchant;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.restaurant.RestaurantBasic;

import java.util.List;

/**
 * Restaurant detail model mapped from JSON keys; note "baseInfo" is camel case while the other
 * keys use underscores, so the key must match the server exactly.
 */
public class RestaurantInfoEntity {

    @c_2(a = "specialty")
    public final List<Specialty> specialtyList;

    @c_2(a = "general")
    public final List<General> generalList;

    @c_2(a = "distance")
    public final long distance;

    @c_2(a = "baseInfo")
    public final RestaurantBasic restaurantBasic;

    @c_2(a = "enjoy_url")
    public final String enjoyUrl;

    @c_2(a = "id")
    public final long id;

    @c_2(a = "banner_images_array")
    public final List<String> bannerImages;

    @c_2(a = "logo")
    public final String logo;

    /**
     * Holds boxed Long values, so the list itself or its elements may be null when the payload
     * omits them.
     */
    @c_2(a = "pass_code")
    public final List<Long> passCode;

    @c_2(a = "merchant_id")
    public final long merchantId;

    @c_2(a = "discount")
    public final long discount;

    @c_2(a = "short_description")
    public final String shortDescription;

    @c_2(a = "description")
    public final String description;

    @c_2(a = "settlement_rate")
    public final long settlementRate;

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
     * Specialty and General have identical fields and keys but are separate types, so the two JSON
     * arrays deserialize independently.
     */
    public static class Specialty {
        @c_2(a = "id")
        public final long id;

        @c_2(a = "icon")
        public final String icon;

        @c_2(a = "title")
        public final String title;

        @c_2(a = "description")
        public final String description;

        @c_2(a = "type")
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
        @c_2(a = "id")
        public final long id;

        @c_2(a = "icon")
        public final String icon;

        @c_2(a = "title")
        public final String title;

        @c_2(a = "description")
        public final String description;

        @c_2(a = "type")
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
