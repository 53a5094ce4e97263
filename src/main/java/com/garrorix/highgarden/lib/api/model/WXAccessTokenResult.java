package com.garrorix.highgarden.lib.api.model;

/**
 * Response of OrderService.getAccessToken.
 */
public class WXAccessTokenResult {
}
