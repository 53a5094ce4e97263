/*
 * Loads one restaurant's settlement history through MerchantService and passes the response to the
 * attached view; merchantService arrives by field injection after the constructor has run.
 */
package com.garrorix.android.trident.ui.home.enjoypass.settlement;

import com.garrorix.android.api.error.ErrorHandler;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.SettlementResult;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import javax.inject.Inject;

public class SettlementPresenter extends BasePresenter<SettlementView, SettlementResult> {

    @Inject
    MerchantService merchantService;

    @Inject
    SettlementPresenter(ErrorHandler.ApiErrorContext apiErrorContext) {
        super(apiErrorContext);
    }

    /**
     * 获取门店结算记录
     *
     * @param restaurantId 门店id
     */
    public void loadSettlements(long restaurantId) {
        // The id is passed as given, including the -1 the activity sends when its intent lacks
        // one.
        execute(merchantService.getSettlement(restaurantId));
    }

    @Override
    public void onResult(SettlementResult settlementResult) {
        // Forwards the result untouched; the view handles a null or empty result itself.
        getView().onSettlementResult(settlementResult);
    }
}
