/*
 * Gender enum in which Male has index and value 0 and Female has index and value 1, mirrored by
 * the Male_VALUE and Female_VALUE constants.
 */
package com.garrorix.highgarden.lib.api.model;

public enum GarrorixGender {
  Male(0, 0),

  Female(1, 1);

  /**
   * Any other int, such as 2 or -1, returns null, so callers must check the result.
   */
  public static GarrorixGender valueOf(int index) {
    switch (index) {
      case 0:
        return Male;
      case 1:
        return Female;
      default:
        return null;
    }
  }

  public static final int Male_VALUE = 0;
  public static final int Female_VALUE = 1;

  private final int index;
  private final int value;

  GarrorixGender(int index, int value) {
    this.index = index;
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public int getIndex() {
    return index;
  }


}
