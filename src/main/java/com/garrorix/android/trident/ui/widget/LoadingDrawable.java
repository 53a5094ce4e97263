/*
 * Animates a logo sweep. The logo bitmap is drawn through two bitmap shaders, one tinted light and
 * one dark, split vertically at progress. An endlessly repeating animator moves progress from 0 to
 * the logo width every 800 ms and swaps the tints on each repeat, so the colours sweep back and
 * forth. start, stop and isRunning map onto that animator. Every update calls invalidateSelf,
 * which repaints only when a callback is set.
 */
package com.garrorix.android.trident.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.garrorix.android.trident.R;

public class LoadingDrawable extends Drawable implements Animatable {

  private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private Bitmap logoBitmap;

  private int lightColor = Color.LTGRAY;
  private int darkColor = Color.BLACK;

  private boolean flipped = false;
  private float progress;

  private ValueAnimator animator;

  public LoadingDrawable(Context context) {
    logoBitmap = BitmapFactory
        .decodeResource(context.getResources(), R.drawable.pic_loading_logo);

    leftPaint.setShader(new BitmapShader(logoBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    rightPaint
        .setShader(new BitmapShader(logoBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

    // SRC_IN keeps the logo's alpha and replaces its colour, so only the logo shape is tinted.
    applyColorFilter(leftPaint, lightColor);
    applyColorFilter(rightPaint, darkColor);

    animator = createAnimator();

  }

  private ValueAnimator createAnimator() {
    ValueAnimator instance = ValueAnimator.ofFloat(0, logoBitmap.getWidth());
    instance.setDuration(800);
    instance.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidateSelf();
      }
    });
    instance.addListener(new AnimatorListenerAdapter() {
      // Swap the two colors on every repeat.
      @Override
      public void onAnimationRepeat(Animator animation) {
        // flipped records which paint has the dark tint: false means rightPaint, true means
        // leftPaint.
        if (flipped) {
          flipped = false;
          applyColorFilter(leftPaint, lightColor);
          applyColorFilter(rightPaint, darkColor);
        } else {
          flipped = true;
          applyColorFilter(leftPaint, darkColor);
          applyColorFilter(rightPaint, lightColor);
        }
        invalidateSelf();
      }
    });
    instance.setRepeatCount(ValueAnimator.INFINITE);
    instance.setInterpolator(new AccelerateDecelerateInterpolator());
    return instance;
  }

  private void applyColorFilter(Paint paint, int color) {
    paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
  }

  @Override
  public void draw(Canvas canvas) {

    if (getBounds().isEmpty()) {
      return;
    }

    int width = getBounds().width();
    // Both offsets use the bounds width, so the logo is centred in a square as wide as the bounds.
    // For width 120 and a 60 px logo, the translation is 30, 30.
    canvas.translate((width - logoBitmap.getWidth()) / 2f, (width - logoBitmap.getHeight()) / 2f);

    // Shaders map in canvas coordinates, so translating first keeps the bitmap aligned with these
    // rects. When progress is 0, rightPaint covers the whole logo.
    canvas.drawRect(0, 0, progress, logoBitmap.getHeight(), leftPaint);
    canvas.drawRect(progress, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), rightPaint);
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
  }

  @Override
  public int getOpacity() {
    return PixelFormat.UNKNOWN;
  }

  @Override
  public void start() {
    animator.start();
  }

  @Override
  public void stop() {
    // end jumps to the final value, so progress becomes the logo width and the last frame shows
    // only leftPaint's tint.
    animator.end();
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }
}
