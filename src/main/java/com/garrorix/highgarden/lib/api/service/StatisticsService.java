/*
 * Declares one form-encoded POST that sends a statistics content string and discards the response
 * body.
 */
package com.garrorix.highgarden.lib.api.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StatisticsService {

  @POST("data/collect/")
  @FormUrlEncoded
  Call<Void> sendStatistics(@Field("content") String content);

}
