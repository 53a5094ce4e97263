/*
 * Immutable Gson model of a QR code response: a balance, a session id, and a group of QRCode
 * entries that each pair an image with its text.
 */
package com.garrorix.highgarden.lib.api.model.qrcode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QRCodeMsg {
  @SerializedName("balance")
  private final int balance;
  @SerializedName("session_id")
  private final String sessionId;
  @SerializedName("qrcode_group")
  private final List<QRCode> qrCodes;

  public QRCodeMsg(int balance, String sessionId, List<QRCode> qrCodes) {
    this.balance = balance;
    this.sessionId = sessionId;
    this.qrCodes = qrCodes;
  }

  public int getBalance() {
    return balance;
  }

  public String getSessionId() {
    return sessionId;
  }

  public List<QRCode> getQrCodes() {
    return qrCodes;
  }

  @Override
  public String toString() {
    // Wraps balance in quotes although it is an int. With balance 5 and session s1 this gives
    // QRCodeMsg{balance='5', sessionId='s1', qrCodes=[…]}, where each list element prints in
    // Object's default form because QRCode has no toString.
    return "QRCodeMsg{"
        + "balance='"
        + balance
        + '\''
        + ", sessionId='"
        + sessionId
        + '\''
        + ", qrCodes="
        + qrCodes
        + '}';
  }

  /**
   * Inner, non-static class, so code that builds one directly needs an enclosing instance, as in
   * msg.new QRCode(image, text).
   */
  public class QRCode {
    @SerializedName("qrcode_img")
    private final String qrcodeImage;
    @SerializedName("qrcode")
    private final String qrcodeText;

    public QRCode(String qrcodeImage, String qrcodeText) {
      this.qrcodeImage = qrcodeImage;
      this.qrcodeText = qrcodeText;
    }

    public String getQRCodeImage() {
      return qrcodeImage;
    }

    public String getQRCodeText() {
      return qrcodeText;
    }
  }
}
