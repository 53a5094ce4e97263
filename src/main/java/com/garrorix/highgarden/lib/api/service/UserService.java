/*
 * Declares endpoints for user info, registration messages, linked social accounts, notifications,
 * favourites, counters, feedback and avatar upload, using the retrofit.http annotations. Each call
 * returns an RxJava Observable. The paths start with a slash and carry a number as their first
 * segment.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.CounterResult;
import com.garrorix.highgarden.lib.api.model.NotificationUnreadCountResult;
import com.garrorix.highgarden.lib.api.model.GarrorixNotificationResult;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.lib.api.model.SnsResult;
import com.garrorix.highgarden.lib.api.model.UploadImage;
import com.garrorix.highgarden.lib.api.model.UserRegMessage;

import rx.Observable;

import java.util.List;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;

public interface UserService {

  /**
   * The user id is a primitive long, so it is always sent in the query.
   */
  @GET("/2/user/info.json")
  Observable<GarrorixUser> getUserInfo(@Query("user_id") long userId);

  @GET("/3/user/user_reg_message.json")
  Observable<UserRegMessage> getRegMessage();

  /**
   * Takes no arguments; unlike getUserInfo, no user id is sent with the request.
   */
  @GET("/3/sns/list.json")
  Observable<List<SnsResult>> getAllSnsList();

  /**
   * @param openPlatformUid  绑定的账户的open_platform_uid
   * @param openPlatformToken  校验码
   * @param openPlatformType 目前可填值: 普通微博：sina_weibo 手机号：mobile_number 普通微信：Wechat
   *                         支付宝：alipay 微信公众号：weixin_mp 百度钱包：baidu_wallet
   */
  @POST("/3/sns/revoke.json")
  @FormUrlEncoded
  Observable<ApiResult> revoke(@Field("open_platform_uid") String openPlatformUid,
                        @Field("open_platform_token") String openPlatformToken,
                        @Field("open_platform_type") String openPlatformType,
                        @Field("wechat_open_id") String wechatOpenId);

  /**
   * @param openPlatformUid  绑定的账户的open_platform_uid
   * @param openPlatformToken  校验码
   * @param openPlatformType 目前可填值: 普通微博：sina_weibo 手机号：mobile_number 普通微信：Wechat
   *                         支付宝：alipay 微信公众号：weixin_mp 百度钱包：baidu_wallet
   */
  @POST("/3/sns/authorize.json")
  @FormUrlEncoded
  Observable<ApiResult> authorize(@Field("open_platform_uid") String openPlatformUid,
                           @Field("open_platform_token") String openPlatformToken,
                           @Field("open_platform_type") String openPlatformType,
                           @Field("wechat_open_id") String wechatOpenId);

  /**
   * @param maxId 第一页传入空，传了每页20条返回
   */
  @GET("/3/notification/list.json")
  Observable<GarrorixNotificationResult> getNotificationList(@Query("max_id") Long maxId);

  /**
   * Takes no parameters. The count comes back in its own result type, separate from the
   * notification list.
   */
  @GET("/3/notification/unread_count.json")
  Observable<NotificationUnreadCountResult> getNotificationUnreadCount();

  /**
   * Only the page number is sent; the page size is not set by the request.
   */
  @GET("/3/enjoy_product/favourite.json")
  Observable<List<SimpleProduct>> getFavouriteList(@Query("page") int page);

  @GET("/4/user/counter.json")
  Observable<CounterResult> getCounter();

  /**
   * Title and content are sent as form-encoded fields; Retrofit accepts Field parameters only on
   * methods marked FormUrlEncoded.
   */
  @FormUrlEncoded
  @POST("/2/setting/feedback.json")
  Observable<ApiResult> feedback(@Field("title") String title, @Field("content") String content);

  /**
   * Sends a multipart request whose single part, avatar_image, is built from the UploadImage
   * object; the response is parsed as a GarrorixUser.
   */
  @Multipart
  @POST("/2/user/update_base_info.json")
  Observable<GarrorixUser> updateProfilePicInfo(@Part("avatar_image") UploadImage image);

}
