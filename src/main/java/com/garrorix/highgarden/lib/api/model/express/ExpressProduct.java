/*
 * Carries one product's names, links, prices, stock and sale flags, timing values and sub-product
 * ids as an object built either by Gson from JSON or by the all-arguments constructor.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product as sent by the express endpoints. Every field is final and maps to a JSON key through
 * SerializedName.
 */
public class ExpressProduct {

  @SerializedName("distance")
  public final int distance;

  @SerializedName("enjoy_url")
  public final String enjoyUrl;

  @SerializedName("entity_name")
  public final String entityName;

  @SerializedName("favourite_num")
  public final int favouriteNum;

  /**
   * Both are booleans, so Gson expects JSON true or false under is_favorite and is_new.
   */
  @SerializedName("is_favorite")
  public final boolean isFavorite;

  @SerializedName("is_new")
  public final boolean isNew;

  @SerializedName("left_count")
  public final int leftCount;

  @SerializedName("merchant_id")
  public final long mechantId;

  @SerializedName("name")
  public final String name;

  @SerializedName("offline_time")
  public final long offlineTime;

  /**
   * originalPrice and price are separate ints; nothing here relates or checks them, so callers see
   * the raw values.
   */
  @SerializedName("original_price")
  public final int originalPrice;

  @SerializedName("price")
  public final int price;

  @SerializedName("product_id")
  public final long productId;

  @SerializedName("product_image")
  public final String productImage;

  @SerializedName("product_type")
  public final int productType;

  /**
   * sellState and storageState are raw ints like productType; this class defines no constants for
   * them and does not bound their range.
   */
  @SerializedName("sell_state")
  public final int sellState;

  @SerializedName("shelving_time")
  public final long shelvingTime;

  @SerializedName("short_description")
  public final String shortDescription;

  @SerializedName("short_name")
  public final String shortName;

  @SerializedName("show_entity_name")
  public final String showEntityName;

  @SerializedName("storage_state")
  public final int storageState;

  @SerializedName("stunt")
  public final String stunt;

  /**
   * The JSON key sub_product_id_list fills subProductIds, a list of boxed Long ids; the
   * constructor keeps the reference it is given.
   */
  @SerializedName("sub_product_id_list")
  public final List<Long> subProductIds;

  /**
   * Arguments follow the field declaration order one for one, 23 in all; many neighbours share a
   * type (int, long, String), so swapping two compiles silently.
   */
  public ExpressProduct(
      int distance,
      String enjoyUrl,
      String entityName,
      int favouriteNum,
      boolean isFavorite,
      boolean isNew,
      int leftCount,
      long mechantId,
      String name,
      long offlineTime,
      int originalPrice,
      int price,
      long productId,
      String productImage,
      int productType,
      int sellState,
      long shelvingTime,
      String shortDescription,
      String shortName,
      String showEntityName,
      int storageState,
      String stunt,
      List<Long> subProductIds) {
    this.distance = distance;
    this.enjoyUrl = enjoyUrl;
    this.entityName = entityName;
    this.favouriteNum = favouriteNum;
    this.isFavorite = isFavorite;
    this.isNew = isNew;
    this.leftCount = leftCount;
    this.mechantId = mechantId;
    this.name = name;
    this.offlineTime = offlineTime;
    this.originalPrice = originalPrice;
    this.price = price;
    this.productId = productId;
    this.productImage = productImage;
    this.productType = productType;
    this.sellState = sellState;
    this.shelvingTime = shelvingTime;
    this.shortDescription = shortDescription;
    this.shortName = shortName;
    this.showEntityName = showEntityName;
    this.storageState = storageState;
    this.stunt = stunt;
    this.subProductIds = subProductIds;
  }
}
