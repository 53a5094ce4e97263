/*
 * Binds VerificationCodeActivity's views and clicks. bind looks up each required view in the
 * activity's layout by resource id, casts it to the declared type of the activity field, and
 * assigns it. It then routes clicks on the confirm button and the network error button to the
 * activity's single onClick method. The description string given with each lookup names the field
 * or method, so a missing view can be reported by name. The returned BindingHolder records the two
 * clickable views and the target; unbind drops only its own target reference.
 */
package com.garrorix.android.trident.ui.home.enjoycode.verificationcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;

public class VerificationCodeActivity$$ViewBinder<T extends VerificationCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder is created before any lookup so that each clickable view can be recorded in it as
    // it is wired.
    BindingHolder<T> viewBindingHolder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_loading, "field 'textLoading'");
    target.textLoading = finder.castView(view, R.id.text_loading, "field 'textLoading'");
    view = finder.findRequiredView(source, R.id.text_status, "field 'textStatus'");
    target.textStatus = finder.castView(view, R.id.text_status, "field 'textStatus'");
    view = finder.findRequiredView(source, R.id.text_description, "field 'textDescription'");
    target.textDescription = finder.castView(view, R.id.text_description, "field 'textDescription'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    // A single lookup serves both the field binding and the click binding, so its description
    // names both.
    view = finder.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = finder.castView(view, R.id.button_confirm, "field 'buttonConfirm'");
    viewBindingHolder.buttonConfirmView = view;
    // The debouncing listener drops repeated clicks in quick succession, so a double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.container_verify_result, "field 'containerVerifyResult'");
    target.containerVerifyResult = finder.castView(view, R.id.container_verify_result, "field 'containerVerifyResult'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The error layout, log container and success background are declared as plain View on the
    // activity, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.errorView = view;
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.findRequiredView(source, R.id.container_identifying_code_log, "field 'containerLog'");
    target.containerLog = view;
    view = finder.findRequiredView(source, R.id.container_success_background, "field 'containerSuccessBackground'");
    target.containerSuccessBackground = view;
    // The network error button has no activity field; only its click is bound. The view is kept in
    // the holder.
    view = finder.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
    viewBindingHolder.networkErrorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return viewBindingHolder;
  }

  /**
   * This protected hook lets a subclass return its own holder type from bind.
   */
  protected BindingHolder<T> createHolder(T target) {
    return new BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends VerificationCodeActivity> implements Unbinder {
    private T target;

    View buttonConfirmView;

    View networkErrorButtonView;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // This clears only the holder's target reference. The view fields already set on the
      // activity keep their values.
      target = null;
    }

  }
}
