/*
 * Carries one group-order record from JSON, with its fee, times, ids and status, and offers
 * read-only getters over its final fields.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable group-order record; its fields are only set by the constructor or by the SerializedName
 * keys below.
 */
public class OrderSpell {

  @SerializedName("actual_fee")
  private final int actualFee;
  /**
   * The key is createTs in camel case, unlike the snake_case keys around it, so the JSON must use
   * it exactly as written.
   */
  @SerializedName("createTs")
  private final long createTime;
  @SerializedName("delivery_address_id")
  private final long deliveryAddressId;
  /**
   * expireTime and createTime are kept as raw longs; no unit conversion happens in this class.
   */
  @SerializedName("expire_ts")
  private final long expireTime;
  @SerializedName("group_id")
  private final long groupId;
  @SerializedName("order_id")
  private final long orderId;
  @SerializedName("product_id")
  private final long productId;
  @SerializedName("schedule_id")
  private final long scheduleId;
  @SerializedName("status")
  private final int status;
  @SerializedName("sub_product_id")
  private final long subProductId;
  @SerializedName("user_id")
  private final long userId;

  /**
   * Arguments are positional across eleven parameters, nine of them long, so swapping two ids or
   * times still compiles and only shows up as wrong data.
   */
  public OrderSpell(int actualFee, long createTime, long deliveryAddressId, long expireTime, long groupId,
      long orderId, long productId, long scheduleId, int status, long subProductId, long userId) {
    this.actualFee = actualFee;
    this.createTime = createTime;
    this.deliveryAddressId = deliveryAddressId;
    this.expireTime = expireTime;
    this.groupId = groupId;
    this.orderId = orderId;
    this.productId = productId;
    this.scheduleId = scheduleId;
    this.status = status;
    this.subProductId = subProductId;
    this.userId = userId;
  }


  /**
   * Getters return the stored values unchanged; there are no setters, so a changed record needs a
   * new instance.
   */
  public int getActualFee() {
    return actualFee;
  }

  public long getCreateTime() {
    return createTime;
  }

  public long getDeliveryAddressId() {
    return deliveryAddressId;
  }

  public long getExpireTime() {
    return expireTime;
  }

  public long getGroupId() {
    return groupId;
  }

  public long getOrderId() {
    return orderId;
  }

  public long getProductId() {
    return productId;
  }

  public long getScheduleId() {
    return scheduleId;
  }

  public int getStatus() {
    return status;
  }

  public long getSubProductId() {
    return subProductId;
  }

  public long getUserId() {
    return userId;
  }
}
