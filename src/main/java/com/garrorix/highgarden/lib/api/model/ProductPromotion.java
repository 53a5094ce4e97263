/*
 * Immutable promotion block with a link, a title and a title tag, built by its constructor or by
 * Gson from the keys link, title and title_tag. The fields are final and have only getters, and
 * any of them may be null.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.cart.PromotionLink;

public class ProductPromotion {

  @SerializedName("link")
  private final PromotionLink link;

  @SerializedName("title")
  private final String title;

  @SerializedName("title_tag")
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
