/*
 * Retrofit 2 coupon endpoints returning RxJava Observables. The two available overloads hit
 * different paths and are chosen at compile time by argument type: a long order id selects the
 * deprecated one and a String meta selects the newer one. Paths that start with a slash resolve
 * from the host root and drop any path the base URL carries, while paths without one resolve under
 * it.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.InvitationCodeInfoResult;
import com.garrorix.highgarden.lib.api.model.InvitationHistoryDetail;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.ShareInfoWithOrder;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 各种优惠的api回调
 */
public interface CouponService {
    /**
     * 下面是老版本的可用,和返回的
     */

    @Deprecated
    @FormUrlEncoded
    @POST("/3/coupon/available.json")
    Observable<List<GarrorixCoupon>> available(@Field("order_id") long orderId);

    /**
     * 下面的是使用meta来去拉取最新可用优惠,meta的内容是给可用优惠的post一个数据
     */

    @FormUrlEncoded
    @POST("3/coupon/applicable_coupons.json")
    Observable<List<GarrorixCoupon>> available(@Field("meta") String meta);

    /**
     * 绑定一个优惠
     *
     * @param couponCode 赠送优惠券的bundle code
     */
    @FormUrlEncoded
    @POST("/3/coupon/exchange.json")
    Observable<List<GarrorixCoupon>> exchange(@Field("coupon_code") String couponCode);

    /**
     * The leading slash means that this path, like those of available(long) and exchange, resolves
     * from the host root and not under the base URL path.
     */
    @GET("/3/coupon/list.json")
    Observable<List<GarrorixCoupon>> getCouponList();

    // share_info
    @GET("3/coupon_share_task/share_info_with_order.json")
    Observable<ShareInfoWithOrder> getShareInfoWithOrder(@Query("order_id") long orderId, @Query("lat") Double lat, @Query("lng") Double lng);

    // 邀请码
    @GET("3/coupon/invitation_code_info.json")
    Observable<InvitationCodeInfoResult> getInvitationCodeInfo();

    /**
     * Sends one form field and gets back only an ApiResult rather than the invitation code info.
     */
    @FormUrlEncoded
    @POST("3/coupon/update_invitation_code.json")
    Observable<ApiResult> updateInvitationCode(@Field("invitation_code") String invitationCode);

    @GET("3/coupon/invitee_history_detail.json")
    Observable<List<InvitationHistoryDetail>> getInvitationHistoryDetail();

}
