/*
 * Retrofit 2 analytics endpoints: reportInterval is an Observable sent on subscription, while
 * deviceId returns a raw Call that runs only when the caller executes or enqueues it, posting the
 * given body as is.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.EnjoyDeviceId;
import com.garrorix.highgarden.lib.api.model.ReportInterval;

import rx.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AnalyticsService {

    @GET("enjoy-action-conf.json")
    Observable<ReportInterval> reportInterval();

    @POST("enjoy-device-id.json")
    Call<EnjoyDeviceId> deviceId(@Body RequestBody body);
}
