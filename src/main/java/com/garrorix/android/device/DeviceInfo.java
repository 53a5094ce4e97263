/*
 * Produces a device identifier as the SHA-1 hex of the IMEI, SIM serial and Android ID joined
 * together, skipping any empty part. getMixedDeviceId returns the value saved in the package-named
 * SharedPreferences if one is present. Otherwise it builds one, and it saves it only when
 * READ_PHONE_STATE is granted. The IMEI and SIM getters return an empty string without that
 * permission.
 */
package com.garrorix.android.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garrorix.android.prefs.StringPreference;

import java.util.Random;

public class DeviceInfo {

    /**
     * 生成唯一 deviceId
     *
     * @param context   上下文
     * @return  唯一 deviceId
     */
    public static String getMixedDeviceId(Context context) {

        StringPreference idPreference = new StringPreference(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE),
                "android_mixed_device_id", "");

        String deviceId;
        if (idPreference.exists()) {
            deviceId = idPreference.get();
        } else if(!hasPermission(Manifest.permission.READ_PHONE_STATE, context)){
            // Without the phone permission the id comes from the Android ID alone and is returned
            // without being saved, so later calls build it again.
            deviceId = buildDeviceId(context, null, null);
        } else {
            String imei = getImei(context);
            String simSerial = getSimSerial(context);
            String builtId = buildDeviceId(context, imei, simSerial);
            // Reading back right after put returns the new value, since apply() updates the
            // in-memory preferences at once.
            idPreference.put(builtId);
            deviceId = idPreference.get();
        }
        return deviceId;
    }

    private static String buildDeviceId(Context context, String imei, String simSerial) {
        StringBuilder id = new StringBuilder();

        if (!TextUtils.isEmpty(imei)) {
            id.append(imei);
        }

        if (!TextUtils.isEmpty(simSerial)) {
            id.append(simSerial);
        }

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (!TextUtils.isEmpty(androidId)) {
            id.append(androidId);
        }

        String joined = id.toString();

        // If all three parts are empty, the hash input is a random double, so the id differs on
        // each call unless it is stored.
        return Hashes.sha1(TextUtils.isEmpty(joined) ? String.valueOf(new Random().nextDouble()) : joined);
    }

    public static String getImei(Context context) {
        if (hasPermission(Manifest.permission.READ_PHONE_STATE, context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getDeviceId();
        } else {
            return "";
        }
    }

    public static String getSimSerial(Context context) {
        if (hasPermission(Manifest.permission.READ_PHONE_STATE, context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getSimSerialNumber();
        } else {
            return "";
        }
    }

    private static boolean hasPermission(String permission, Context context) {
        return (android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

}
