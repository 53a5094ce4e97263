package com.garrorix.highgarden.lib.api.model;

/**
 * Response of OAuthService.resetPasswordToken.
 */
public class ForgetPasswordTokenResult {
}
