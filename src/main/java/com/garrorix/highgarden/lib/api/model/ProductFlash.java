/*
 * Describes one timed-sale product from JSON, with its names, ids, sell window, prices and display
 * message, and defines equality by productId alone so instances can be matched in collections.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class ProductFlash {

  @SerializedName("enjoy_url")
  public final String enjoyUrl;
  @SerializedName("entity_name")
  public final String entityName;
  @SerializedName("name")
  public final String productName;
  @SerializedName("short_name")
  public final String shortName;
  @SerializedName("product_id")
  public final long productId;
  @SerializedName("sub_product_id")
  public final long subProductId;
  @SerializedName("show_entity_name")
  public final String showEntityName;
  @SerializedName("sell_begin_time")
  public final long sellBeginTime;
  @SerializedName("sell_end_time")
  public final long sellEndTime;
  @SerializedName("product_image")
  public final String productImageUrl;
  @SerializedName("price")
  public final int price;
  @SerializedName("original_price")
  public final int originPrice;
  @SerializedName("display_message")
  public final String displayMessage;

  /**
   * tempSellBeginTime and tempSellEndTime are the only non-final fields, so they can change after
   * construction while the sell window from JSON stays fixed.
   */
  public long tempSellBeginTime;
  public long tempSellEndTime;


  public ProductFlash(String enjoyUrl, String entityName, String productName, String shortName, long productId,
      long subProductId, String showEntityName, long sellBeginTime, long sellEndTime, String productImageUrl, int price,
      int originPrice, String displayMessage) {
    this.enjoyUrl = enjoyUrl;
    this.entityName = entityName;
    this.productName = productName;
    this.shortName = shortName;
    this.productId = productId;
    this.subProductId = subProductId;
    this.showEntityName = showEntityName;
    this.sellBeginTime = sellBeginTime;
    this.sellEndTime = sellEndTime;
    this.productImageUrl = productImageUrl;
    this.price = price;
    this.originPrice = originPrice;
    this.displayMessage = displayMessage;
  }


  /**
   * Two instances are equal whenever their productId matches, even if subProductId, prices or
   * times differ, so a HashSet keeps one entry per productId; getClass is compared, so a subclass
   * instance never equals a ProductFlash.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ProductFlash that = (ProductFlash) o;

    return productId == that.productId;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves, in line with the equals
    // rule; productId 5 gives 5.
    return (int) (productId ^ (productId >>> 32));
  }
}
