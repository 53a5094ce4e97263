/*
 * Describes one payment channel from JSON, including fee limits and promotion values, and defines
 * the order used when channels are sorted.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayChannel implements Comparable<PayChannel> {
  @SerializedName("index")
  public int index;
  @SerializedName("name")
  public String name;
  @SerializedName("type")
  public PaymentType payType;
  @SerializedName("state")
  public int state;
  @SerializedName("tips")
  public List<String> tips;
  @SerializedName("available_fee")
  public int availableFee;
  @SerializedName("is_default_pay_channel")
  public boolean isDefaultPay;
  @SerializedName("is_folding")
  public Boolean isFolding;
  @SerializedName("total_fee_limit")
  public int totalFeeLimit;
  @SerializedName("promotion_type")
  public PromotionType promotionType;
  @SerializedName("promotion_value")
  public int promotionValue;
  @SerializedName("max_promotion_value")
  public int maxPromotionValue;

  /**
   * Folding channels sort after non-folding ones because false compares below true; ties fall back
   * to ascending index. For example, a non-folding channel with index 3 and a folding one with
   * index 1 give diff -1, so index 3 comes first.
   */
  @Override
  public int compareTo(PayChannel another) {
    // isFolding is a boxed Boolean; a channel whose response lacks it sorts as not folding.
    int diff = Boolean.valueOf(Boolean.TRUE.equals(isFolding)).compareTo(Boolean.TRUE.equals(another.isFolding));
    if (diff == 0) {
      diff = index - another.index;
    }
    return diff;
  }
}
