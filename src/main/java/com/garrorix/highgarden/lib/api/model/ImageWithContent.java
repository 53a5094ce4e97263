/*
 * Gson model for an image card with text: content, image URL, title, enjoy URL, subtitle and image
 * title.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class ImageWithContent {
    @SerializedName("content")
    public final String content;

    @SerializedName("img_url")
    public final String imgUrl;

    @SerializedName("title")
    public final String title;

    @SerializedName("enjoy_url")
    public final String enjoyUrl;

    @SerializedName("sub_title")
    public final String subTitle;

    /**
     * imageTitle is the only field that is not final, so it is the one value callers can reassign
     * after construction.
     */
    @SerializedName("img_title")
    public String imageTitle;
    public ImageWithContent(String content, String imgUrl, String title, String enjoyUrl, String subTitle, String imageTitle) {
        this.content = content;
        this.imgUrl = imgUrl;
        this.title = title;
        this.enjoyUrl = enjoyUrl;
        this.subTitle = subTitle;
        this.imageTitle = imageTitle;
    }
}
