/*
 * Gson-mapped home-screen entity that holds a list of banners under the "banner_list" key, with
 * the id and style passed up to StyledModel. Equality is defined by that list alone.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;

import java.util.List;

public class BannerEntity extends StyledModel {

    @SerializedName("banner_list")
    public final List<EnjoyBanner> banners;

    public BannerEntity(long entityId, Style style, List<EnjoyBanner> banners) {
        super(entityId, style);
        this.banners = banners;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerEntity)) return false;

        BannerEntity that = (BannerEntity) o;

        // Only the banner lists are compared. Two instances with different ids or styles but equal
        // lists are equal, and two null lists also match.
        return banners != null ? banners.equals(that.banners) : that.banners == null;
    }

    @Override
    public int hashCode() {
        return banners != null ? banners.hashCode() : 0;
    }
}
