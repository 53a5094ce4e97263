package com.garrorix.highgarden.lib.api.model;

/**
 * One entry of a product's menu, listed in ProductAdditional.
 */
public class DealMenuItem {
}
