/*
 * Gson model for a token reply: the token, an expiry value, whether the user exists, the user id,
 * and a nested properties object holding coupons.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessTokenResult {

  @SerializedName("access_token") private String accessToken;

  @SerializedName("expire_in") private long expireTime;

  @SerializedName("user_exist") private boolean existUser;

  @SerializedName("properties") private Properties properties;

  @SerializedName("user_id") private long userId;

  public List<GarrorixCoupon> getCoupons() {
    // Reads through properties, so a reply without a properties object makes this throw
    // NullPointerException. A missing coupons key inside it gives null.
    return properties.getCoupons();
  }

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public long getExpireTime() {
    return expireTime;
  }

  public void setExpireTime(long expireTime) {
    this.expireTime = expireTime;
  }

  public boolean isExistUser() {
    return existUser;
  }

  public void setExistUser(boolean existUser) {
    this.existUser = existUser;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  /**
   * Non-static inner class, reached from outside only through getCoupons on the enclosing result.
   */
  class Properties {

    @SerializedName("coupons") private List<GarrorixCoupon> coupons;

    @Override
    public String toString() {
      return "Properties{" +
        "coupons=" + coupons +
        '}';
    }

    public List<GarrorixCoupon> getCoupons() {
      return coupons;
    }

    public void setCoupons(List<GarrorixCoupon> coupons) {
      this.coupons = coupons;
    }
  }
}
