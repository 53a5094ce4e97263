/*
 * Binds the fragment's view fields and click handlers from its inflated layout. bind looks up each
 * required view by id and casts it to the field's type. It also attaches a debouncing listener to
 * each click target, and every such listener forwards to the fragment's single onClick method. The
 * views that carry listeners are kept in the returned unbinder, whose unbind only drops its
 * reference to the fragment.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;

public class EnjoyPassFragment$$ViewBinder<T extends EnjoyPassFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description when the layout lacks the id, so every id
    // bound here must exist in the fragment's layout.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.loadingBar = finder.castView(finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'"), R.id.loading_bar, "field 'loadingBar'");
    target.textRestaurantName = finder.castView(finder.findRequiredView(source, R.id.text_restaurant_name, "field 'textRestaurantName'"), R.id.text_restaurant_name, "field 'textRestaurantName'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.viewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewTradingRecord = finder.findRequiredView(source, R.id.view_trading_record, "field 'viewTradingRecord'");
    View view;
    // The settlement fee text is both a bound field and a click target, so one lookup serves both
    // and its description names both roles.
    view = finder.findRequiredView(source, R.id.text_settlement_fee, "field 'textSettlementFee' and method 'onClick'");
    target.textSettlementFee = finder.castView(view, R.id.text_settlement_fee, "field 'textSettlementFee'");
    unbinder.settlementFeeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the previous accepted click
    // has been processed on the main thread, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorView = finder.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    // This button and the next two views are click targets only; no fragment field is assigned for
    // them.
    view = finder.findRequiredView(source, R.id.button_business_cooperation, "method 'onClick'");
    unbinder.businessCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_qr, "method 'onClick'");
    unbinder.imageQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
    unbinder.networkErrorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return their own unbinder type.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  /**
   * Keeps the views that received click listeners; unbinding clears only the fragment reference
   * and leaves those listeners attached.
   */
  protected static class FragmentUnbinder<T extends EnjoyPassFragment> implements Unbinder {
    private T target;

    View settlementFeeView;

    View businessCooperationView;

    View imageQrView;

    View networkErrorButtonView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
