package com.garrorix.highgarden.lib.api.model;

/**
 * Response of AddressService.getLastUpdateTime.
 */
public class AddressLastUpdateResult {
}
