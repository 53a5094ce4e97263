/*
 * Home-feed entity that wraps one ProductGroupData from "data", read through getProductGroupData,
 * while the id and style go to StyledModel.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

public class MainPageProductGroupEntity extends StyledModel {

    @SerializedName("data")
    private final ProductGroupData productGroupData;

    public MainPageProductGroupEntity(long id, Style style, ProductGroupData productGroupData) {
        super(id, style);
        this.productGroupData = productGroupData;
    }

    public ProductGroupData getProductGroupData() {
        return productGroupData;
    }
}
