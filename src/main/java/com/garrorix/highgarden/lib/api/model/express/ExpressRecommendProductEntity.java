/*
 * Wraps one ExpressProduct as a styled item.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.garrorix.highgarden.lib.api.model.home.StyledModel;

public class ExpressRecommendProductEntity extends StyledModel {

  public final ExpressProduct product;

  public ExpressRecommendProductEntity(long id, Style style, ExpressProduct product) {
    super(id, style);
    this.product = product;
  }

  /**
   * Example: with product.productId 42 this returns 42 whatever id the constructor got; a null
   * product gives -1.
   */
  @Override
  public long getId() {
    return product == null ? -1 : product.productId;
  }
}
