package com.garrorix.highgarden.lib.api.model;

/**
 * Response of MetaService.getPushTags.
 */
public class PushTagResult {
}
