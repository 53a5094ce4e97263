/*
 * Formats cents as whole units using float division by 100: 300 gives "3", 250 gives "2.5".
 */
package com.garrorix.android.trident.util;

import java.util.Locale;

public final class AmountFormatter {
  public static String formatCents(int cents) {
    float dollar = cents / 100f;
    if (dollar == (int) dollar) {
      return String.format(Locale.CHINA, "%d", (int) dollar);
    } else {
      return String.format(Locale.CHINA, "%s", dollar);
    }
  }
}
