/*
 * Retrofit 2 order and payment endpoints returning RxJava Observables: signing, creating,
 * cancelling, deleting, confirming, refunding and querying orders, plus pay channels and express
 * state. Most paths are relative version 3 or 4 paths resolved under the base URL, and
 * getAccessToken alone starts with a slash, so it resolves from the host root.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.EnjoyPassOrder;
import com.garrorix.highgarden.lib.api.model.ExpressState;
import com.garrorix.highgarden.lib.api.model.ListType;
import com.garrorix.highgarden.lib.api.model.OrderSpell;
import com.garrorix.highgarden.lib.api.model.OrderState;
import com.garrorix.highgarden.lib.api.model.PayChannel;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.SignResult;
import com.garrorix.highgarden.lib.api.model.WXAccessTokenResult;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderService {

    /**
     * Map values are Objects turned into text by Retrofit's string converter, which calls
     * toString() by default; a null key or value fails the call with an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("4/pay/pay_sign_with_shipping_address.json")
    Observable<SignResult> getSignContentAndValid(@FieldMap Map<String, Object> paramMap);

    // cancel
    @FormUrlEncoded
    @POST("4/order/cancel.json")
    Observable<ApiResult> cancelOrder(@Field("order_id") long orderId);

    @FormUrlEncoded
    @POST("4/order/delete.json")
    Observable<ApiResult> delete(@Field("order_id") long orderId);

    @FormUrlEncoded
    @POST("4/order/confirm_receipt.json")
    Observable<ApiResult> confirmReceipt(@Field("order_id") long orderId, @Field("order_group_id") long orderGroupId);

    /**
     * Takes app credentials as query parameters and, because of the leading slash, ignores any
     * path in the base URL.
     */
    @GET("/cgi-bin/token")
    Observable<WXAccessTokenResult> getAccessToken(@Query("grant_type") String grantType, @Query("appid") String appId, @Query("secret") String secret);

    /**
     * order_group_id is a boxed Long, so null omits it, whereas expressState and confirmReceipt
     * take a primitive long and always send one.
     */
    @GET("4/order/info.json")
    Observable<GarrorixOrder> getOrderInfo(@Query("order_id") long orderId, @Query("order_group_id") Long orderGroupId);

    /**
     * ListType reaches the server through the string converter, by default its toString(), which
     * for an enum is the constant name unless overridden.
     */
    @GET("4/order/list.json")
    Observable<List<GarrorixOrder>> getOrderList(@Query("page") int page, @Query("list_type") ListType listType);

    @GET("3/order/get_order_status.json")
    Observable<OrderState> getOrderStatus(@Query("order_id") long orderId);

    @GET("4/pay/pay_channel_list.json")
    Observable<List<PayChannel>> getPayChannelList(@Query("order_id") long orderId);

    @FormUrlEncoded
    @POST("4/cooperate/order/create_group.json")
    Observable<OrderSpell> createOrderSpell(@Field("schedule_id") long scheduleId,
                                            @Field("sub_product_id") long subProductId,
                                            @Field("remark") String remark);

    @FormUrlEncoded
    @POST("4/order/create_order_with_coupon.json")
    Observable<GarrorixOrder> createOrder(@FieldMap Map<String, String> params);

    /**
     * sub_order_id is a String while order_id is a long; a null sub order id or reason is left out
     * of the form.
     */
    @FormUrlEncoded
    @POST("4/order/apply_refund.json")
    Observable<ApiResult> applyRefund(@Field("order_id") long orderId,
                                      @Field("sub_order_id") String subOrderId,
                                      @Field("refund_reason") String refundReason);

    @GET("4/order/available_order_list.json")
    Observable<List<EnjoyPassOrder>> getAvailableOrderList(@Query("page") int page);

    @GET("4/order/express_state.json")
    Observable<ExpressState> expressState(@Query("order_id") long orderId, @Query("order_group_id") long orderGroupId);
}
