package com.garrorix.highgarden.lib.api.model;

/**
 * Payment kind of a PayChannel, read from its "type" key.
 */
public enum PaymentType {
}
