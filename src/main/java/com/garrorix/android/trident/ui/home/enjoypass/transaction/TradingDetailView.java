/*
 * Callback contract for revoke results, with message display inherited from MessageView.
 */
package com.garrorix.android.trident.ui.home.enjoypass.transaction;

import com.garrorix.android.trident.ui.presenter.MessageView;
import com.garrorix.highgarden.lib.api.model.merchant.RevokeResult;

public interface TradingDetailView extends MessageView {
    void onRevokeResult(RevokeResult revokeResult);
}
