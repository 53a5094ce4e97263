package com.garrorix.android.device2;

/**
 * 获取设备信息
 */
public interface AppSettings {

    /**
     * 获取用户设备ID
     *
     * @return the device id
     */
    String getDeviceId();
}
