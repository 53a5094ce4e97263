/*
 * Callback the merchant presenter uses to tell the screen that merchant info arrived.
 */
package com.garrorix.android.trident.ui.login;

import com.garrorix.android.trident.ui.presenter.MessageView;
import com.garrorix.highgarden.lib.api.model.merchant.MerchantInfoEntity;

public interface MerchantView extends MessageView {
  void onMerchantInfoReceived(MerchantInfoEntity result);
}
