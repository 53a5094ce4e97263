/*
 * Gson fills the private fields by reflection from the snake_case keys named in SerializedName; no
 * setters exist, so values change only through deserialization.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A city of the region tree, with the province it belongs to.
 */
public class AddressCity {

    /**
     * An absent key leaves the id at 0 and the name fields null.
     */
    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("city_name")
    private String cityName;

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
}
