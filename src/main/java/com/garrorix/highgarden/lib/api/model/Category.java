package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.home.Period;

/**
 * A category entry whose display period is given by beginAt and endAt.
 */
public class Category implements Period {

  @c_2(a = "img_url") public final String imgUrl;

  @c_2(a = "enjoy_url") public final String enjoyUrl;

  @c_2(a = "title") public final String title;

  @c_2(a = "begin_at") public final long beginAt;
  @c_2(a = "end_at") public final long endAt;

  /**
   * periodStartTime() and periodEndTime() return these values unchanged.
   */
  @Override
  public long periodStartTime() {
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
