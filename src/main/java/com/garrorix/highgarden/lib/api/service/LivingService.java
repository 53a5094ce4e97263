/*
 * Retrofit 2 live-room endpoints: room info, plus danmaku reading and sending, which share one
 * path and differ only by HTTP method.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.living.LivingRoom;
import com.garrorix.highgarden.lib.api.model.living.GarrorixDanmaku;
import com.garrorix.highgarden.lib.api.model.living.SendDanmakuResult;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LivingService {
    /**
     * The leading slash resolves this path from the host root, while the two live paths resolve
     * under the base URL path.
     */
    @GET("/room/{live_id}.json")
    Observable<LivingRoom> getRoomInfo(@Path("live_id") long liveId);

    @GET("live/{live_id}.json")
    Observable<List<GarrorixDanmaku>> requestDanmakus(@Path("live_id") long liveId, @Query("last_danmaku_id") long lastDanmakuId);

    @FormUrlEncoded
    @POST("live/{live_id}.json")
    Observable<SendDanmakuResult> sendDanmaku(@Path("live_id") long liveId, @Field("content") String content);
}
