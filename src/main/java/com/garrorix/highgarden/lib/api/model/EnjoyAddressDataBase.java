package com.garrorix.highgarden.lib.api.model;

/**
 * The whole region tree returned by AddressService.getAddressDatabase.
 */
public class EnjoyAddressDataBase {
}
