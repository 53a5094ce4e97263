package com.garrorix.highgarden.lib.api.model;

/**
 * Response of MetaService.fixLocation.
 */
public class FixLocationResult {
}
