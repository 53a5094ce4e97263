/*
 * A round loading indicator: a FrameLayout whose oval white background is the circle, with a
 * LoadingDrawable painted over it in onDraw. From Lollipop on the shadow comes from elevation;
 * earlier, a ShadowOvalShape draws it on a software layer. The drawable runs while attached and
 * restarts on show. Any non-visible setVisibility first fades the view out over 300 ms. The
 * drawable's bounds follow the measured size, and verifyDrawable lets its invalidations repaint
 * the view.
 */
package com.garrorix.android.trident.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EnjoyProgressbar extends FrameLayout {

  private LoadingDrawable loadingDrawable;
  private int shadowRadius;

  public EnjoyProgressbar(Context context) {
    this(context, null);
  }

  public EnjoyProgressbar(Context context, AttributeSet attrs) {
    super(context, attrs);

    float density = getContext().getResources().getDisplayMetrics().density;
    // Sizes scale with density. At density 2 the circle is 108 px across, the shadow radius 7 px,
    // and the vertical offset 3 px after truncation.
    int circleDiameter = (int) (27 * density * 2);
    int shadowYOffset = (int) (1.75f * density);
    int shadowXOffset = (int) (0f * density);
    shadowRadius = (int) (3.5f * density);

    ShapeDrawable circle;
    if (isLollipopOrLater()) {
      circle = new ShapeDrawable(new OvalShape());
      ViewCompat.setElevation(this, 4 * density);
    } else {
      OvalShape oval = new ShadowOvalShape(shadowRadius, circleDiameter);
      circle = new ShapeDrawable(oval);
      // The shadow layer is only drawn with software rendering.
      ViewCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, circle.getPaint());
      circle.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, 0x1e000000);

      // Insets any child views by shadowRadius on every side.
      setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius);
    }

    circle.getPaint().setColor(Color.WHITE);
    setBackgroundDrawable(circle);

    loadingDrawable = new LoadingDrawable(getContext());
    // With this view as callback, the drawable's invalidateSelf reaches this view.
    loadingDrawable.setCallback(this);
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    // Without accepting loadingDrawable here, View ignores its invalidation requests and the
    // animation does not repaint.
    return who == loadingDrawable || super.verifyDrawable(who);
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // LoadingDrawable centres its logo from these bounds, so they must be set before the first
    // draw. They are refreshed on every measure pass.
    loadingDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
  }

  private boolean isLollipopOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The logo is painted here, above the background circle that View.draw paints before onDraw.
    loadingDrawable.draw(canvas);
  }

  @Override
  public void setVisibility(final int visibility) {
    if (visibility != VISIBLE) {
      // Alpha is reset to 1 so the fade always starts opaque. The real visibility change waits for
      // the animation end, where alpha is restored so a later show is not invisible.
      setAlpha(1);
      animate()
        .alpha(0)
        .setDuration(300)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            setAlpha(1);
            EnjoyProgressbar.super.setVisibility(visibility);
          }
        });
    } else {
      // A fade still running from hide() is dropped without its listener, so it cannot hide the
      // view again. The animation is started again on show but not stopped on hide.
      animate().setListener(null).cancel();
      setAlpha(1);
      if (!loadingDrawable.isRunning()) {
        loadingDrawable.start();
      }
      super.setVisibility(visibility);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!loadingDrawable.isRunning()) {
      loadingDrawable.start();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the endless animator while the view is off the window.
    loadingDrawable.stop();
  }

  public void hide() {
    setVisibility(GONE);
  }

  public void show() {
    setVisibility(VISIBLE);
  }

  /**
   * Draws the pre-Lollipop circle with its own shadow: a gradient-filled circle first, then the
   * smaller body on top.
   */
  private class ShadowOvalShape extends OvalShape {
    private RadialGradient gradient;
    private Paint shadowPaint;
    private int diameter;

    public ShadowOvalShape(int shadowRadius, int circleDiameter) {
      shadowPaint = new Paint();
      EnjoyProgressbar.this.shadowRadius = shadowRadius;
      diameter = circleDiameter;
      // CLAMP extends the gradient's last colour beyond shadowRadius from its centre.
      gradient = new RadialGradient(diameter / 2, diameter / 2,
          EnjoyProgressbar.this.shadowRadius, new int[]{
          0x3d000000, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
      shadowPaint.setShader(gradient);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
      final int viewWidth = EnjoyProgressbar.this.getWidth();
      final int viewHeight = EnjoyProgressbar.this.getHeight();
      // At density 2 the shadow circle has radius 54 + 7 = 61 px and the body 54 px, so a 7 px
      // ring of shadow shows around the body.
      canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter / 2 + EnjoyProgressbar.this.shadowRadius), shadowPaint);
      canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter / 2), paint);
    }
  }
}
