/*
 * Binds the five text views of a trading record row by id, failing with the field's description
 * when the row layout lacks one; no click listeners are attached. The returned unbinder only drops
 * its reference to the holder.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;

public class TradingRecordAdapter$TradingRecordViewHolder$$ViewBinder<T extends TradingRecordAdapter.TradingRecordViewHolder> implements ViewBinder<T> {
  /**
   * Reached from the holder constructor through ButterKnife.bind, so each row is bound once, when
   * its holder is created.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    TradingRecordViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.textPaymentAt = finder.castView(finder.findRequiredView(source, R.id.text_payment_at, "field 'textPaymentAt'"), R.id.text_payment_at, "field 'textPaymentAt'");
    target.textActualFee = finder.castView(finder.findRequiredView(source, R.id.text_actual_fee, "field 'textActualFee'"), R.id.text_actual_fee, "field 'textActualFee'");
    target.textOriginalFee = finder.castView(finder.findRequiredView(source, R.id.text_original_fee, "field 'textOriginalFee'"), R.id.text_original_fee, "field 'textOriginalFee'");
    target.textTransactionStatus = finder.castView(finder.findRequiredView(source, R.id.text_transaction_status, "field 'textTransactionStatus'"), R.id.text_transaction_status, "field 'textTransactionStatus'");
    target.textUserDesc = finder.castView(finder.findRequiredView(source, R.id.text_user_desc, "field 'textUserDesc'"), R.id.text_user_desc, "field 'textUserDesc'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected TradingRecordViewHolderUnbinder<T> createUnbinder(T target) {
    return new TradingRecordViewHolderUnbinder<>(target);
  }

  protected static class TradingRecordViewHolderUnbinder<T extends TradingRecordAdapter.TradingRecordViewHolder> implements Unbinder {
    private T target;

    protected TradingRecordViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Clearing target leaves the bound fields on the holder in place.
      target = null;
    }
  }
}
