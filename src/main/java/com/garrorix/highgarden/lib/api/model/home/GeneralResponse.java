/*
 * Top-level home response made of an "algo" string and the "content" list of feed entities, each
 * typed as the abstract BaseEntity.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneralResponse {

    @SerializedName("algo")
    public final String algo;

    @SerializedName("content")
    public final List<BaseEntity> entityList;

    public GeneralResponse(String algo, List<BaseEntity> entityList) {
        this.algo = algo;
        this.entityList = entityList;
    }
}
