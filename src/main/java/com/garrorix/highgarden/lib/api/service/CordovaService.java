package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.HybridUpdateResult;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 检查cordova资源包更新的service
 */
public interface CordovaService {

    /**
     * 检查Hybrid资源包是否需要更新
     */
    @GET("hybrid/check")
    Observable<HybridUpdateResult> hybridResourceCheck(@Query("version") int version);
}
