package com.garrorix.highgarden.lib.api.model.upyun;

/**
 * Upload info wrapped by UpyunInfoResult.
 */
public class UpyunInfo {
}
