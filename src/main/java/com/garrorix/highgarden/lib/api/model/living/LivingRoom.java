/*
 * Describes one live room read from JSON: its host, introduction, live id, title and url, fixed at
 * construction and exposed through getters.
 */
package com.garrorix.highgarden.lib.api.model.living;

import com.google.gson.annotations.SerializedName;

public class LivingRoom {

    @SerializedName("host")
    private String host;

    @SerializedName("introduction")
    private String introduction;

    @SerializedName("live_id")
    private long liveId;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    /**
     * Four of the five parameters are strings, in the order host, introduction, title, url around
     * liveId, so swapped strings compile without error.
     */
    public LivingRoom(String host, String introduction, long liveId, String title, String url) {
        this.host = host;
        this.introduction = introduction;
        this.liveId = liveId;
        this.title = title;
        this.url = url;
    }

    public String getHost() {
        return host;
    }

    public String getIntroduction() {
        return introduction;
    }

    public long getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
