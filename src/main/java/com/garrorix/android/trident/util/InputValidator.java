package com.garrorix.android.trident.util;

import java.util.regex.Pattern;

/**
 * Checks the login account: an email address or a mainland mobile number.
 */
public final class InputValidator {

  private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

  /**
   * 11 digits starting with 1.
   */
  private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

  private InputValidator() {
  }

  public static boolean isEmail(String text) {
    // A null text gives false instead of throwing.
    return text != null && EMAIL.matcher(text).matches();
  }

  public static boolean isPhone(String text) {
    // Digits only: spaces, dashes or a country prefix make it fail.
    return text != null && PHONE.matcher(text).matches();
  }
}
