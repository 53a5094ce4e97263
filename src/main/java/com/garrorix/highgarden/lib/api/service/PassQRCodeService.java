/*
 * Declares Retrofit endpoints, each returning an RxJava Observable, that fetch a QR code message
 * for a session, check a QR code's pay status and load a pass by id.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.qrcode.Pass;
import com.garrorix.highgarden.lib.api.model.qrcode.QRCodeMsg;
import com.garrorix.highgarden.lib.api.model.qrcode.QRCodePayStatus;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PassQRCodeService {

  @GET("redkeep/v1/user/qrcode")
  Observable<QRCodeMsg> getQRCodeMsg(@Query("session_id") String sessionId);

  /**
   * The code string goes into the URL path, so Retrofit encodes it as a path segment.
   */
  @GET("redkeep/v1/user/qrcode/{user_qrcode}/status")
  Observable<QRCodePayStatus> userQRCodeStatus(@Path("user_qrcode") String userQRCode);

  @GET("akihabara/pass/{id}")
  Observable<Pass> passCode(@Path("id") String id);
}
