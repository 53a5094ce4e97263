package com.garrorix.android.trident.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web pages in the browser.
 */
public final class WebNavigator {

  static final String BUSINESS_COOPERATION_URL = "https://www.example/business-cooperation";

  private WebNavigator() {
  }

  /**
   * The business cooperation (商务合作) page.
   */
  public static void openBusinessCooperation(Activity activity) {
    // startActivity throws ActivityNotFoundException if no installed app handles a web link.
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BUSINESS_COOPERATION_URL)));
  }
}
