/*
 * Retrofit 1 account endpoints returning RxJava Observables: tokens, account status, email, phone
 * and password changes, password reset, TOTP codes, sign-up and profile updates. Several methods
 * share a path and differ only in their fields: access_token.json, change_password.json,
 * send_totp_code.json and update_base_info.json each back two methods. The password-reset, code
 * and sign-up calls send client_id and client_secret explicitly.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.AccessTokenResult;
import com.garrorix.highgarden.lib.api.model.AccountStatusResult;
import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.ForgetPasswordTokenResult;
import com.garrorix.highgarden.lib.api.model.OpenPlatFormConfirmResult;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.TotpCodeResult;
import com.garrorix.highgarden.lib.api.model.VerifyCodeResult;

import rx.Observable;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedOutput;

public interface OAuthService {

    /**
     * Every map entry is sent as a form field, so the caller supplies the whole token request.
     */
    @FormUrlEncoded
    @POST("/3/oauth2/access_token.json")
    Observable<AccessTokenResult> accessTokenRx(@FieldMap Map<String, String> map);

    @GET("/3/oauth2/account_status.json")
    Observable<AccountStatusResult> accountStatus();


    @FormUrlEncoded
    @POST("/3/oauth2/change_email.json")
    Observable<ApiResult> changeEmail(@Field("email") String email);

    /**
     * Unlike changeEmail, this also needs a totp_code alongside the old and new numbers.
     */
    @FormUrlEncoded
    @POST("/3/oauth2/change_mobile_phone.json")
    Observable<ApiResult> changeMobilePhone(
            @Field("old_mobile_phone") String oldMobilePhone,
            @Field("new_mobile_phone") String newMobilePhone,
            @Field("totp_code") String totpCode);

    /**
     * Shares its path with resetPassword; this variant sends the old password, whereas
     * resetPassword sends client credentials and a reset token instead.
     */
    @FormUrlEncoded
    @POST("/3/oauth2/change_password.json")
    Observable<ApiResult> changePassword(
            @Field("old_password") String oldPassword,
            @Field("new_password") String newPassword);

    /**
     * Same path as accessTokenRx, but the caller also supplies an Authorization header value,
     * which is sent as given.
     */
    @FormUrlEncoded
    @POST("/3/oauth2/access_token.json")
    Observable<AccessTokenResult> quickLogin(
            @Header("Authorization") String authorization,
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/3/oauth2/change_password.json")
    Observable<ApiResult> resetPassword(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("new_password") String newPassword,
            @Field("reset_password_token") String resetPasswordToken);

    @FormUrlEncoded
    @POST("/3/oauth2/send_reset_password_notify.json")
    Observable<ApiResult> resetPasswordNotify(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("account") String account);

    @FormUrlEncoded
    @POST("/3/oauth2/reset_password_token.json")
    Observable<ForgetPasswordTokenResult> resetPasswordToken(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("mobile_phone") String mobilePhone,
            @Field("totp_code") String totpCode);

    /**
     * The two sendTotpCode overloads post to the same path and are picked at compile time by their
     * last argument: an int response_type returns an ApiResult, and a String check_unique returns
     * a TotpCodeResult.
     */
    @FormUrlEncoded
    @POST("/3/oauth2/send_totp_code.json")
    Observable<ApiResult> sendTotpCode(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("mobile_phone") String mobilePhone,
            @Field("verify_code") String verifyCode,
            @Field("response_type") int responseType);

    /**
     * A literal null as the last argument can only match this String overload, since an int cannot
     * be null.
     */
    @FormUrlEncoded
    @POST("/3/oauth2/send_totp_code.json")
    Observable<TotpCodeResult> sendTotpCode(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("mobile_phone") String mobilePhone,
            @Field("verify_code") String verifyCode,
            @Field("check_unique") String checkUnique);

    /**
     * Multipart upload where each String becomes a text part and pic is sent as its own
     * TypedOutput part with its own MIME type; Retrofit 1 skips parts whose value is null, so any
     * field passed as null is absent from the request.
     */
    @Multipart
    @POST("/3/oauth2/sign_up.json")
    Observable<OpenPlatFormConfirmResult> signUpRx(
            @Part("client_id") String clientId,
            @Part("client_secret") String clientSecret,
            @Part("email") String email,
            @Part("nick_name") String nickName,
            @Part(value = "pic") TypedOutput pic,
            @Part("gender") String gender,
            @Part("lat") String lat,
            @Part("lng") String lng,
            @Part("open_platform_type") String openPlatformType,
            @Part("password") String password,
            @Part("open_platform_token") String openPlatformToken,
            @Part("open_platform_uid") String openPlatformUid,
            @Part("invitation_code") String invitationCode,
            @Part("wechat_open_id") String wechatOpenId);

    /**
     * Both update methods post multipart to update_base_info.json: this one sends last_name and
     * gender, while updateNicknameInfo sends only nick_name, and both decode the reply as a
     * GarrorixUser.
     */
    @Multipart
    @POST("/2/user/update_base_info.json")
    Observable<GarrorixUser> updateCallnameInfo(
            @Part("last_name") String lastName,
            @Part("gender") String gender);

    @Multipart
    @POST("/2/user/update_base_info.json")
    Observable<GarrorixUser> updateNicknameInfo(@Part("nick_name") String nickname);

    @FormUrlEncoded
    @POST("/3/oauth2/verify_code.json")
    Observable<VerifyCodeResult> verifyCode(@Field("client_id") String clientId,
                                            @Field("client_secret") String clientSecret,
                                            @Field("mobile_phone") String mobilePhone);
}
