package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.util.List;

/**
 * A recommended product that is itself a SimpleProduct and also carries a nested list of products,
 * along with the algo value taken from the response.
 */
public class RecommendProduct extends SimpleProduct {
  @c_2(a = "algo")
  public String algo;

  @c_2(a = "content")
  public List<SimpleProduct> products;
}
