/*
 * Sends a receipt request for the attached ReceiptView and passes the reply back to it.
 * requestReceipt hands the MerchantService call to the inherited execute, and onResult forwards
 * the result to showReceipt.
 */
package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import com.garrorix.android.api.error.ErrorHandler;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.ReceiptResult;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import javax.inject.Inject;

public class ReceiptPresenter extends BasePresenter<ReceiptView, ReceiptResult> {

    @Inject
    MerchantService merchantService;

    public void requestReceipt(long restaurantId, String restaurantName, String qrCodeResult, String totalFee) {
        // merchantService is set only after construction by the members injector, so this needs a
        // fully injected presenter.
        execute(merchantService.receipt(restaurantId, restaurantName, qrCodeResult, totalFee));
    }

    ReceiptPresenter(ErrorHandler.ApiErrorContext errorContext) {
        super(errorContext);
    }

    @Override
    public void onResult(ReceiptResult receiptResult) {
        getView().showReceipt(receiptResult);
    }
}
