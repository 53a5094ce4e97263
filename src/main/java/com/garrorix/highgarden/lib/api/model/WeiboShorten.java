/*
 * Serializable Gson model for a URL-shortening reply that holds a list of results under "urls",
 * each with a url_short string.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeiboShorten implements Serializable {

    @SerializedName("urls")
    List<Shorten> list;

    public static class Shorten implements Serializable {
        @SerializedName("url_short")
        String urlShort;

        @Override
        public String toString() {
            return "Shorten{url_short='" + urlShort + "'}";
        }

        public String getUrlShort() {
            return urlShort;
        }

        public void setUrlShort(String urlShort) {
            this.urlShort = urlShort;
        }
    }

    /**
     * Returns only the first entry's short URL, or null when the list is missing or empty; later
     * entries are ignored.
     */
    public String getShorten() {
        if (list != null && list.size() > 0) {
            return list.get(0).getUrlShort();
        }
        return null;
    }

    @Override
    public String toString() {
        return "WeiboShorten{" +
                "list=" + list +
                '}';
    }
}
