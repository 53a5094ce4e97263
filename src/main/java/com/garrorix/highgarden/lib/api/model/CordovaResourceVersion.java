package com.garrorix.highgarden.lib.api.model;

/**
 * api返回的 resource版本信息
 */
public class CordovaResourceVersion {
  /**
   * Having no SerializedName, Gson reads this from the key version.
   */
  public int version;
}
