/*
 * Loads the screen's data in two chained requests and reports the outcome to the view: restaurant
 * info for the signed-in merchant, then that restaurant's trading records, paired into
 * EnjoyPassData. The first step starts the second through execute and itself emits null, which
 * onResult drops, so only the records step reaches showData. Failures go to showError, and the
 * unknown-restaurant error code goes to showEmptyState.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.api.ApiError;
import com.garrorix.android.api.error.ErrorCode;
import com.garrorix.android.api.error.ErrorHandler;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.RestaurantInfoEntity;
import com.garrorix.highgarden.lib.api.model.merchant.TradingRecordEntity;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 处理网络请求
 */
public class EnjoyPassPresenter extends BasePresenter<EnjoyPassView, EnjoyPassData> {

  @Inject MerchantService merchantService;

  @Inject AccountManager accountManager;

  @Inject
  EnjoyPassPresenter(ErrorHandler.ApiErrorContext apiErrorContext) {
    super(apiErrorContext);
  }

  public void loadData() {
    // Without a signed-in profile there is no merchant id, so the view shows the empty state
    // synchronously and no request is made.
    if (accountManager.getProfile() == null) {
      getView().showEmptyState();
    } else {
      execute(fetchRestaurantInfo());
    }
  }

  private Observable<EnjoyPassData> fetchRestaurantInfo() {
    // The request runs on the io scheduler and results arrive on the main thread, so the map body
    // can touch the view.
    return merchantService.getRestaurantMerchant(accountManager.getProfile().getMerchantId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new Func1<RestaurantInfoEntity, EnjoyPassData>() {
          @Override
          public EnjoyPassData call(RestaurantInfoEntity restaurantInfoEntity) {
            // A missing restaurant, missing basic info or empty pass code list ends at the empty
            // state.
            if (restaurantInfoEntity == null
                || restaurantInfoEntity.restaurantBasic == null
                || CollectionUtils.isEmpty(restaurantInfoEntity.passCode)) {
              getView().showEmptyState();
            } else {
              execute(fetchTradingRecords(restaurantInfoEntity));
            }
            return null;
          }
        });
  }

  private Observable<EnjoyPassData> fetchTradingRecords(final RestaurantInfoEntity restaurantInfoEntity) {
    return merchantService.getTradingRecord(restaurantInfoEntity.restaurantBasic.getRestaurantId())
        .map(new Func1<TradingRecordEntity, EnjoyPassData>() {
          @Override
          public EnjoyPassData call(TradingRecordEntity tradingRecordEntity) {
            // Pairs the restaurant info from the first step with the records response.
            return new EnjoyPassData(restaurantInfoEntity, tradingRecordEntity);
          }
        });
  }

  @Override
  protected void onError(Throwable e) {
    // Base handling runs first, then the view switches to the error layout.
    super.onError(e);
    getView().showError();
  }

  @Override
  protected void onNetworkError(IOException e) {
    getView().showError();
  }

  @Override
  protected boolean onRequestFailed(ErrorHandler.ApiErrorContext errorContext, ApiError error) {
    boolean handled;
    if (error.getErrorCode() == ErrorCode.RESTAURANT_NOT_EXIST.getCode()) {
      getView().showEmptyState();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void onResult(EnjoyPassData data) {
    // The restaurant step emits null once it has shown the empty state or started the records load.
    if (data != null) {
      getView().showData(data);
    }
  }
}
