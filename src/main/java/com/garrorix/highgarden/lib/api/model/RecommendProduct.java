/*
 * Extends SimpleProduct with an algo string and a nested list of SimpleProduct read from the JSON
 * key content.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendProduct extends SimpleProduct {
  @SerializedName("algo")
  public String algo;

  @SerializedName("content")
  public List<SimpleProduct> products;
}
