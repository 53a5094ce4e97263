/*
 * Retrofit 1 metadata endpoints returning RxJava Observables; every path starts with a slash, as
 * Retrofit 1 requires, and is appended to the endpoint.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.AdLauncher;
import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.FixLocationResult;
import com.garrorix.highgarden.lib.api.model.PushTagResult;
import com.garrorix.highgarden.lib.api.model.GarrorixCity;
import com.garrorix.highgarden.lib.api.model.UpdateResult;
import com.garrorix.highgarden.lib.api.model.upyun.UpyunInfoResult;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface MetaService {
    /**
     * 获取元数据
     */
    @GET("/2/metadata/geo_fix.json")
    Observable<FixLocationResult> fixLocation(@Query("latitude") double latitude,
                                              @Query("longitude") double longitude);

    @GET("/3/deal/list_channel.json")
    Observable<List<GarrorixCity>> getCityList();

    /**
     * The response's "result" object is unwrapped into UpyunInfoResult's single field.
     */
    @GET("/2/upyun/info.json")
    Observable<UpyunInfoResult> getUpyunInfo();

    @GET("/3/metadata/enjoy/check_update.json")
    Observable<UpdateResult> checkUpdate();

    @GET("/3/metadata/push_tag.json")
    Observable<PushTagResult> getPushTags(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * Reads the list as integers, whereas setNotPushList takes a single not_push string, so a
     * caller writing the list back has to encode it into one string.
     */
    @GET("/3/deal/get_not_push_list.json")
    Observable<List<Integer>> getNotPushedList();

    @FormUrlEncoded
    @POST("/3/deal/set_push_config.json")
    Observable<ApiResult> setNotPushList(@Field("not_push") String notPush);

    /**
     * Sends the four device identifiers as form fields and gets back a plain ApiResult.
     */
    @FormUrlEncoded
    @POST("/3/report/device.json")
    Observable<ApiResult> reportDevice(
            @Field("device_name") String deviceName,
            @Field("device_token") String deviceToken,
            @Field("mac") String mac,
            @Field("imei") String imei);

    /**
     * Each map entry becomes a query parameter, so the caller decides which parameters the
     * launcher list request carries.
     */
    @GET("/3/launcher/list.json")
    Observable<List<AdLauncher>> list(@QueryMap Map<String, String> map);

}
