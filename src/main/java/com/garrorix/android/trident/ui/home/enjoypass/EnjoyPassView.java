/*
 * Callbacks the presenter uses to switch the screen among its data, empty and error states.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import com.garrorix.android.trident.ui.presenter.MessageView;

public interface EnjoyPassView extends MessageView {

  void showEmptyState();

  void showError();

  void showData(EnjoyPassData data);

}
