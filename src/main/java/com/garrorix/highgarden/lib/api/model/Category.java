package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.Period;

/**
 * Gson model holding an image URL, an enjoy_url, a title and a begin/end pair, exposed through
 * Period.
 */
public class Category implements Period {

  @SerializedName("img_url") public final String imgUrl;

  @SerializedName("enjoy_url") public final String enjoyUrl;

  @SerializedName("title") public final String title;

  @SerializedName("begin_at") public final long beginAt;
  @SerializedName("end_at") public final long endAt;

  @Override
  public long periodStartTime() {
    // periodStartTime and periodEndTime return begin_at and end_at unchanged, in whatever unit the
    // server sends.
    return beginAt;
  }

  @Override
  public long periodEndTime() {
    return endAt;
  }

  public Category(String imgUrl, String enjoyUrl, String title, long beginAt, long endAt) {
    this.imgUrl = imgUrl;
    this.enjoyUrl = enjoyUrl;
    this.title = title;
    this.beginAt = beginAt;
    this.endAt = endAt;
  }
}
