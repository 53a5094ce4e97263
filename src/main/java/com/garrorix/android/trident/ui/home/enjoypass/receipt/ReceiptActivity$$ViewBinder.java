/*
 * Connects ReceiptActivity to its inflated layout. bind looks up each required view by id, casts
 * it into the matching activity field, and routes the confirm button to the activity's onClick
 * through a debouncing listener. The returned holder keeps the target and the confirm button view.
 * Unbinding clears only the target reference; the listener stays on the button.
 */
package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;

public class ReceiptActivity$$ViewBinder<T extends ReceiptActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ReceiptActivityBinding<T> unbinder = createHolder(target);
    View view;
    // findRequiredView throws, quoting this description, when the id is absent from the layout. A
    // layout missing any of these views therefore fails at bind time rather than later through a
    // null field.
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.image_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.text_account, "field 'textAccount'");
    target.textAccount = finder.castView(view, R.id.text_account, "field 'textAccount'");
    view = finder.findRequiredView(source, R.id.edit_total_fee, "field 'editTotalFee'");
    target.editTotalFee = finder.castView(view, R.id.edit_total_fee, "field 'editTotalFee'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.findRequiredView(source, R.id.button_confirm, "method 'onClick'");
    unbinder.confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected ReceiptActivityBinding<T> createHolder(T target) {
    return new ReceiptActivityBinding<T>(target);
  }

  protected static class ReceiptActivityBinding<T extends ReceiptActivity> implements Unbinder {
    private T target;

    View confirmButton;

    protected ReceiptActivityBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
