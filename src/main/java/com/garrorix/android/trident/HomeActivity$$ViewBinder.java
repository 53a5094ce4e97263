/*
 * Binds HomeActivity's tab layout view to its tabLayout field and returns an unbinder that keeps
 * the activity until unbind is called.
 */
package com.garrorix.android.trident;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // findRequiredView needs a tab_layout view inside source, which is why HomeActivity binds only
    // after setContentView.
    HomeActivityUnbinder<T> unbinder = createUnbinder(target);
      //先获取tablayout的view
    View view = finder.<View>findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    // 在view中找到id
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    return unbinder;
  }

  /** Creates a unbinder for the target. **/
  protected HomeActivityUnbinder<T> createUnbinder(T target) {
    return new HomeActivityUnbinder<>(target);
  }

  /**
   * Holds only the target; unbind lets go of it.
   */
  protected static class HomeActivityUnbinder<T extends HomeActivity> implements Unbinder {
    private T target;

    protected HomeActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Drops only this unbinder's own reference to the activity; the tabLayout field set by bind
      // stays as it is.
      target = null;
    }
  }
}
