/*
 * Splits a string into groups of four joined by a separator: "1234567890" with " " gives "1234
 * 5678 90"; null or empty input gives "".
 */
package com.garrorix.android.trident.util;

import com.garrorix.android.common.StringUtils;

public class GroupingFormatter {

  public static String insertSeparators(String input, String separator) {
    if (StringUtils.isEmpty(input)) {
      return "";
    }

    StringBuilder builder = new StringBuilder();
    int groupingSize = 4;
    for (int i = 0; i < input.length(); i += groupingSize) {
      if (i != 0 && i % groupingSize == 0) {
        builder.append(separator);
      }
      int length = input.length();
      // The last group takes whatever remains, one to four characters.
      builder.append(input.substring(i, length - i > groupingSize ? i + groupingSize : length));
    }
    return builder.toString();
  }
}
