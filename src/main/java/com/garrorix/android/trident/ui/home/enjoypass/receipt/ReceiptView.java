/*
 * Callback contract for ReceiptPresenter: showReceipt receives the reply, and MessageView supplies
 * the message hook.
 */
package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import com.garrorix.android.trident.ui.presenter.MessageView;
import com.garrorix.highgarden.lib.api.model.merchant.ReceiptResult;

public interface ReceiptView extends MessageView {
    void showReceipt(ReceiptResult receiptResult);
}
