/*
 * Holds a list of tags, each with a begin and end time, a link, an image link and a title, filled
 * by Gson from the list key; every field is public final.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagSetData {

    @SerializedName("list")
    public final List<Tag> tags;

    public TagSetData(List<Tag> tags) {
        this.tags = tags;
    }


    public static class Tag {

        /**
         * beginAtTime and endAtTime are stored as received; nothing here checks that the end comes
         * after the begin.
         */
        @SerializedName("begin_at")
        public final long beginAtTime;

        @SerializedName("end_at")
        public final long endAtTime;

        @SerializedName("enjoy_url")
        public final String enjoyUrl;

        @SerializedName("img_url")
        public final String iamgeUrl;

        @SerializedName("title")
        public final String title;

        public Tag(long beginAtTime, long endAtTime, String enjoyUrl, String iamgeUrl, String title) {
            this.beginAtTime = beginAtTime;
            this.endAtTime = endAtTime;
            this.enjoyUrl = enjoyUrl;
            this.iamgeUrl = iamgeUrl;
            this.title = title;
        }
    }
}
