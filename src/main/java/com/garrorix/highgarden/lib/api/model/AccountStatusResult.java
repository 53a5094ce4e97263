/*
 * Gson model that unwraps a reply shaped as {"result": {...}}. Each outer getter forwards to the
 * nested Result, which maps email, mobile phone, password, invitation code and mobile_phone_md5
 * from their JSON keys.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class AccountStatusResult {
  @SerializedName("result") private Result result;

  /**
   * These getters all dereference result, so a reply without a result object makes each throw
   * NullPointerException. Missing keys inside it just give null.
   */
  public String getPhone() {
    return result.getMobilePhone();
  }

  public String getPassword() {
    return result.getPassword();
  }

  public String getEmail() {
    return result.getEmail();
  }

  public String getMobilePhoneMd5() {
    return result.getMobilePhoneMd5();
  }

  /**
   * Mapped from the key custom_invitation_code.
   */
  public String getInvitationCode() {
    return result.getInvitationCode();
  }

  @Override
  public String toString() {
    // Result has no toString of its own, so the nested values are not printed, only its default
    // object text.
    return "AccountStatusResult{" +
      "result=" + result +
      '}';
  }

  class Result {
    @SerializedName("email") private String email;
    @SerializedName("mobile_phone") private String mobilePhone;
    @SerializedName("password") private String password;
    @SerializedName("custom_invitation_code") private String invitationCode;
    @SerializedName("mobile_phone_md5") private String mobilePhoneMd5;

    public String getInvitationCode() {
      return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
      this.invitationCode = invitationCode;
    }

    public String getMobilePhoneMd5() {
      return mobilePhoneMd5;
    }

    public void setMobilePhoneMd5(String mobilePhoneMd5) {
      this.mobilePhoneMd5 = mobilePhoneMd5;
    }

    public String getMobilePhone() {
      return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
      this.mobilePhone = mobilePhone;
    }

    public String getPassword() {
      return password;
    }

    public void setPassword(String password) {
      this.password = password;
    }

    public String getEmail() {
      return email;
    }

    public void setEmail(String email) {
      this.email = email;
    }
  }
}
