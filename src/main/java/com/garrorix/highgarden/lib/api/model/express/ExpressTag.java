package com.garrorix.highgarden.lib.api.model.express;

import com.b.a.a.c_2;

/**
 * A linkable tag with a title and an image, mapped from enjoy_url, title and img_url.
 */
public class ExpressTag {

  @c_2(a = "enjoy_url")
  public final String enjoyUrl;

  @c_2(a = "title")
  public final String title;

  @c_2(a = "img_url")
  public final String imgUrl;

  public ExpressTag(String enjoyUrl, String title, String imgUrl) {
    this.enjoyUrl = enjoyUrl;
    this.title = title;
    this.imgUrl = imgUrl;
  }
}
