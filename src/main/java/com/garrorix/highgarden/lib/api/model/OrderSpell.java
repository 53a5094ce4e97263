package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * Immutable group-order record; its fields are only set by the constructor or by the c_2 names
 * below.
 */
public class OrderSpell {

  @c_2(a = "actual_fee")
  private final int actualFee;
  /**
   * The JSON key here is camel case ("createTs") while the other keys are snake case, so the
   * spelling must match the server exactly.
   */
  @c_2(a = "createTs")
  private final long createTime;
  @c_2(a = "delivery_address_id")
  private final long deliveryAddressId;
  @c_2(a = "expire_ts")
  private final long expireTime;
  @c_2(a = "group_id")
  private final long groupId;
  @c_2(a = "order_id")
  private final long orderId;
  @c_2(a = "product_id")
  private final long productId;
  @c_2(a = "schedule_id")
  private final long scheduleId;
  @c_2(a = "status")
  private final int status;
  @c_2(a = "sub_product_id")
  private final long subProductId;
  @c_2(a = "user_id")
  private final long userId;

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
