/*
 * Spec group for one product: its id, spec name, server time, delivery types and the list of
 * SubProduct variants, filled by Gson, plus a flashFilterIds array set through its setter.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubProductInfo {

    @SerializedName("spec_name")
    private final String specName;

    @SerializedName("product_id")
    private final long productId;

    @SerializedName("server_time")
    private final long serverTime;

    /**
     * Not final, unlike the neighbouring fields, so setSubProducts can replace the list after
     * parsing.
     */
    @SerializedName("sub_product_list")
    private List<SubProduct> subProducts;

    @SerializedName("express_type")
    private final int expressType;

    @SerializedName("postage_type")
    private final int postageType;

    private long[] flashFilterIds;

    public SubProductInfo(String specName, long productId, long serverTime, List<SubProduct> subProducts, int expressType, int postageType) {
        this.specName = specName;
        this.productId = productId;
        this.serverTime = serverTime;
        this.subProducts = subProducts;
        this.expressType = expressType;
        this.postageType = postageType;
    }


    public void setFlashFilterIds(long[] flashFilterIds) {
        this.flashFilterIds = flashFilterIds;
    }

    public long[] getFlashFilterIds() {
        return this.flashFilterIds;
    }

    public String getSpecName() {
        return specName;
    }

    public long getProductId() {
        return productId;
    }

    public long getServerTime() {
        return serverTime;
    }

    public List<SubProduct> getSubProducts() {
        return subProducts;
    }

    public void setSubProducts(List<SubProduct> subProducts) {
        this.subProducts = subProducts;
    }
}
