package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * Its success() throws if the response has no "result".
 */
public class ApiResult {
  @c_2(a = "result") private final BooleanResult result;

  public ApiResult(BooleanResult result) {
    this.result = result;
  }

  /**
   * Reads the "is_success" field inside "result".
   */
  public boolean success() {
    return result.success;
  }

  class BooleanResult {
    @c_2(a = "is_success") private final boolean success;

    BooleanResult(boolean success) {
      this.success = success;
    }
  }
}
