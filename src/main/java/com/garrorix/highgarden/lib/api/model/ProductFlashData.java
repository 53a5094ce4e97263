/*
 * Wraps the list of ProductFlash items under the JSON key list, plus a mutable localTime field
 * with no JSON key.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductFlashData {
  @SerializedName("list")
  public final List<ProductFlash> productFlashs;

  public long localTime;

  public ProductFlashData(List<ProductFlash> productFlashs) {
    this.productFlashs = productFlashs;
  }
}
