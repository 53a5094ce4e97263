/*
 * Maps a count of remaining sale days, 1 to 3, to a display label, and a count back to its
 * constant.
 */
package com.garrorix.highgarden.lib.api.model;

/**
 * 距离过期的时间
 */
public enum SellRemainTimeState {
  ONE_DAY_LEFT("仅剩 1 天", 1),
  TWO_DAY_LEFT("仅剩 2 天", 2),
  THREE_DAY_LEFT("仅剩 3 天", 3);

  private final String name;
  private final int index;

  SellRemainTimeState(String name, int index) {
    this.name = name;
    this.index = index;
  }

  /**
   * Overloads the built-in valueOf(String) by taking the day count; e.g. 2 gives TWO_DAY_LEFT, and
   * any value outside 1 to 3 gives null, so callers must check the result.
   */
  public static SellRemainTimeState valueOf(int index) {
    SellRemainTimeState state = null;
    switch (index) {
      case 1:
        state = ONE_DAY_LEFT;
        break;
      case 2:
        state = TWO_DAY_LEFT;
        break;
      case 3:
        state = THREE_DAY_LEFT;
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
