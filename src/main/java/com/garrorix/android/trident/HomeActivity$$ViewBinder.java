package com.garrorix.android.trident;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements c_2<T> {
  @Override public Unbinder a(final b_2 finder, final T target, Object source) {
    // The unbinder is created before the view lookup and returned after the field is assigned.
    HomeActivityUnbinder<T> unbinder = createUnbinder(target);
      //先获取tablayout的view
    View view = finder.<View>a(source, R.id.tab_layout, "field 'tabLayout'");
    // 在view中找到id
    target.tabLayout = finder.a(view, R.id.tab_layout, "field 'tabLayout'");
    return unbinder;
  }

  /** Creates a unbinder for the target. **/
  protected HomeActivityUnbinder<T> createUnbinder(T target) {
    return new HomeActivityUnbinder<>(target);
  }

  /**
   * Holds only the target. This class declares no unbinding logic of its own.
   */
  protected static class HomeActivityUnbinder<T extends HomeActivity> implements Unbinder {
    private T target;

    protected HomeActivityUnbinder(T target) {
      this.target = target;
    }
  }
}
