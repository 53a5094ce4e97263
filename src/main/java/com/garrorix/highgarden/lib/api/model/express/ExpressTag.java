/*
 * Holds one tag: a title, an image URL under img_url and an enjoy_url link, all final and set by
 * the constructor or by Gson.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.google.gson.annotations.SerializedName;

public class ExpressTag {

  @SerializedName("enjoy_url")
  public final String enjoyUrl;

  @SerializedName("title")
  public final String title;

  @SerializedName("img_url")
  public final String imgUrl;

  public ExpressTag(String enjoyUrl, String title, String imgUrl) {
    this.enjoyUrl = enjoyUrl;
    this.title = title;
    this.imgUrl = imgUrl;
  }
}
