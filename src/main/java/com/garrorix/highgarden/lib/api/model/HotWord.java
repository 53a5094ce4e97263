/*
 * Gson target for a list of hot search words read from "content", plus an algo string.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HotWord {
    @SerializedName("content")
    public List<String> hotwords;

    @SerializedName("algo")
    public String algo;

    /**
     * Copies into a new ArrayList, so later changes to the caller's list do not show here.
     */
    public void setHotwords(List<String> hotwords) {
        this.hotwords = new ArrayList<>();
        this.hotwords.addAll(hotwords);
    }
}
