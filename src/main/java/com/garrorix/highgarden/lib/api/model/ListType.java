package com.garrorix.highgarden.lib.api.model;

/**
 * Order list filter sent as the list_type query of OrderService.getOrderList.
 */
public enum ListType {
}
