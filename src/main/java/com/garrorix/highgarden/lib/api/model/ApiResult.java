package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a reply shaped as {"result": {"is_success": ...}}. success throws
 * NullPointerException when the result object is missing.
 */
public class ApiResult {
  @SerializedName("result") private final BooleanResult result;

  public ApiResult(BooleanResult result) {
    this.result = result;
  }

  public boolean success() {
    return result.success;
  }

  class BooleanResult {
    @SerializedName("is_success") private final boolean success;

    BooleanResult(boolean success) {
      this.success = success;
    }
  }
}
