/*
 * Holds a fixed snapshot of device facts that Gson writes under the keys in SerializedName, and it
 * can also be Java-serialized because it implements Serializable. These facts cover root state,
 * ROM, launcher, CPU, screen, hardware and SIM identifiers, and memory and storage sizes. All
 * fields are final and set once by the constructor.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 目前统计设备信息的字段
 */
public class DeviceInfo implements Serializable {
    /**
     * Boxed types such as Boolean and Long let a value be absent; under Gson's default settings a
     * null field is left out of the output.
     */
    @SerializedName("is_root")
    public final Boolean isRoot;

    @SerializedName("rom_version")
    public final String romVersion;

    @SerializedName("rom_name")
    public final String romName;

    @SerializedName("launcher_name")
    public final String launcherName;

    @SerializedName("cpu")
    public final String cpu;

    @SerializedName("screen")
    public final String screen;

    @SerializedName("mac")
    public final String mac;

    @SerializedName("imei")
    public final String imei;

    @SerializedName("memory_size")
    public final Long memorySize;

    @SerializedName("sdcard_size")
    public final Long sdcardSize;

    @SerializedName("android_id")
    public final String androidId;

    @SerializedName("imsi")
    public final String imsi;


    /**
     * Arguments are positional and most are Strings, so swapping two of them still compiles but
     * sends values under the wrong keys.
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
     * Prints every field, including mac, imei, imsi and androidId, so the result carries device
     * identifiers.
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
