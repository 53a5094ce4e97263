package com.garrorix.android.trident.ui.home.enjoypass.transaction;

import com.garrorix.android.api.error.ErrorHandler;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.RevokeResult;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import javax.inject.Inject;

public class TradingDetailPresenter extends BasePresenter<TradingDetailView, RevokeResult> {

    @Inject
    MerchantService merchantService;

    @Inject
    TradingDetailPresenter(ErrorHandler.ApiErrorContext apiErrorContext) {
        super(apiErrorContext);
    }

    /**
     * 撤回交易记录
     *
     * @param transactionId 交易id
     */
    public void revoke(long transactionId) {
        // The form content type is passed along with the call, and the result comes back through
        // onResult.
        execute(merchantService.revokeTransaction(transactionId, "application/x-www-form-urlencoded"));
    }

    @Override
    public void onResult(RevokeResult revokeResult) {
        // The result is passed through unchecked; the view checks it for null and for success.
        getView().onRevokeResult(revokeResult);
    }
}
