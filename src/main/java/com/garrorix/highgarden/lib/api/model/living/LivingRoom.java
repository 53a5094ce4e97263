package com.garrorix.highgarden.lib.api.model.living;

import com.b.a.a.c_2;

/**
 * Read-only view of a live room. Fields are set only by the constructor.
 */
public class LivingRoom {

    @c_2(a = "host")
    private String host;

    @c_2(a = "introduction")
    private String introduction;

    /**
     * A numeric room identifier, separate from the display title and url.
     */
    @c_2(a = "live_id")
    private long liveId;

    @c_2(a = "title")
    private String title;

    @c_2(a = "url")
    private String url;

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
