/*
 * Holds the restaurant info response and the trading record response together, so the presenter
 * can hand both to the fragment in one showData call.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import com.garrorix.highgarden.lib.api.model.merchant.RestaurantInfoEntity;
import com.garrorix.highgarden.lib.api.model.merchant.TradingRecordEntity;

public class EnjoyPassData {

  private final RestaurantInfoEntity restaurantInfo;

  private final TradingRecordEntity tradingRecordEntity;

  /**
   * Either argument may be null; the fragment checks each getter result before using it.
   */
  public EnjoyPassData(RestaurantInfoEntity restaurantInfo, TradingRecordEntity tradingRecordEntity) {
    this.restaurantInfo = restaurantInfo;
    this.tradingRecordEntity = tradingRecordEntity;
  }

  public TradingRecordEntity getTradingRecordEntity() {
    return tradingRecordEntity;
  }

  public RestaurantInfoEntity getRestaurantInfoEntity() {
    return restaurantInfo;
  }

}
