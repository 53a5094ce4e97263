/*
 * Collects login credentials through chained setters and turns them into a flat String map of
 * request parameters in build(). Client id, client secret, grant type and open platform type are
 * always written; each other field is written only when non-empty, so one builder can serve both
 * password and open platform logins.
 */
package com.garrorix.android.trident.request;

import com.garrorix.android.common.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class AccessTokenMapBuilder {
  private String clientId;
  private String clientSecret;
  private String grantType;
  private String email;
  private String phone;
  private String password;
  private String openPlatformToken;
  private String openPlatformUid;
  private String wechatOpenId;
  private int openPlatformType;
  private String verificationCode;

  /**
   * Grant type is fixed at "password" with no setter, and open platform type starts at 1 unless
   * setOpenPlatformType overrides it.
   */
  public AccessTokenMapBuilder() {
    this.grantType = "password";
    openPlatformType = 1;
  }

  public AccessTokenMapBuilder setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public AccessTokenMapBuilder setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  public AccessTokenMapBuilder setEmail(String email) {
    this.email = email;
    return this;
  }

  public AccessTokenMapBuilder setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  public AccessTokenMapBuilder setPassword(String password) {
    this.password = password;
    return this;
  }

  public AccessTokenMapBuilder setOpenPlatformToken(String openPlatformToken) {
    this.openPlatformToken = openPlatformToken;
    return this;
  }

  public AccessTokenMapBuilder setOpenPlatformUid(String openPlatformUid) {
    this.openPlatformUid = openPlatformUid;
    return this;
  }

  public AccessTokenMapBuilder setWechatOpenId(String wechatOpenId) {
    this.wechatOpenId = wechatOpenId;
    return this;
  }

  public AccessTokenMapBuilder setOpenPlatformType(int openPlatformType) {
    this.openPlatformType = openPlatformType;
    return this;
  }

  public Map<String, String> build() {
    Map<String, String> map = new HashMap<>();

    // These three keys are put even when unset, so a missing client id or secret appears as a null
    // value, which HashMap accepts.
    map.put("client_id", clientId);
    map.put("client_secret", clientSecret);
    map.put("grant_type", grantType);

    if (!StringUtils.isEmpty(email)) {
      map.put("account", email);
    }
    // Email and phone share the account key and phone is written second, so when both are set the
    // phone wins: email X with phone Y yields account=Y.
    if (!StringUtils.isEmpty(phone)) {
      map.put("account", phone);
    }
    if (!StringUtils.isEmpty(password)) {
      map.put("password", password);
    }
    if (!StringUtils.isEmpty(openPlatformToken)) {
      map.put("open_platform_token", openPlatformToken);
    }
    if (!StringUtils.isEmpty(openPlatformUid)) {
      map.put("open_platform_uid", openPlatformUid);
    }
    if (!StringUtils.isEmpty(wechatOpenId)) {
      map.put("wechat_open_id", wechatOpenId);
    }

    // Written unconditionally as a decimal string, so with no override the map holds "1".
    map.put("open_platform_type", String.valueOf(openPlatformType));
    return map;
  }

  @Override public String toString() {
    return "AccessTokenMapBuilder{"
        + "clientKey='"
        + clientId
        + '\''
        + ", clientSecret='"
        + clientSecret
        + '\''
        + ", grantType='"
        + grantType
        + '\''
        + ", email='"
        + email
        + '\''
        + ", phone='"
        + phone
        + '\''
        + ", password='"
        + password
        + '\''
        + ", openPlatformToken='"
        + openPlatformToken
        + '\''
        + ", openPlatformUid='"
        + openPlatformUid
        + '\''
        + ", wechatOpenId='"
        + wechatOpenId
        + '\''
        + ", openPlatformType="
        + openPlatformType
        + ", verificationCode='"
        + verificationCode
        + '\''
        + '}';
  }
}
