/*
 * Notification redirect targets, each pairing an int index with a string name; the indices run 1
 * to 3 and 5 to 8, with no constant at 4.
 */
package com.garrorix.highgarden.lib.api.model;

/**
 * 消息通知跳转的类型
 */

public enum RedirectType {


  @SuppressWarnings("all")
  ORDER_DETAIL(1, "order_detail"),

  @SuppressWarnings("all")
  PRODUCT_DETAIL(2, "product_detail"),

  @SuppressWarnings("all")
  WEB_VIEW(3, "webView"),

  @SuppressWarnings("all")
  OTHER(5, "other"),

  @SuppressWarnings("all")
  FEED_CREATE(6, "feed_create"),

  @SuppressWarnings("all")
  FEED_BACK(7, "feed_back"),

  @SuppressWarnings("all")
  NATION_EXPRESS(8, "nation_express");


  private int index;

  private String name;

  RedirectType(int index, String name) {
    this.index = index;
    this.name = name;
  }

  /**
   * Never returns null and does not throw on an unknown index, because valueByIndex falls back to
   * OTHER; for example, 99 returns other.
   */
  public static String getName(int index) {
    return valueByIndex(index).getName();
  }

  /**
   * Scans every constant for a matching index and falls back to OTHER instead of null, so both 4
   * and 99 give OTHER.
   */
  public static RedirectType valueByIndex(int index) {
    for (RedirectType type : RedirectType.values()) {
      if (type.getIndex() == index) {
        return type;
      }
    }
    return RedirectType.OTHER;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  /**
   * For example, ORDER_DETAIL prints as "name: order_detail index: 1".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("name: ").append(name);
    sb.append(" index: ").append(index);

    return sb.toString();
  }
}
