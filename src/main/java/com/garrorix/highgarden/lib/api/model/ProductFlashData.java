package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.util.List;

public class ProductFlashData {
  @c_2(a = "list")
  public final List<ProductFlash> productFlashs;

  /**
   * Not mapped from JSON.
   */
  public long localTime;

  public ProductFlashData(List<ProductFlash> productFlashs) {
    this.productFlashs = productFlashs;
  }
}
