/*
 * Shelf status enum in which OFF_SHELVES has index 0 and ON_SHELVES has index 1, each with a
 * display name.
 */
package com.garrorix.highgarden.lib.api.model;

public enum ProductStatus {

  OFF_SHELVES("下架", 0),

  ON_SHELVES("上架", 1);

  private final String name;
  private final int index;

  ProductStatus(String name, int index) {
    this.name = name;
    this.index = index;
  }

  /**
   * Looks the constant up by its position in values(), not by the index field, which works only
   * while each index equals its position; 1 gives ON_SHELVES and 2 gives null.
   */
  public static ProductStatus valueByIndex(int index) {
    return index >= 0 && index < ProductStatus.values().length ?
        ProductStatus.values()[index] : null;

  }

  public String getName() {
    return name;
  }

  public int getIndex() {
    return index;
  }
}
