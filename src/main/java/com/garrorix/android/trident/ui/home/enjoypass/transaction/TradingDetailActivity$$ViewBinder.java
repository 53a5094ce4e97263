/*
 * Wires the detail screen's views into the activity's fields and hooks the revoke container's
 * click to the activity's onClick. bind looks up each view by resource id in the source, casts it
 * to the field's type and assigns it, one view after another. The revoke container also gets a
 * debounced click listener. The returned unbinder holds the target and the clickable view, and
 * unbind drops only its target reference.
 */
package com.garrorix.android.trident.ui.home.enjoypass.transaction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;

public class TradingDetailActivity$$ViewBinder<T extends TradingDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the revoke container's view can be stored on it while binding goes on; this
    // same unbinder is what bind returns.
    TradingDetailActivity$$ViewBinder.TradingDetailActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a missing id fails binding rather than leaving a field null; the
    // quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_order_id, "field 'textOrderId'");
    target.textOrderId = finder.castView(view, R.id.text_order_id, "field 'textOrderId'");
    view = finder.findRequiredView(source, R.id.text_original_fee, "field 'textOriginalFee'");
    target.textOriginalFee = finder.castView(view, R.id.text_original_fee, "field 'textOriginalFee'");
    view = finder.findRequiredView(source, R.id.text_actual_fee, "field 'textActualFee'");
    target.textActualFee = finder.castView(view, R.id.text_actual_fee, "field 'textActualFee'");
    view = finder.findRequiredView(source, R.id.text_settlement_fee, "field 'textSettlementFee'");
    target.textSettlementFee = finder.castView(view, R.id.text_settlement_fee, "field 'textSettlementFee'");
    view = finder.findRequiredView(source, R.id.text_user_desc, "field 'textUserDesc'");
    target.textUserDesc = finder.castView(view, R.id.text_user_desc, "field 'textUserDesc'");
    view = finder.findRequiredView(source, R.id.text_payment_at, "field 'textPaymentAt'");
    target.textPaymentAt = finder.castView(view, R.id.text_payment_at, "field 'textPaymentAt'");
    // One lookup serves both the field and the click handler, which is why its description names
    // the field and the method 'onClick'.
    view = finder.findRequiredView(source, R.id.container_revoke, "field 'containerRevoke' and method 'onClick'");
    target.containerRevoke = finder.castView(view, R.id.container_revoke, "field 'containerRevoke'");
    // The clickable view is kept on the unbinder so the listener can be reached again when
    // unbinding.
    unbinder.clickableView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // quick double tap opens one confirm dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards to the activity's no-argument onClick, which opens the revoke confirmation.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_transaction_status, "field 'textTransactionStatus'");
    target.textTransactionStatus = finder.castView(view, R.id.text_transaction_status, "field 'textTransactionStatus'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder which bind fills in and returns.
   */
  protected TradingDetailActivity$$ViewBinder.TradingDetailActivityUnbinder<T> createUnbinder(T target) {
    return new TradingDetailActivity$$ViewBinder.TradingDetailActivityUnbinder<>(target);
  }

  /**
   * This unbinder keeps the target and the clicked view; unbind only lets go of the target.
   */
  protected static class TradingDetailActivityUnbinder<T extends TradingDetailActivity> implements Unbinder {
    View clickableView;

    private T target;

    protected TradingDetailActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
