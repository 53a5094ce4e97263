package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

public class CartStatus {
  @c_2(a = "result") private final Result result;

  public CartStatus(Result result) {
    this.result = result;
  }

  /**
   * Both getters throw if "result" is missing.
   */
  public int cartCount() {
    return result.itemCount;
  }

  public boolean hasNewEvent() {
    return result.newEvent;
  }

  class Result {
    @c_2(a = "item_count") public final int itemCount;
    @c_2(a = "new_event") public final boolean newEvent;

    Result(int itemCount, boolean newEvent) {
      this.itemCount = itemCount;
      this.newEvent = newEvent;
    }
  }
}
