/*
 * Retrofit 2 merchant tools returning RxJava Observables: merchant and store lookup, trading and
 * coupon-verification history, terminal receipts, revocation and settlement. Every path is
 * relative, so all of them resolve under one base URL. Restaurant and transaction ids go into the
 * path, and other inputs go into query or form fields.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.merchant.MerchantInfoEntity;
import com.garrorix.highgarden.lib.api.model.merchant.ReceiptResult;
import com.garrorix.highgarden.lib.api.model.merchant.RestaurantInfoEntity;
import com.garrorix.highgarden.lib.api.model.merchant.RevokeResult;
import com.garrorix.highgarden.lib.api.model.merchant.SettlementResult;
import com.garrorix.highgarden.lib.api.model.merchant.TradingRecordEntity;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationResult;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getMerchant sends the access token and client credentials as URL query parameters rather than
 * form fields. getVerificationRecord pages by page and count, while getIdentifyingCodeLog looks up
 * records by one verification code. receipt takes total_fee as a String, so the amount is sent
 * exactly as the caller formats it. revokeTransaction posts no fields, so Retrofit 2 sends an
 * empty body and applies the caller's Content-Type header to it as that body's media type.
 */
public interface MerchantService {


	/**
	 * 商家新工具
	 *
	 */

	// 获取商家信息
	@GET("3/merchant/name.json")
	Observable<MerchantInfoEntity> getMerchant(@Query("access_token") String accessToken,
											   @Query("client_id") String clientId,
											   @Query("client_secret") String clientSecret);

	// 获取商家所有门店信息
	@GET("akihabara/restaurant/merchant")
	Observable<RestaurantInfoEntity> getRestaurantMerchant(
			@Query("id") long merchantId);

	// 交易总览（全平台或单个商家）
	@GET("redkeep/v1/restaurant/{restaurant_id}/transaction/history")
	Observable<TradingRecordEntity> getTradingRecord(
			@Path("restaurant_id") long restaurantId);

	// 消费券核验
	@FormUrlEncoded
	@POST("3/merchant/verification.json")
	Observable<VerificationResult> verification(
			@Field("verification_code") String verificationCode);

	// 消费券核验历史(全平台或单个商家)
	@GET("3/merchant/verification_record.json")
	Observable<List<VerificationRecordEntity>> getVerificationRecord(
			@Query("page") int page,
			@Query("count") int count);

	// 消费券搜索核验记录
	@GET("3/merchant/identifying_code_log.json")
	Observable<List<VerificationRecordEntity>> getIdentifyingCodeLog(
			@Query("verification_code") String verificationCode);

	// 终端收款
	@FormUrlEncoded
	@POST("redkeep/v1/restaurant/{restaurant_id}/receipt")
	Observable<ReceiptResult> receipt(@Path("restaurant_id") long restaurantId,
									  @Field("restaurant_name") String restaurantName,
									  @Field("user_qrcode") String userQrcode,
									  @Field("total_fee") String totalFee);

	// 撤销交易
	@POST("redkeep/v1/restaurant/transaction/{transaction_id}/revoke")
	Observable<RevokeResult> revokeTransaction(@Path("transaction_id") long transactionId,
											   @Header("Content-Type") String contentType);

	/**
	 * 商家结算短现
	 */
	@GET("charon/v1/settlement/restaurant/{restaurant_id}")
	Observable<SettlementResult> getSettlement(@Path("restaurant_id") long restaurantId);
}
