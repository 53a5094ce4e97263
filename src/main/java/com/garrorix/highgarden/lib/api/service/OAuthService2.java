/*
 * Retrofit 2 counterparts of four OAuthService calls, using the same paths without the leading
 * slash so they resolve under the base URL path, which Retrofit 2 requires to end in a slash.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.AccessTokenResult;
import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.TotpCodeResult;
import com.garrorix.highgarden.lib.api.model.VerifyCodeResult;

import rx.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OAuthService2 {

    /**
     * Retrofit 2 rejects a FieldMap with a null key or value with an IllegalArgumentException, so
     * every entry must be filled.
     */
    @FormUrlEncoded
    @POST("3/oauth2/access_token.json")
    Observable<AccessTokenResult> accessTokenRx(@FieldMap Map<String, String> map);


    /**
     * As in OAuthService, the overload is chosen at compile time by the last argument: an int
     * picks this response_type form, and a String picks the check_unique form.
     */
    @FormUrlEncoded
    @POST("3/oauth2/send_totp_code.json")
    Observable<ApiResult> sendTotpCode(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("mobile_phone") String mobilePhone,
            @Field("verify_code") String verifyCode,
            @Field("response_type") int responseType);

    @FormUrlEncoded
    @POST("3/oauth2/send_totp_code.json")
    Observable<TotpCodeResult> sendTotpCode(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("mobile_phone") String mobilePhone,
            @Field("verify_code") String verifyCode,
            @Field("check_unique") String checkUnique);


    @FormUrlEncoded
    @POST("3/oauth2/verify_code.json")
    Observable<VerifyCodeResult> verifyCode(@Field("client_id") String clientId,
                                            @Field("client_secret") String clientSecret,
                                            @Field("mobile_phone") String mobilePhone);
}
