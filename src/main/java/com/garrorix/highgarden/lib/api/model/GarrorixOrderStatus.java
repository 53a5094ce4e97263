/*
 * Lists the order states with indexes 0 to 11 and Chinese descriptions, and classifies which
 * states allow a refund request and which mean a refund is under review.
 */
package com.garrorix.highgarden.lib.api.model;

/**
 * 大米粒订单状态
 */
public enum GarrorixOrderStatus {

  WAIT_BUYER_PAY(0, "待支付"),
  TRADE_SUCCESS(1, "支付成功可退款状态"),
  TRADE_FINISHED(2, "支付成功不可退款状态"),
  TRADE_CONFIRM(3, "交易确认，确认消费"),
  REFUNDING(4, "退款申请中"),
  REFUND_CONFIRM(5, "退款审核通过"),
  REFUNDED(6, "退款成功状态"),
  EXPIRED(7, "过期状态"),
  TRADE_CLOSED(8, "取消状态"),
  EXPRESSING(9, "发货中"),
  MERCHANT_REFUND_CONFIRM(10, "退货确认"),
  MERCHANT_REFUND_REJECT(11, "退款拒绝");
  private int index;
  private String desc;

  GarrorixOrderStatus(int index, String desc) {
    this.index = index;
    this.desc = desc;
  }

  public static GarrorixOrderStatus getOrderStatusByIndex(int index) {
    // Relies on each index equalling its declaration position; e.g. 6 returns REFUNDED, and a
    // value outside 0 to 11 throws ArrayIndexOutOfBoundsException.
    return GarrorixOrderStatus.values()[index];
  }

  @Override
  public String toString() {
    // Returns the index as text, e.g. REFUNDED gives "6", not the constant name.
    return String.valueOf(index);
  }

  public int getIndex() {
    return index;
  }

  public String getDesc() {
    return desc;
  }

  /**
   * 此状态下是退款可申请状态
   */
  public boolean isRefundState() {
    switch (this) {
      case TRADE_SUCCESS:
      case EXPIRED:
      case MERCHANT_REFUND_REJECT:
        return true;
    }
    return false;
  }

  /**
   * 此状态下是退款审核中状态
   */
  public boolean isAuditState() {
    return this == REFUNDING;
  }


}
