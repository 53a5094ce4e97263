package com.garrorix.android.device2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.gson.JsonObject;
import com.garrorix.android.common.StringUtils;
import com.garrorix.android.prefs.StringPreference;
import com.garrorix.android.device.DeviceInfo;
import com.garrorix.highgarden.lib.api.model.EnjoyDeviceId;
import com.garrorix.highgarden.lib.api.service.AnalyticsService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 提供设备号，这个设备号是通过API获取的
 */
public class DeviceIdManager implements AppSettings {

    private final Context context;
    /**
     * Volatile because it is read and written from more than one thread. It is written under
     * getDeviceId's lock and set once in the constructor from the stored value.
     */
    private volatile String cachedDeviceId = null;
    private final StringPreference deviceIdStore;
    private final String mixedDeviceId;
    private final AnalyticsService analyticsService;

    public DeviceIdManager(
            Context context,
            AnalyticsService analyticsService,
            SharedPreferences sharedPreferences) {

        this.context = context;
        this.analyticsService = analyticsService;
        this.deviceIdStore = new StringPreference(sharedPreferences, "device_id", "");
        this.cachedDeviceId = deviceIdStore.get();
        // Read once per instance and sent unchanged with every request. A null from getMixedDeviceId
        // never reaches the request body.
        this.mixedDeviceId = StringUtils.nullToEmpty(DeviceInfo.getMixedDeviceId(context));
    }

    // 就是一个缓存
    // 　程序运行过程中 保存deviceId　缓存到内存， 并存储到SharedPreferences中
    // 　每次程序启动的时候，都要先从缓存中提取 deviceId
    private String getOrLoadDeviceId() throws Exception {
        // 如果缓存为空
        if (StringUtils.isBlank(cachedDeviceId)) {
            // 检查SharedPreferences中是否存在deviceId
            if (deviceIdStore.exists()) {
                // 如果SharedPreferences中存在，则取出
                cachedDeviceId = deviceIdStore.get();
            } else {
                // 如果SharedPreferences中不存在，则请求API,重新获取
                cachedDeviceId = requestDeviceId();

                // 如果获取成功，则存储到SharedPreferences中，
                if (!StringUtils.isBlank(cachedDeviceId)) {
                    // A blank result is not stored, so the next call asks the API again instead of
                    // keeping the failure.
                    deviceIdStore.put(cachedDeviceId);
                }
            }
        }

        // May be blank when the request failed. getDeviceId turns any blank or null value into an
        // empty string.
        return cachedDeviceId;  //返回缓存的deviceid
    }

    // 请求API获取deviceid
    private String requestDeviceId() throws Exception {
        JsonObject params = new JsonObject();
        params.addProperty("os", "android");

        JsonObject identifiers = new JsonObject();
        // A missing IMEI or ANDROID_ID is passed as an empty string rather than null.
        identifiers.addProperty("imei", StringUtils.nullToEmpty(getImei()));  //   两次传递的参数
        identifiers.addProperty("android_id", StringUtils.nullToEmpty(getAndroidId()));// 一个参数器getImei， 一个是getAndroidId
        identifiers.addProperty("mixed_device", mixedDeviceId);

            // 参数
        params.add("identifiers", identifiers);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), params.toString()
        );
                    // 利用API　请求deviceid
        Response<EnjoyDeviceId> response = analyticsService.deviceId(requestBody).execute();//由analytics service 获取

        // A non-2xx response or a blank id both yield an empty string, which getOrLoadDeviceId
        // does not store.
        return StringUtils.defaultIfBlank(
                response.isSuccessful() ? response.body().deviceId : null, "");
    }

    /**
     * Synchronized so that concurrent first calls run at most one request. On a cache miss the
     * caller blocks until execute() returns.
     */
    @Override
    public synchronized String getDeviceId() {
        String id = null;

        // Any exception, including network failures, is logged by Timber and not rethrown. The
        // caller gets an empty string and a later call tries again.
        try {
            id = getOrLoadDeviceId();  // 获取deviceid
        } catch (Exception e) {
            timber.log.Timber.e(e, "failed");
        }

        return StringUtils.defaultIfBlank(id, "");
    }

    private boolean hasPermission(String permission) {//检查权限
        return context.checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }
    //　获取设备IMEI码
    private String getImei() {
        // Without READ_PHONE_STATE the IMEI is reported as null instead of calling getDeviceId,
        // which needs that permission.
        if (hasPermission(android.Manifest.permission.READ_PHONE_STATE)) {
            return ((TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } else {
            return null;
        }
    }
//　从Settings中读取ANDROID_ID
    private String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
