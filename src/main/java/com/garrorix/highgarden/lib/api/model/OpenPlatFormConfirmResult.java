package com.garrorix.highgarden.lib.api.model;

/**
 * Response of OAuthService.signUpRx.
 */
public class OpenPlatFormConfirmResult {
}
