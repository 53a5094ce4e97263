/*
 * Looks up each view that EnjoyCodeFragment needs by its id and stores it in the matching field of
 * that fragment, with findRequiredView throwing when a view is absent. Fields typed more narrowly
 * than View go through castView. The confirm button also gets a debouncing click listener that
 * forwards to the fragment's onClick. bind returns a ViewUnbinder that keeps the button and the
 * target until unbind drops the target.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.android.trident.R;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;

/**
 * The fields it writes are package-private in EnjoyCodeFragment, so this class has to stay in that
 * package.
 */
public class EnjoyCodeFragment$$ViewBinder<T extends EnjoyCodeFragment> implements ViewBinder<T> {
   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      // Created before any lookup so the confirm button can be recorded on it; subclasses can
      // override createUnbinder to return their own unbinder.
      EnjoyCodeFragment$$ViewBinder.ViewUnbinder<T> unbinder = this.createUnbinder(target);
      View view = finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
      target.toolbar = finder.castView(view, R.id.toolbar, "field \'toolbar\'");
      view = finder.findRequiredView(source, R.id.loading_bar, "field \'loadingBar\'");
      target.loadingBar = finder.castView(view, R.id.loading_bar, "field \'loadingBar\'");
      view = finder.findRequiredView(source, R.id.text_loading, "field \'textLoading\'");
      target.textLoading = finder.castView(view, R.id.text_loading, "field \'textLoading\'");
      view = finder.findRequiredView(source, R.id.text_status, "field \'textStatus\'");
      target.textStatus = finder.castView(view, R.id.text_status, "field \'textStatus\'");
      view = finder.findRequiredView(source, R.id.text_description, "field \'textDescription\'");
      target.textDescription = finder.castView(view, R.id.text_description, "field \'textDescription\'");
      view = finder.findRequiredView(source, R.id.text_price, "field \'textPrice\'");
      target.textPrice = finder.castView(view, R.id.text_price, "field \'textPrice\'");
      // The description names both the field and the click method, so an error for a missing
      // button mentions both uses.
      view = finder.findRequiredView(source, R.id.button_confirm, "field \'buttonConfirm\' and method \'onClick\'");
      target.buttonConfirm = finder.castView(view, R.id.button_confirm, "field \'buttonConfirm\'");
      unbinder.buttonConfirmView = view;
      // The debouncing listener drops a tap that arrives before the previous tap has been handled,
      // so a quick double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onClick(clickedView);
         }
      });
      // These three fields are plain View, so the found view is stored without castView.
      target.containerVerifyResult = finder.findRequiredView(source, R.id.container_verify_result, "field \'containerVerifyResult\'");
      target.containerVerify = finder.findRequiredView(source, R.id.container_verify, "field \'containerVerify\'");
      view = finder.findRequiredView(source, R.id.recycler_view, "field \'recyclerView\'");
      target.recyclerView = finder.castView(view, R.id.recycler_view, "field \'recyclerView\'");
      view = finder.findRequiredView(source, R.id.view_input_enjoy_code, "field \'viewInputEnjoyCode\'");
      target.viewInputEnjoyCode = finder.castView(view, R.id.view_input_enjoy_code, "field \'viewInputEnjoyCode\'");
      target.viewSplitLine = finder.findRequiredView(source, R.id.view_split_line, "field \'viewSplitLine\'");
      return unbinder;
   }

   protected EnjoyCodeFragment$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
      return new EnjoyCodeFragment$$ViewBinder.ViewUnbinder<>(target);
   }

   protected static class ViewUnbinder<T extends EnjoyCodeFragment> implements Unbinder {
      View buttonConfirmView;
      private T target;

      protected ViewUnbinder(T target) {
         this.target = target;
      }

      @Override
      public void unbind() {
         // Only the fragment reference held here is released.
         target = null;
      }
   }
}
