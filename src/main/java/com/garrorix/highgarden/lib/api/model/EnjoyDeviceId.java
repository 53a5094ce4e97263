package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

public class EnjoyDeviceId {

    @c_2(a = "enjoy_device_id")
    public final String deviceId;


    /**
     * Holds the device id under the key enjoy_device_id.
     */
    public EnjoyDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
