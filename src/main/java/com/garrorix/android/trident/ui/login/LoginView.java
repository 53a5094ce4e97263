/*
 * Callback the login presenter uses to hand a received access token to the screen.
 */
package com.garrorix.android.trident.ui.login;

import com.garrorix.android.trident.ui.presenter.MessageView;
import com.garrorix.highgarden.lib.api.model.AccessTokenResult;

public interface LoginView extends MessageView {
  void onAccessTokenReceived(AccessTokenResult result);
}
