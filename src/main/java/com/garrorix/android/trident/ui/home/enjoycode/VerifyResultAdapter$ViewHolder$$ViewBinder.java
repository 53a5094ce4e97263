/*
 * Binds the four TextView fields of a VerifyResultAdapter.ViewHolder by looking up each view id in
 * the source and casting the view to the field's type. bind returns an unbinder that holds the
 * target.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;

public class VerifyResultAdapter$ViewHolder$$ViewBinder<T extends VerifyResultAdapter.ViewHolder>
        implements ViewBinder<T> {

  protected static class ViewHolderUnbinder<T extends VerifyResultAdapter.ViewHolder>
            implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Unbinding only drops this reference; the holder's view fields stay set.
      target = null;
    }
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> viewHolderUnbinder = createUnbinder(target);

      View view;

      // findRequiredView throws if the id is absent from the source, with the field description in
      // its message, so the item layout must contain all four views.
      view = finder.findRequiredView(source, R.id.text_create_time, "field 'textCreateTime'");
      target.textCreateTime = finder.castView(view, R.id.text_create_time, "field 'textCreateTime'");

      view = finder.findRequiredView(source, R.id.text_status, "field 'textStatus'");
      target.textStatus = finder.castView(view, R.id.text_status, "field 'textStatus'");

      view = finder.findRequiredView(source, R.id.text_identifying_code, "field 'textIdentifyingCode'");
      target.textIdentifyingCode = finder.castView(view, R.id.text_identifying_code, "field 'textIdentifyingCode'");

      view = finder.findRequiredView(source, R.id.text_description, "field 'textDescription'");
      target.textDescription = finder.castView(view, R.id.text_description, "field 'textDescription'");

    return viewHolderUnbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }
}
