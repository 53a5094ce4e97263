package com.garrorix.highgarden.lib.api.model;

/**
 * Response of UserService.getNotificationUnreadCount.
 */
public class NotificationUnreadCountResult {
}
