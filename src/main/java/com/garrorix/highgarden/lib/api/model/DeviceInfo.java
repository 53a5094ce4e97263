package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.io.Serializable;

/**
 * 目前统计设备信息的字段
 */
public class DeviceInfo implements Serializable {
    @c_2(a = "is_root")
    public final Boolean isRoot;

    @c_2(a = "rom_version")
    public final String romVersion;

    @c_2(a = "rom_name")
    public final String romName;

    @c_2(a = "launcher_name")
    public final String launcherName;

    @c_2(a = "cpu")
    public final String cpu;

    @c_2(a = "screen")
    public final String screen;

    @c_2(a = "mac")
    public final String mac;

    @c_2(a = "imei")
    public final String imei;

    @c_2(a = "memory_size")
    public final Long memorySize;

    @c_2(a = "sdcard_size")
    public final Long sdcardSize;

    @c_2(a = "android_id")
    public final String androidId;

    @c_2(a = "imsi")
    public final String imsi;


    /**
     * All values are passed in once and kept in final fields. Boolean and Long are boxed, so
     * callers may pass null where a value is unknown, and toString then prints "null".
     */
    public DeviceInfo(Boolean isRoot , String romVersion, String romName, String launcherName, String cpu, String screen,
                      String mac, String imei, Long memorySize,
                      Long sdcardSize, String androidId, String imsi) {
        this.isRoot = isRoot;
        this.romVersion = romVersion;
        this.romName = romName;
        this.launcherName = launcherName;
        this.cpu = cpu;
        this.screen = screen;
        this.mac = mac;
        this.imei = imei;
        this.memorySize = memorySize;
        this.sdcardSize = sdcardSize;
        this.androidId = androidId;
        this.imsi = imsi;
    }

    /**
     * Prints every field, including the device identifiers, so the output carries whatever
     * identifiers were passed in.
     */
    @Override
    public String toString() {

        return "DeviceInfo{" +
                "isRoot=" + isRoot +
                ", romVersion='" + romVersion + '\'' +
                ", romName='" + romName + '\'' +
                ", launcherName='" + launcherName + '\'' +
                ", cpu='" + cpu + '\'' +
                ", screen='" + screen + '\'' +
                ", mac='" + mac + '\'' +
                ", imei='" + imei + '\'' +
                ", memorySize=" + memorySize +
                ", sdcardSize=" + sdcardSize +
                ", androidId='" + androidId + '\'' +
                ", imsi='" + imsi + '\'' +
                '}';
    }
}
