/*
 * Notification record that Gson fills from JSON: an id, text, a notification type, a redirect type
 * with its target, a creation time and an optional extension. It implements Serializable, as does
 * its nested Extension, so it can go through Java object serialization.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 通知
 */

public class GarrorixNotification implements Serializable {

  @SerializedName("notification_id")
  private long notificationId;

  @SerializedName("text")
  private String text;

  @SerializedName("notification_type")
  private NotificationType type;

  @SerializedName("redirect_type")
  private RedirectType redirectType;

  /**
   * The JSON key is redirect_uri, while the field and its getter are called redirect.
   */
  @SerializedName("redirect_uri")
  private String redirect;

  @SerializedName("create_at")
  private long createAt;


  public RedirectType getRedirectType() {
    return redirectType;
  }

  public String getRedirect() {
    return redirect;
  }

  public long getNotificationId() {
    return notificationId;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public NotificationType getType() {
    return type;
  }

  public void setType(NotificationType type) {
    this.type = type;
  }

  public long getCreateAt() {
    return createAt;
  }

  /**
   * This field is public and has no getter, and it stays null when the JSON has no extension key.
   */
  @SerializedName("extension")
  public Extension extension;


  /**
   * Static and Serializable, so a notification whose extension is set serializes with it.
   */
  public static class Extension implements Serializable {

    @SerializedName("sub_product_id")
    public long subProductId;
  }
}
