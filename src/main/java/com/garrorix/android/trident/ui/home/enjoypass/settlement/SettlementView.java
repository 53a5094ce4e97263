package com.garrorix.android.trident.ui.home.enjoypass.settlement;

import com.garrorix.android.trident.ui.presenter.MessageView;
import com.garrorix.highgarden.lib.api.model.merchant.SettlementResult;

/**
 * Gets the restaurant's settlement history, plus the messages shown when the request fails.
 */
public interface SettlementView extends MessageView {
    /**
     * Called with the result of a successful request; failures come through the MessageView
     * methods.
     */
    void onSettlementResult(SettlementResult settlementResult);
}
