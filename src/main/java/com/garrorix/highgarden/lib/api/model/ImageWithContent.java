package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * Every field except imageTitle is final, so imageTitle is the only one that can be reassigned
 * after construction.
 */
public class ImageWithContent {
    @c_2(a = "content")
    public final String content;

    @c_2(a = "img_url")
    public final String imgUrl;

    @c_2(a = "title")
    public final String title;

    @c_2(a = "enjoy_url")
    public final String enjoyUrl;

    @c_2(a = "sub_title")
    public final String subTitle;

    /**
     * Left non-final, unlike the other fields.
     */
    @c_2(a = "img_title")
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
