package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model whose result object holds an item count and a new-event flag, read through cartCount
 * and hasNewEvent.
 */
public class CartStatus {
  @SerializedName("result") private final Result result;

  public CartStatus(Result result) {
    this.result = result;
  }

  /**
   * Both readers throw NullPointerException when the reply has no result object.
   */
  public int cartCount() {
    return result.itemCount;
  }

  public boolean hasNewEvent() {
    return result.newEvent;
  }

  class Result {
    @SerializedName("item_count") public final int itemCount;
    @SerializedName("new_event") public final boolean newEvent;

    Result(int itemCount, boolean newEvent) {
      this.itemCount = itemCount;
      this.newEvent = newEvent;
    }
  }
}
