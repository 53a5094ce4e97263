/*
 * Binds VerificationCodeResultActivity's views and clicks. bind finds each required view by
 * resource id in the activity's layout, casts it to the type of the matching activity field, and
 * assigns it. It then sends clicks on the confirm button and the network error button to the
 * activity's one onClick method. The description passed with each lookup names the field or
 * method, so a missing view can be reported by name. The returned BindingHolder keeps the two
 * clickable views and the target; unbind clears only that target reference.
 */
package com.garrorix.android.trident.ui.home.enjoycode.verificationcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;

public class VerificationCodeResultActivity$$ViewBinder<T extends VerificationCodeResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder exists before the lookups so that clickable views can be stored in it as they are
    // wired.
    BindingHolder<T> viewBindingHolder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_status, "field 'imageStatus'");
    target.imageStatus = finder.castView(view, R.id.image_status, "field 'imageStatus'");
    view = finder.findRequiredView(source, R.id.text_fail, "field 'textFail'");
    target.textFail = finder.castView(view, R.id.text_fail, "field 'textFail'");
    view = finder.findRequiredView(source, R.id.text_success, "field 'textSuccess'");
    target.textSuccess = finder.castView(view, R.id.text_success, "field 'textSuccess'");
    view = finder.findRequiredView(source, R.id.text_description, "field 'textDescription'");
    target.textDescription = finder.castView(view, R.id.text_description, "field 'textDescription'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    // One lookup provides both the buttonConfirm field and its click binding.
    view = finder.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = finder.castView(view, R.id.button_confirm, "field 'buttonConfirm'");
    viewBindingHolder.buttonConfirmView = view;
    // Quick repeated taps are dropped by the debouncing listener, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    // errorView and containerResult are declared as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.errorView = view;
    view = finder.findRequiredView(source, R.id.container_result, "field 'containerResult'");
    target.containerResult = view;
    // Only the click is bound for the network error button; the activity has no field for it.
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
   * A subclass may override this hook to return a different holder from bind.
   */
  protected BindingHolder<T> createHolder(T target) {
    return new BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends VerificationCodeResultActivity> implements Unbinder {
    private T target;

    View buttonConfirmView;

    View networkErrorButtonView;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The activity's view fields keep their values after unbinding.
      target = null;
    }

  }
}
