package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.util.ArrayList;

public class MainPageBannerData {

    /**
     * Final reference, but the list itself can still be modified by whoever holds it.
     */
    @c_2(a = "list")
    public final ArrayList<MainPageBanner> banners;

    public MainPageBannerData(ArrayList<MainPageBanner> banners) {
        this.banners = banners;
    }


}
