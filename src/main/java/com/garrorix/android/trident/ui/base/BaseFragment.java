/*
 * Base fragment that requires its host activity to implement Producer, gets injection components
 * from it, and sends Back key releases to an overridable hook. The lifecycle fixes the order:
 * onAttach checks the host, then onActivityCreated installs the key listener and calls refresh.
 */
package com.garrorix.android.trident.ui.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.garrorix.android.trident.core.component.Producer;
import com.garrorix.android.trident.core.component.Refreshable;

public abstract class BaseFragment extends Fragment implements Refreshable {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setupBackKeyListener();
    refresh();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails at attach time because getComponent later casts the host activity to Producer.
    if (!(activity instanceof Producer)) {
      String msg = activity.getClass().getName() + " must implement Producer\n";
      throw new IllegalStateException(msg);
    }
  }

  protected <C> C getComponent(Class<C> componentType) {
    // Class.cast throws ClassCastException if the host's component is not of the requested type.
    return componentType.cast(((Producer) getActivity()).get());
  }

  /**
   * 监听 Back 键事件
   */
  protected void setupBackKeyListener() {
    // getView is null when onCreateView made no view; then Back presses are not intercepted.
    if (getView() != null) {
      // The view must be focusable and focused to receive key events.
      getView().setFocusableInTouchMode(true);
      getView().requestFocus();
      getView().setOnKeyListener(new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
          //noinspection SimplifiableIfStatement
          if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return onBackKeyPressed();
          }
          return false;
        }
      });
    }
  }

  /**
   * Returning false leaves the Back event unconsumed, so the activity handles it as usual.
   */
  protected boolean onBackKeyPressed() {
    return false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * 在 Activity 创建后调用，默认为空
   */
  @Override
  public void refresh() {
  }
}
