package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * Brief data for a related product. The price is stored as an int; its unit is not stated here.
 */
public class RelateProduct {

  @c_2(a = "product_type")
  public ProductType productType;

  @c_2(a = "product_id")
  public long productId;

  @c_2(a = "sell_state")
  public SellState sellState;

  @c_2(a = "entity_name")
  public String entityName;

  @c_2(a = "short_name")
  public String shortName;

  @c_2(a = "price")
  public int price;

}
