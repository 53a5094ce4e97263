/*
 * Holds the int constants for refund_type values and cannot be instantiated, since the private
 * constructor throws AssertionError if it is ever invoked.
 */
package com.garrorix.highgarden.lib.api.model;

/**
 * 退款类型，商品的 refund_type 字段的值
 */
public class RefundType {

  private RefundType() {
    throw new AssertionError("no instances");
  }

  /**
   * 普通退款
   */
  public static final int NORMAL_REFUND = 0;

  /**
   * 不支持退款
   */
  public static final int NEVER_REFUND = 1;

  /**
   * 支持随时退款
   */
  public static final int EVER_REFUND = 2;
}
