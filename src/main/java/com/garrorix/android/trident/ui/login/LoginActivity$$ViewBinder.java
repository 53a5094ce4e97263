/*
 * Wires the login screen's layout into its fields. Each view is looked up by id, must exist, and
 * is cast to the field's declared type. The login button and the business-cooperation link get
 * debounced click listeners that forward to the activity's onClick. The returned unbinder keeps
 * references to those two views and drops the target when unbind is called.
 */
package com.garrorix.android.trident.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted description when the id is absent from the source,
    // so a layout lacking any of these views stops binding here.
    view = finder.findRequiredView(source, R.id.text_error_message, "field 'textErrorMessage'");
    target.textErrorMessage = finder.castView(view, R.id.text_error_message, "field 'textErrorMessage'");
    view = finder.findRequiredView(source, R.id.edit_account, "field 'editAccount'");
    target.editAccount = finder.castView(view, R.id.edit_account, "field 'editAccount'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = finder.castView(view, R.id.edit_password, "field 'editPassword'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.findRequiredView(source, R.id.text_version, "field 'textVersion'");
    target.textVersion = finder.castView(view, R.id.text_version, "field 'textVersion'");
    view = finder.findRequiredView(source, R.id.button_login, "method 'onClick'");
    unbinder.buttonLoginView = view;
    // The debouncing listener drops clicks arriving in quick succession, so a rapid double tap on
    // login does not dispatch onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both clickable views route into the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.text_business_cooperation, "method 'onClick'");
    unbinder.businessCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a protected hook so a subclass binder can return its own unbinder type.
   */
  protected ViewBindingUnbinder<T> createUnbinder(T target) {
    return new ViewBindingUnbinder<T>(target);
  }

  protected static class ViewBindingUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View buttonLoginView;

    View businessCooperationView;

    protected ViewBindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Only the target reference is cleared; the stored views and their listeners stay as they
      // are.
      target = null;
    }
  }
}
