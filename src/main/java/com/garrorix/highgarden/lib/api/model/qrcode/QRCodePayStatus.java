/*
 * Carries the result of a QR code payment: status, error code, failure message, credit consumed
 * and a header URL. Gson maps it from JSON, and it can be passed between Android components as a
 * Parcel. Every field is final and is set once, either by the public constructor or by the Parcel
 * constructor that CREATOR calls, and is exposed only through getters.
 */
package com.garrorix.highgarden.lib.api.model.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QRCodePayStatus implements Parcelable {
  @SerializedName("status")
  private final String status;
  @SerializedName("error_code")
  private final String errorCode;
  @SerializedName("fail_message")
  private final String failMessage;
  @SerializedName("credit_consumption")
  private final int creditConsumption;
  @SerializedName("header_url")
  private final String headerUrl;

  public QRCodePayStatus(String status,
                         String errorCode,
                         String failMessage,
                         int creditConsumption,
                         String headerUrl) {
    this.status = status;
    this.errorCode = errorCode;
    this.failMessage = failMessage;
    this.creditConsumption = creditConsumption;
    this.headerUrl = headerUrl;
  }

  /**
   * Reads in the order writeToParcel writes: three strings, the int, then headerUrl. Four of the
   * five values are strings, so reordering either side would silently swap them rather than fail.
   */
  protected QRCodePayStatus(Parcel in) {
    status = in.readString();
    errorCode = in.readString();
    failMessage = in.readString();
    creditConsumption = in.readInt();
    headerUrl = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(status);
    dest.writeString(errorCode);
    dest.writeString(failMessage);
    dest.writeInt(creditConsumption);
    dest.writeString(headerUrl);
  }

  public static final Parcelable.Creator<QRCodePayStatus> CREATOR =
      new Parcelable.Creator<QRCodePayStatus>() {
        @Override
        public QRCodePayStatus createFromParcel(Parcel in) {
          return new QRCodePayStatus(in);
        }

        @Override
        public QRCodePayStatus[] newArray(int size) {
          return new QRCodePayStatus[size];
        }
      };

  public String getStatus() {
    return status;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getFailMessage() {
    return failMessage;
  }

  public int getCreditConsumption() {
    return creditConsumption;
  }

  public String getHeaderUrl() {
    return headerUrl;
  }
}
