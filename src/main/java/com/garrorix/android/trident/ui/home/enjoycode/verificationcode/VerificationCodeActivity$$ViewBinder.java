package com.garrorix.android.trident.ui.home.enjoycode.verificationcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.garrorix.android.trident.R;

/**
 * Binds each view field by id and wires clicks for the confirm and network error buttons to
 * onClick.
 */
public class VerificationCodeActivity$$ViewBinder<T extends VerificationCodeActivity> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, final T target, Object source) {
    BindingHolder<T> viewBindingHolder = createHolder(target);
    View view;
    // Each id is looked up once, then checked and cast to the field's type; the text names the
    // field for any error message.
    view = finder.a(source, R.id.text_loading, "field 'textLoading'");
    target.textLoading = finder.a(view, R.id.text_loading, "field 'textLoading'");
    view = finder.a(source, R.id.text_status, "field 'textStatus'");
    target.textStatus = finder.a(view, R.id.text_status, "field 'textStatus'");
    view = finder.a(source, R.id.text_description, "field 'textDescription'");
    target.textDescription = finder.a(view, R.id.text_description, "field 'textDescription'");
    view = finder.a(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.a(view, R.id.text_price, "field 'textPrice'");
    // This text names the click method too, because this view also gets a listener.
    view = finder.a(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = finder.a(view, R.id.button_confirm, "field 'buttonConfirm'");
    viewBindingHolder.buttonConfirmView = view;
    // Both listeners call the same onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = finder.a(source, R.id.container_verify_result, "field 'containerVerifyResult'");
    target.containerVerifyResult = finder.a(view, R.id.container_verify_result, "field 'containerVerifyResult'");
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.network_error_layout, "field 'errorView'");
    // errorView, containerLog and containerSuccessBackground are plain View fields, so no cast
    // step is needed.
    target.errorView = view;
    view = finder.a(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.a(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.a(source, R.id.container_identifying_code_log, "field 'containerLog'");
    target.containerLog = view;
    view = finder.a(source, R.id.container_success_background, "field 'containerSuccessBackground'");
    target.containerSuccessBackground = view;
    view = finder.a(source, R.id.network_error_button, "method 'onClick'");
    viewBindingHolder.networkErrorButtonView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    // The holder keeps the target and the two clicked views.
    return (Unbinder) viewBindingHolder;
  }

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

  }
}
