/*
 * Declares Retrofit endpoints for a pass cabinet listing and a beta-pass flow. One POST sends a
 * pass id with an invite code as form fields, and one GET checks qualification for a pass id.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PassService {

  /**
   * The coordinates are primitive doubles, so lon and lat are always sent and are never left out;
   * the module id goes into the path.
   */
  @GET("akihabara/cabinet/show/{module}")
  Observable<List<StyledModel>> getPass(@Path("module") long module,
                                 @Query("cityId") long cityId,
                                 @Query("type") String type,
                                 @Query("lon") double lon,
                                 @Query("lat") double lat);

  /**
   * 検査ユーザーが申込
   */
  @POST("redkeep/v1/user/beta/qualify")
  @FormUrlEncoded
  Observable<ApiResult> activateBetaPass(@Field("pass_id") long passId,
                                  @Field("invite_code") String inviteCode);

  /**
   * 検査ユーザーか否かを確認
   */
  @GET("redkeep/v1/user/beta/qualification")
  Observable<ApiResult> checkBetaPass(@Query("pass_id") long passId);

}
