package com.garrorix.highgarden.lib.api.model;

/**
 * Response of OrderService.getSignContentAndValid.
 */
public class SignResult {
}
