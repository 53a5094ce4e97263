/*
 * Wraps the notification list found under the JSON key result, together with last_query_time, as
 * Gson deserializes a notification response.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 通知Result
 */

public class GarrorixNotificationResult {
  /**
   * Stays null rather than empty when the JSON has no result key.
   */
  @SerializedName("result")
  private List<GarrorixNotification> notifications;

  @SerializedName("last_query_time")
  private long lastQueryTime;

  /**
   * This output includes each notification's own toString, which GarrorixNotification does not
   * override.
   */
  @Override
  public String toString() {
    // A null list is printed as the text null, because string concatenation converts null that
    // way.
    return "GarrorixNotificationResult{" +
        "notifications=" + notifications +
        ", lastQueryTime=" + lastQueryTime +
        '}';
  }

  public List<GarrorixNotification> getNotifications() {
    return notifications;
  }

  public void setNotifications(List<GarrorixNotification> notifications) {
    this.notifications = notifications;
  }


  public long getLastQueryTime() {
    return lastQueryTime;
  }

  public void setLastQueryTime(long lastQueryTime) {
    this.lastQueryTime = lastQueryTime;
  }
}
