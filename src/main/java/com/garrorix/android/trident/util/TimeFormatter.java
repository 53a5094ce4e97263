/*
 * Formats epoch milliseconds in the device's default time zone; a new SimpleDateFormat on each
 * call means no formatter is shared between threads.
 */
package com.garrorix.android.trident.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatter {

  private TimeFormatter() {
  }

  /**
   * Epoch milliseconds as local "yyyy-MM-dd HH:mm".
   */
  public static String format(long time) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
  }
}
