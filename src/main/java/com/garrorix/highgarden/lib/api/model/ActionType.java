package com.garrorix.highgarden.lib.api.model;

/**
 * Enum whose constants carry an index and a text value.
 */
public enum ActionType {
  UNKONOWN(0, "无"),
  EXPRESS(1, "查看物流"),
  CONIFRM_GOOD(2, "确认收货"),
  PAY_NOW(3, "去支付"),
  FEED_BACK(4, "消费反馈");

  private int index;
  private String value;

  ActionType(int index, String value) {
    this.index = index;
    this.value = value;
  }

  public static ActionType getActionTypeByIndex(int index) {
    // Looks up by position in values(), which works because the declared indexes run 0 to 4 in
    // order. For example, 3 gives PAY_NOW and 7 gives null.
    if (index >= 0 && index < values().length) {
      return ActionType.values()[index];
    } else {
      return null;
    }
  }

  public String getValue() {
    if (index == UNKONOWN.index || index == PAY_NOW.index) {
      return "";
    }
    return value;
  }

  public int getIndex() {
    return index;
  }
}
