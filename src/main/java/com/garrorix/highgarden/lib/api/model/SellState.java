/*
 * Lists the five sale states with display labels and numeric codes 1 to 5, and converts a code
 * back to its state.
 */
package com.garrorix.highgarden.lib.api.model;

/**
 * 销售的状态
 */
public enum SellState {
  ON_SELL("销售中", 1),
  SELL_NOT_BEGIN("尚未开售", 2),
  SOLD_OUT("已售完", 3),
  SELL_TIME_END("已结束", 4),
  OFFLINE("已售罄", 5);
  private final String name;
  private final int index;

  SellState(String name, int index) {
    this.name = name;
    this.index = index;
  }

  /**
   * Codes start at 1, one above each ordinal; e.g. 4 gives SELL_TIME_END, and 0 or any code above
   * 5 gives null rather than throwing.
   */
  public static SellState valueOf(int index) {
    SellState state = null;
    switch (index) {
      case 1:
        state = ON_SELL;
        break;
      case 2:
        state = SELL_NOT_BEGIN;
        break;
      case 3:
        state = SOLD_OUT;
        break;
      case 4:
        state = SELL_TIME_END;
        break;
      case 5:
        state = OFFLINE;
        break;
    }
    return state;
  }


  public String getName() {
    return name;
  }

  public int getIndex() {
    return index;
  }
}
