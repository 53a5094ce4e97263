package com.garrorix.highgarden.lib.api.model;

/**
 * Config center settings returned by ConfigService.getEnjoySettings.
 */
public class EnjoySettings {
}
