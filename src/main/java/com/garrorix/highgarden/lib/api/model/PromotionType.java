package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * The c_2 names map the JSON values "0", "1" and "2" to these constants. A value outside that set
 * does not match any of them.
 */
public enum PromotionType {


  @c_2(a = "0")
  NORMAL(0),

  // 满减优惠
  @c_2(a = "1")
  PRICE_CUT_PROMOTION(1),

  // 打折优惠
  @c_2(a = "2")
  DISCOUNT_PROMOTION(2);

  private int type;

  PromotionType(int type) {
    this.type = type;
  }
}
