/*
 * Home-feed entity that wraps MainPageBannerData from "data" so its banners can be walked with
 * for-each.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.MainPageBanner;
import com.garrorix.highgarden.lib.api.model.MainPageBannerData;

import java.util.Iterator;

public class MainPageBannerEntity extends StyledModel implements Iterable<MainPageBanner> {

    @SerializedName("data")
    public final MainPageBannerData bannerData;

    public MainPageBannerEntity(long entityId, Style style, MainPageBannerData bannerData) {
        super(entityId, style);
        this.bannerData = bannerData;
    }

    /**
     * Delegates to bannerData.banners. A null bannerData or banners list throws
     * NullPointerException, and an empty list yields no items.
     */
    @Override
    public Iterator<MainPageBanner> iterator() {
        return bannerData.banners.iterator();
    }
}
