/*
 * Connects ReceiptResultActivity to its layout. bind looks up seven required views by id, casts
 * each into its activity field, and attaches debouncing click listeners to the confirm and revoke
 * buttons. Both listeners call the same target.onClick(View) with the clicked view, so the
 * activity tells them apart by id. The holder keeps the target and both button views, and
 * unbinding clears only the target reference.
 */
package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;

public class ReceiptResultActivity$$ViewBinder<T extends ReceiptResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ReceiptResultActivityBinding<T> unbinder = createHolder(target);
    View view;
    // findRequiredView throws, quoting this description, if the layout lacks the id, so every one
    // of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.image_status, "field 'imageStatus'");
    target.imageStatus = finder.castView(view, R.id.image_status, "field 'imageStatus'");
    view = finder.findRequiredView(source, R.id.text_status, "field 'textStatus'");
    target.textStatus = finder.castView(view, R.id.text_status, "field 'textStatus'");
    view = finder.findRequiredView(source, R.id.text_message, "field 'textMessage'");
    target.textMessage = finder.castView(view, R.id.text_message, "field 'textMessage'");
    view = finder.findRequiredView(source, R.id.text_consumption_fee, "field 'textConsumptionFee'");
    target.textConsumptionFee = finder.castView(view, R.id.text_consumption_fee, "field 'textConsumptionFee'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    // The button is both a field and a click source, so the description names both. The same View
    // is stored in the holder and given the listener.
    view = finder.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = finder.castView(view, R.id.button_confirm, "field 'buttonConfirm'");
    unbinder.confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets the shared handler switch on the clicked view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_revoke, "field 'buttonRevoke' and method 'onClick'");
    target.buttonRevoke = finder.castView(view, R.id.button_revoke, "field 'buttonRevoke'");
    unbinder.revokeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ReceiptResultActivityBinding<T> createHolder(T target) {
    return new ReceiptResultActivityBinding<T>(target);
  }

  protected static class ReceiptResultActivityBinding<T extends ReceiptResultActivity> implements Unbinder {
    private T target;

    View confirmButton;

    View revokeButton;

    protected ReceiptResultActivityBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
