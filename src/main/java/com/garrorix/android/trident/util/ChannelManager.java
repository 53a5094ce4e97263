/*
 * Finds the distribution channel name, preferring a value cached in SharedPreferences and
 * otherwise scanning the installed APK for a META-INF entry named rbchannel_…, then caching what
 * it finds. The cache key includes the version code, so each app version scans its APK once and
 * never reuses another version's value.
 */
package com.garrorix.android.trident.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.garrorix.android.common.StringUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import logging.core.Logger;

public class ChannelManager {

  private final Context context;

  private final SharedPreferences preferences;

  private final String preferenceKey;

  public ChannelManager(Context context, SharedPreferences sharedPreferences, int versionCode) {
    this.context = context;
    this.preferences = sharedPreferences;
    this.preferenceKey = "rbchannel_version_" + versionCode;
  }

  private static String readMetaValue(Context context, String prefix) {
    String sourceApk = context.getApplicationInfo().sourceDir;
    String result = "";
    prefix = "META-INF/" + prefix;
    ZipFile zipFile = null;

    try {
      zipFile = new ZipFile(sourceApk);
      Enumeration<?> entries = zipFile.entries();

      while (entries.hasMoreElements()) {
        ZipEntry entry = (ZipEntry) entries.nextElement();
        String entryName = entry.getName();
        // Only the first matching entry counts; zip entry order decides if several exist.
        if (entryName.startsWith(prefix)) {
          result = entryName;
          break;
        }
      }
    } catch (IOException e) {
      Logger.error(e, "failed");
    } finally {
      if (zipFile != null) {
        try {
          zipFile.close();
        } catch (IOException e) {
          Logger.error(e, "failed");
        }

      }
    }

    // The text after the first underscore is the channel: "META-INF/rbchannel_abc" gives "abc" and
    // "META-INF/rbchannel_a_b" gives "a_b"; with no match result stays "", split yields one part,
    // and "" is returned.
    String[] split = result.split("_");
    if (split != null && split.length >= 2) {
      return result.substring(split[0].length() + 1);
    }
    return "";
  }

  public String getChannel() {
    // Scanning the APK is file I/O, so a main-thread call only logs a warning and still proceeds.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      Logger.warn("you should call the method off main thread.");
    }
    return resolveChannel("unknown");
  }

  /**
   * An empty result from the APK is not saved, so later calls scan the APK again and return
   * defaultValue each time.
   */
  public String resolveChannel(String defaultValue) {
    String value = defaultValue;
    String channel = loadSavedChannel();
    if (!StringUtils.isEmpty(channel)) {
      Logger.debug("## get channel name from shared preferences");
      value = channel;
    } else {
      channel = readMetaValue(context, "rbchannel");
      if (!StringUtils.isEmpty(channel)) {
        Logger.debug("## get channel name from apk file and save it to shared preferences");
        saveChannel(channel);
        value = channel;
      } else {
        Logger.info("can't find channel name from apk file");
      }
    }
    return value;
  }

  private void saveChannel(String value) {
    if (value != null) {
      preferences.edit().putString(preferenceKey, value).apply();
    }
  }

  private String loadSavedChannel() {
    return preferences.getString(preferenceKey, "");
  }
}
