package com.garrorix.highgarden.lib.api.model;

/**
 * Response of OrderService.getOrderStatus.
 */
public class OrderState {
}
