/*
 * Product kind enum with SHOP and EXPRESS, each holding an int index and a description.
 */
package com.garrorix.highgarden.lib.api.model;

public enum ProductType {

  // 到店消费
  SHOP(0, "到店消费"),

  // 快递商品
  EXPRESS(1, "快递商品");


  private int index;
  private String desc;

  ProductType(int index, String desc) {
    this.index = index;
    this.desc = desc;
  }

  /**
   * Both 1 and 2 map to EXPRESS, and any other int returns null.
   */
  public static ProductType getTypeByIndex(int index) {
    switch (index) {
      case 0:
        return SHOP;
      case 1:
        return EXPRESS;
      case 2:
        return EXPRESS;
      default:
        return null;
    }
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }
}
