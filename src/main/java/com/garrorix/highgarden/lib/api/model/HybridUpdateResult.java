package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * Immutable result. All four fields are set once in the constructor and cannot change afterwards.
 */
public class HybridUpdateResult {
    @c_2(a = "updated")
    public final boolean isUpdated;

    @c_2(a = "url")
    public final String downloadUrl;

    @c_2(a = "version")
    public final String version;

    @c_2(a = "md5")
    public final String md5;

    public HybridUpdateResult(boolean isUpdated, String downloadUrl, String version, String md5) {
        this.isUpdated = isUpdated;
        this.downloadUrl = downloadUrl;
        this.version = version;
        this.md5 = md5;
    }
}
