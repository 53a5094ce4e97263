package com.garrorix.highgarden.lib.api.model.restaurant;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Immutable holder for a restaurant's basic info; every field is final and only set by the
 * constructor, so the JSON keys in the annotations must match the server's names exactly.
 */
@SuppressWarnings("unused")
public class RestaurantBasic {

    /**
     * Each annotation names the JSON key that maps to the field below it, so renaming a Java field
     * does not change the wire format.
     */
    @c_2(a = "business_time")
    private final String businessTime;

    @c_2(a = "distance")
    private final int distance;

    @c_2(a = "state")
    private final int state;

    @c_2(a = "favorited_count")
    private final int favoritedCount;

    /**
     * 打假数
     */
    @c_2(a = "debunk_feed_count")
    private final int debunkFeedCount;

    @c_2(a = "latitude")
    private final double latitude;

    @c_2(a = "longitude")
    private final double longitude;

    /**
     * The list is stored as passed, so anyone holding the returned list can change what this
     * object reports.
     */
    @c_2(a = "restaurant_phone_numbers")
    private final List<String> phoneNumbers;

    @c_2(a = "restaurant_name")
    private final String restaurantName;

    @c_2(a = "restaurant_address")
    private final String restaurantAddress;

    @c_2(a = "restaurant_id")
    private final long restaurantId;

    @c_2(a = "city_id")
    private final long cityId;

    @c_2(a = "city_name")
    private final String cityName;

    @c_2(a = "ibeacon")
    private final boolean ibeacon;

    @c_2(a = "favorited")
    private final boolean favorited;

    @c_2(a = "cover_image_count")
    private final int coverImageCount;

    @c_2(a = "feature_state")
    private final int featureState;

    /**
     * 拼图数
     */
    @c_2(a = "recommend_feed_count")
    private final int recommendFeedCount;

    /**
     * 均价 - ￥￥￥￥￥
     */
    @c_2(a = "price")
    private final String price;

    /**
     * 均价 - ￥为单位
     */
    @c_2(a = "price_number")
    private final String priceNumber;

    /**
     * Argument order must match the field assignments one for one; several neighbouring parameters
     * share a type, so a swapped pair still compiles.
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
