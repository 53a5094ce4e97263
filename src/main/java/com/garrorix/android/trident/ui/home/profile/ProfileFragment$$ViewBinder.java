/*
 * Wires ProfileFragment's views from a source looked up through a Finder. Each required view is
 * found by id, cast to its field's type and stored on the fragment, and the logout button gets a
 * click listener that calls the fragment's onClick. The returned holder keeps the button and the
 * fragment until unbind clears the fragment reference.
 */
package com.garrorix.android.trident.ui.home.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    BindingHolder<T> holder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent, so each of these
    // views must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.text_version, "field 'textVersion'");
    target.textVersion = finder.castView(view, R.id.text_version, "field 'textVersion'");
    view = finder.findRequiredView(source, R.id.text_restaurant_name, "field 'textRestaurantName'");
    target.textRestaurantName = finder.castView(view, R.id.text_restaurant_name, "field 'textRestaurantName'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.findRequiredView(source, R.id.button_logout, "method 'onClick'");
    holder.logoutButton = view;
    // The debouncing listener ignores further clicks until its reset runs, so a quick double tap
    // opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    return holder;
  }

  protected BindingHolder<T> createUnbinder(T target) {
    return new BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends ProfileFragment> implements Unbinder {
    View logoutButton;
    
    private T target;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Only the fragment reference is cleared; the listener stays attached to the button.
      target = null;
    }

  }
}
