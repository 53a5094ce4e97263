package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public enum PostageType {
  /**
   * The SerializedName values "1" to "3" are the values matched in JSON; the type field repeats
   * them but is never read here.
   */
  @SerializedName("1") EACH(1, "按件收费"),
  @SerializedName("2") BUY_COUNT(2, "按购买量收费"),
  @SerializedName("3") FREE(3, "包邮");

  private int type;
  private String description;

  PostageType(int type, String description) {
    this.type = type;
    this.description = description;
  }
}
