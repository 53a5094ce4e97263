package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Wraps the JSON list key; tags may be null when the key is absent.
 */
public class TagSetData {

    @c_2(a = "list")
    public final List<Tag> tags;

    public TagSetData(List<Tag> tags) {
        this.tags = tags;
    }


    public static class Tag {

        @c_2(a = "begin_at")
        public final long beginAtTime;

        @c_2(a = "end_at")
        public final long endAtTime;

        @c_2(a = "enjoy_url")
        public final String enjoyUrl;

        /**
         * The field name iamgeUrl is kept as it is; renaming it changes the public API but not the
         * JSON key.
         */
        @c_2(a = "img_url")
        public final String iamgeUrl;

        @c_2(a = "title")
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
