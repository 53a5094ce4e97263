package com.garrorix.highgarden.lib.api.model;

/**
 * One highlight of a product, listed in ProductAdditional.
 */
public class DealLightSpot {
}
