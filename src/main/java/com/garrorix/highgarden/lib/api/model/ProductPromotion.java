package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.cart.PromotionLink;

/**
 * Immutable promotion data. The link type comes from the cart package.
 */
public class ProductPromotion {

  @c_2(a = "link")
  private final PromotionLink link;

  @c_2(a = "title")
  private final String title;

  @c_2(a = "title_tag")
  private final String titleTag;

  public ProductPromotion(PromotionLink link, String title, String titleTag) {
    this.link = link;
    this.title = title;
    this.titleTag = titleTag;
  }

  public PromotionLink getLink() {
    return link;
  }

  public String getTitle() {
    return title;
  }

  public String getTitleTag() {
    return titleTag;
  }
}
