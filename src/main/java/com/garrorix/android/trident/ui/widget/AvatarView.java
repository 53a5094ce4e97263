/*
 * An ImageView that is always laid out as a square whose side is the measured width, and whose
 * picasso field is filled by injection during construction. It starts non-clickable, and setting
 * an avatar listener makes it clickable and routes clicks to that listener.
 */
package com.garrorix.android.trident.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.garrorix.android.trident.TridentApplication;

public class AvatarView extends ImageView {

  Picasso picasso;
  private OnAvatarClickListener avatarClickListener;

  public AvatarView(Context context) {
    this(context, null);
  }

  public AvatarView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public AvatarView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }


  private void init() {
    // Injection runs inside the constructor, so picasso is set before any caller can use the view.
    TridentApplication.get(getContext()).getComponent().injectAvatarView(this);
    setClickable(false);
  }

  /**
   * The click handler calls the listener captured here, not the field. Passing null still leaves
   * the view clickable, but clicks then do nothing.
   */
  public void setOnAvatarClickListener(final OnAvatarClickListener listener) {
    this.avatarClickListener = listener;
    setClickable(true);
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onAvatarClick();
        }
      }
    });
  }

  // Square view: the height follows the measured width.
  @SuppressWarnings("SuspiciousNameCombination")
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // getDefaultSize gives the spec size for AT_MOST and EXACTLY and 0 for UNSPECIFIED. For
    // example, a width spec of EXACTLY 120 with a height spec of AT_MOST 500 ends as 120 by 120.
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    int childWidthSize = getMeasuredWidth();
    widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
    heightMeasureSpec = widthMeasureSpec;
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    // Redraws at once so a new drawable state such as pressed becomes visible.
    invalidate();
  }

  public interface OnAvatarClickListener {
    void onAvatarClick();
  }
}
