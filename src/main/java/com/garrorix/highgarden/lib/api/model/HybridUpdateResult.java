/*
 * Holds the result of a hybrid-update check as read from JSON: whether an update exists, its
 * download URL, its version string and an md5 value. All four fields are public final and are set
 * once by the constructor.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class HybridUpdateResult {
    @SerializedName("updated")
    public final boolean isUpdated;

    @SerializedName("url")
    public final String downloadUrl;

    @SerializedName("version")
    public final String version;

    @SerializedName("md5")
    public final String md5;

    public HybridUpdateResult(boolean isUpdated, String downloadUrl, String version, String md5) {
        this.isUpdated = isUpdated;
        this.downloadUrl = downloadUrl;
        this.version = version;
        this.md5 = md5;
    }
}
