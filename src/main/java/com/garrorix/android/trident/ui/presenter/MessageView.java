/*
 * A view that can show text; BasePresenter uses it to display error messages.
 */
package com.garrorix.android.trident.ui.presenter;

public interface MessageView extends BaseView {
  void showMessage(String message);
}
