/*
 * Retrofit 1 interface with one GET whose leading-slash path is appended to the endpoint and
 * yields EnjoySettings.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.EnjoySettings;

import rx.Observable;

import retrofit.http.GET;

public interface ConfigService {

    @GET("/3/config_center/all.json")
    Observable<EnjoySettings> getEnjoySettings();
}
