/*
 * Gson wrapper for the "list" array of home-page banners, held as a final ArrayList of
 * MainPageBanner.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MainPageBannerData {

    @SerializedName("list")
    public final ArrayList<MainPageBanner> banners;

    public MainPageBannerData(ArrayList<MainPageBanner> banners) {
        this.banners = banners;
    }


}
