package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The SerializedName keys map the JSON values "0", "1" and "2" to these constants. A value outside
 * that set does not match any of them.
 */
public enum PromotionType {


  @SerializedName("0")
  NORMAL(0),

  // 满减优惠
  @SerializedName("1")
  PRICE_CUT_PROMOTION(1),

  // 打折优惠
  @SerializedName("2")
  DISCOUNT_PROMOTION(2);

  private int type;

  PromotionType(int type) {
    this.type = type;
  }
}
