package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * A flash-sale product; its identity is productId alone.
 */
public class ProductFlash {

  @c_2(a = "enjoy_url")
  public final String enjoyUrl;
  @c_2(a = "entity_name")
  public final String entityName;
  @c_2(a = "name")
  public final String productName;
  @c_2(a = "short_name")
  public final String shortName;
  @c_2(a = "product_id")
  public final long productId;
  @c_2(a = "sub_product_id")
  public final long subProductI;
  @c_2(a = "show_entity_name")
  public final String showEntityName;
  @c_2(a = "sell_begin_time")
  public final long sellBeginTime;
  @c_2(a = "sell_end_time")
  public final long sellEndTime;
  @c_2(a = "product_image")
  public final String productImageUrl;
  @c_2(a = "price")
  public final int price;
  @c_2(a = "original_price")
  public final int originPrice;
  @c_2(a = "display_message")
  public final String displayMessage;

  /**
   * Mutable and never set by this class or by JSON.
   */
  public long tempSellBeginTime;
  public long tempSellEndTime;


  public ProductFlash(String enjoyUrl, String entityName, String productName, String shortName, long productId,
      long subProductI, String showEntityName, long sellBeginTime, long sellEndTime, String productImageUrl, int price,
      int originPrice, String displayMessage) {
    this.enjoyUrl = enjoyUrl;
    this.entityName = entityName;
    this.productName = productName;
    this.shortName = shortName;
    this.productId = productId;
    this.subProductI = subProductI;
    this.showEntityName = showEntityName;
    this.sellBeginTime = sellBeginTime;
    this.sellEndTime = sellEndTime;
    this.productImageUrl = productImageUrl;
    this.price = price;
    this.originPrice = originPrice;
    this.displayMessage = displayMessage;
  }


  /**
   * Two entries with the same productId are equal even when their prices or sell times differ, so
   * a set keeps only one of them.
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
    // Folds the long into an int the same way Long.hashCode does, which keeps it consistent with
    // equals.
    return (int) (productId ^ (productId >>> 32));
  }
}
