package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.io.Serializable;

/**
 * 通知
 */

public class GarrorixNotification implements Serializable {

  @c_2(a = "notification_id")
  private long notificationId;

  @c_2(a = "text")
  private String text;

  @c_2(a = "notification_type")
  private NotificationType type;

  @c_2(a = "redirect_type")
  private RedirectType redirectType;

  @c_2(a = "redirect_uri")
  private String redirect;

  @c_2(a = "create_at")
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
   * The nested Extension is an inner class, not a static one, so each instance is bound to an
   * enclosing notification.
   */
  @c_2(a = "extension")
  public Extension extension;


  /**
   * Because it is non-static, this class has an implicit reference to the enclosing
   * GarrorixNotification. It does not implement Serializable itself, so serializing a notification
   * whose extension is set would fail.
   */
  public class Extension {

    @c_2(a = "sub_product_id")
    public long subProductId;
  }
}
