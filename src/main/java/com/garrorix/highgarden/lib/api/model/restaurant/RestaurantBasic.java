/*
 * Holds the basic profile of one restaurant as Gson reads it from JSON: opening hours, location,
 * contact details, city, price, and a set of counters and state codes. Each field is bound to a
 * snake_case key by its @SerializedName annotation, every field is final, and only getters are
 * exposed, so an instance does not change after it is built. Instances come either from Gson or
 * from the all-arguments constructor, and nothing in the class checks or converts the values.
 */
package com.garrorix.highgarden.lib.api.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class RestaurantBasic {

    /**
     * Kept as the raw string from the JSON; nothing here parses it into times.
     */
    @SerializedName("business_time")
    private final String businessTime;

    /**
     * When a key is absent, Gson leaves primitive fields such as this one at 0 or false, so a
     * stored 0 cannot be told apart from a missing value.
     */
    @SerializedName("distance")
    private final int distance;

    /**
     * Numeric code passed through unchanged; its meaning is decided by callers.
     */
    @SerializedName("state")
    private final int state;

    @SerializedName("favorited_count")
    private final int favoritedCount;

    /**
     * 打假数
     */
    @SerializedName("debunk_feed_count")
    private final int debunkFeedCount;

    /**
     * Latitude and longitude are separate doubles with no range check, and a missing pair reads as
     * 0.0, 0.0.
     */
    @SerializedName("latitude")
    private final double latitude;

    @SerializedName("longitude")
    private final double longitude;

    /**
     * The list reference is stored and returned as is, so a caller that changes the list from
     * getPhoneNumbers changes what this object holds too; the field is null when the key is
     * absent.
     */
    @SerializedName("restaurant_phone_numbers")
    private final List<String> phoneNumbers;

    @SerializedName("restaurant_name")
    private final String restaurantName;

    @SerializedName("restaurant_address")
    private final String restaurantAddress;

    @SerializedName("restaurant_id")
    private final long restaurantId;

    @SerializedName("city_id")
    private final long cityId;

    @SerializedName("city_name")
    private final String cityName;

    @SerializedName("ibeacon")
    private final boolean ibeacon;

    @SerializedName("favorited")
    private final boolean favorited;

    @SerializedName("cover_image_count")
    private final int coverImageCount;

    @SerializedName("feature_state")
    private final int featureState;

    /**
     * 拼图数
     */
    @SerializedName("recommend_feed_count")
    private final int recommendFeedCount;

    /**
     * 均价 - ￥￥￥￥￥
     */
    @SerializedName("price")
    private final String price;

    /**
     * 均价 - ￥为单位
     */
    @SerializedName("price_number")
    private final String priceNumber;

    /**
     * Assigns each argument to its field with no validation and no copy of the list. Callers must
     * keep the parameter order, since swapping neighbours of the same type, such as distance and
     * state or price and priceNumber, still compiles.
     */
    public RestaurantBasic(String businessTime, int distance, int state, int favoritedCount,
                           int debunkFeedCount, double latitude, double longitude, List<String> phoneNumbers, String restaurantName,
                           String restaurantAddress, long restaurantId, long cityId, String cityName, boolean ibeacon,
                           boolean favorited, int coverImageCount, int featureState, int recommendFeedCount, String price, String priceNumber) {
        this.businessTime = businessTime;
        this.distance = distance;
        this.state = state;
        this.favoritedCount = favoritedCount;
        this.debunkFeedCount = debunkFeedCount;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phoneNumbers = phoneNumbers;
        this.restaurantName = restaurantName;
        this.restaurantAddress = restaurantAddress;
        this.restaurantId = restaurantId;
        this.cityId = cityId;
        this.cityName = cityName;
        this.ibeacon = ibeacon;
        this.favorited = favorited;
        this.coverImageCount = coverImageCount;
        this.featureState = featureState;
        this.recommendFeedCount = recommendFeedCount;
        this.price = price;
        this.priceNumber = priceNumber;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public int getDistance() {
        return distance;
    }

    public int getState() {
        return state;
    }

    public int getFavoritedCount() {
        return favoritedCount;
    }

    public int getDebunkFeedCount() {
        return debunkFeedCount;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantAddress() {
        return restaurantAddress;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isIbeacon() {
        return ibeacon;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public int getCoverImageCount() {
        return coverImageCount;
    }

    public int getFeatureState() {
        return featureState;
    }

    public int getRecommendFeedCount() {
        return recommendFeedCount;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceNumber() {
        return priceNumber;
    }
}
