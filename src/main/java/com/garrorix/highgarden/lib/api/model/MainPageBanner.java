/*
 * One home-page banner, with an enjoy URL, a standard image and an HD image, and a time window.
 * Implementing Period exposes begin_at and end_at as the period's start and end, so any code that
 * works with Period can handle banners.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.Period;

public class MainPageBanner implements Period {
    @SerializedName("enjoy_url")
    public final String enjoyUrl;

    @SerializedName("hd_img_url")
    public final String hdImgUrl;

    @SerializedName("img_url")
    public final String imgUrl;

    @SerializedName("begin_at")
    public final long beginAtTime;

    @SerializedName("end_at")
    public final long endAtTime;

    public int parentPos;

    public MainPageBanner(String enjoyUrl, String hdImgUrl, String imgUrl, long beginAtTime, long endAtTime) {
        this.enjoyUrl = enjoyUrl;
        this.hdImgUrl = hdImgUrl;
        this.imgUrl = imgUrl;
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
    }

    @Override
    public long periodStartTime() {
        return beginAtTime;
    }

    @Override
    public long periodEndTime() {
        return endAtTime;
    }
}
