/*
 * Wraps a styled block with begin_at and end_at long values and a data object whose list key holds
 * ExpressProduct entries.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.List;

public class ExpressRecommendEntity extends StyledModel {

  @SerializedName("begin_at")
  public final long beginAtTime;

  @SerializedName("end_at")
  public final long endAtTime;

  @SerializedName("data")
  public final ExpressProductData data;

  public ExpressRecommendEntity(
      long id,
      Style style,
      long beginAtTime,
      long endAtTime,
      ExpressProductData data) {
    super(id, style);
    this.beginAtTime = beginAtTime;
    this.endAtTime = endAtTime;
    this.data = data;
  }

  /**
   * Static nested class, so it needs no enclosing instance; the JSON key list fills products.
   */
  public static class ExpressProductData {

    @SerializedName("list")
    public final List<ExpressProduct> products;

    public ExpressProductData(List<ExpressProduct> products) {
      this.products = products;
    }
  }
}
