/*
 * Holds a list of banners. The field has no SerializedName, so Gson maps it under the key
 * enjoyBanners, and it stays null until set.
 */
package com.garrorix.highgarden.lib.api.model;

import java.util.List;

public class EnjoyBannerResult {
    private List<EnjoyBanner> enjoyBanners;

    public EnjoyBannerResult() {

    }


    public List<EnjoyBanner> getEnjoyBanners() {
        return enjoyBanners;
    }

    public void setEnjoyBanners(List<EnjoyBanner> enjoyBanners) {
        this.enjoyBanners = enjoyBanners;
    }
}
