package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.util.List;

public class PayChannel implements Comparable<PayChannel> {
  @c_2(a = "index")
  public int index;
  @c_2(a = "name")
  public String name;
  @c_2(a = "type")
  public PaymentType payType;
  @c_2(a = "state")
  public int state;
  @c_2(a = "tips")
  public List<String> tips;
  @c_2(a = "available_fee")
  public int availableFee;
  @c_2(a = "is_default_pay_channel")
  public boolean isDefaultPay;
  @c_2(a = "is_folding")
  public Boolean isFolding;
  @c_2(a = "total_fee_limit")
  public int totalFeeLimit;
  @c_2(a = "promotion_type")
  public PromotionType promotionType;
  @c_2(a = "promotion_value")
  public int promotionValue;
  @c_2(a = "max_promotion_value")
  public int maxPromotionValue;

  /**
   * Orders by isFolding first, where false sorts before true, then by ascending index.
   */
  @Override
  public int compareTo(PayChannel another) {
    // isFolding is a boxed Boolean, so a channel whose response lacks it throws
    // NullPointerException while sorting.
    int diff = isFolding.compareTo(another.isFolding);
    if (diff == 0) {
      // Subtraction is fine for small indexes but can overflow if they are near the int limits.
      diff = index - another.index;
    }
    return diff;
  }
}
