/*
 * Binds QRCodeScanActivity's scanner view and toolbar by id from the source, casting each to its
 * field type. Both are required, so a layout missing either id fails the bind. The returned holder
 * keeps only the activity.
 */
package com.garrorix.android.trident.ui.home.qrcode;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garrorix.android.trident.R;

public class QRCodeScanActivity$$ViewBinder<T extends QRCodeScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    BindingHolder<T> holder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_qrcode, "field 'viewQRCode'");
    target.viewQRCode = finder.castView(view, R.id.view_qrcode, "field 'viewQRCode'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    return holder;
  }

  protected BindingHolder<T> createUnbinder(T target) {
    return new BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends QRCodeScanActivity> implements Unbinder {
    private T target;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Clearing the reference leaves the activity's view fields set.
      target = null;
    }

  }
}
