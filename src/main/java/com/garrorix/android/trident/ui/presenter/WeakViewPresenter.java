/*
 * Keeps the view through a weak reference so the presenter doesn't keep a discarded view alive.
 * getView can return null at any time, so callers check isViewAttached first.
 */
package com.garrorix.android.trident.ui.presenter;

import java.lang.ref.WeakReference;

public class WeakViewPresenter<V extends BaseView> {

  private WeakReference<V> viewRef;

  public void attachView(V view) {
    // Replaces any earlier view without clearing its reference first.
    viewRef = new WeakReference<>(view);
  }

  protected V getView() {
    return viewRef == null ? null : viewRef.get();
  }

  protected boolean isViewAttached() {
    return viewRef != null && viewRef.get() != null;
  }

  public void detachView(boolean retainInstance) {
    if (viewRef != null) {
      viewRef.clear();
      viewRef = null;
    }
  }
}
