/*
 * Public-field record of a related product, read by Gson from the keys product_type, product_id,
 * sell_state, entity_name, short_name and price, with no accessors and no validation.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class RelateProduct {

  @SerializedName("product_type")
  public ProductType productType;

  @SerializedName("product_id")
  public long productId;

  @SerializedName("sell_state")
  public SellState sellState;

  @SerializedName("entity_name")
  public String entityName;

  @SerializedName("short_name")
  public String shortName;

  @SerializedName("price")
  public int price;

}
