/*
 * Converts dp to pixels with TypedValue.applyDimension; for example, 16 dp at density 2.0 gives
 * 32.0, unrounded.
 */
package com.garrorix.android.trident.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtils {

  private DisplayUtils() {
  }

  /**
   * dp to pixels at the screen's density.
   */
  public static float dpToPx(Resources resources, float dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
  }
}
