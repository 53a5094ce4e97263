/*
 * Gson fills the six private fields from the snake_case keys in SerializedName, with no setters,
 * so an instance only changes through deserialization.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A saved user address; only its province, city and district are modelled here.
 */
public class EnjoyAddress {

    /**
     * Each id that is missing from the JSON stays 0 and each missing name stays null, so callers
     * cannot tell an absent level from a real id of 0.
     */
    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("district_id")
    private int districtId;
    @SerializedName("district_name")
    private String districtName;

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }
}
