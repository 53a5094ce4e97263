/*
 * Represents a user account, built from server JSON, from Weibo or WeChat profiles, or by merging
 * in another user, and passed between Android components as a Parcelable. The two static
 * converters produce a partial user with nick name, gender, city and avatar only. setUser merges
 * profile data without wiping fields the source leaves blank, while setAccountStatus overwrites
 * the account fields outright. Parcelling covers all fourteen fields in one fixed order, and
 * equality rests on userId and nickName.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.sns.WeiboUser;
import com.garrorix.highgarden.lib.api.model.sns.WeixinUser;

/**
 * Fields annotated with SerializedName map to server keys; the unannotated ones are filled locally,
 * for example through setAccountStatus.
 */
public class GarrorixUser implements Parcelable {
  public static final Creator<GarrorixUser> CREATOR = new Creator<GarrorixUser>() {
    public GarrorixUser createFromParcel(Parcel source) {
      return new GarrorixUser(source);
    }

    public GarrorixUser[] newArray(int size) {
      return new GarrorixUser[size];
    }
  };
  @SerializedName("user_id")
  long userId;
  @SerializedName("nick_name")
  String nickName;
  @SerializedName("avatar_image_url")
  String avatarUrl;
  @SerializedName("city_name")
  String cityName;
  @SerializedName("gender")
  int gender;
  @SerializedName("profile_image_url")
  String coverUrl;
  @SerializedName("credit_value")
  long pointValue;
  @SerializedName("last_name")
  String lastName;


  String mobilePhone;
  String password;
  String email;
  String mobilePhoneMd5;

  /**
   * weichatCode is set only through setWechatCode; setUser and setAccountStatus leave it
   * untouched.
   */
  String weichatCode;
  String shareCode;

  public GarrorixUser() {
  }

  /**
   * Reads the fourteen fields in the order writeToParcel writes them; a new field must be added at
   * the same position on both sides.
   */
  protected GarrorixUser(Parcel in) {
    this.userId = in.readLong();
    this.nickName = in.readString();
    this.avatarUrl = in.readString();
    this.cityName = in.readString();
    this.gender = in.readInt();
    this.coverUrl = in.readString();
    this.pointValue = in.readLong();
    this.lastName = in.readString();

    this.mobilePhone = in.readString();
    this.password = in.readString();
    this.email = in.readString();
    this.mobilePhoneMd5 = in.readString();

    this.weichatCode = in.readString();
    this.shareCode = in.readString();
  }

  /**
   * Maps gender "m" to Male and everything else, including unknown values, to Female. A null
   * gender throws.
   */
  public static GarrorixUser transformationWeiboUser(WeiboUser user) {
    GarrorixUser garrorixUser = new GarrorixUser();
    garrorixUser.setNickName(user.getName());
    garrorixUser.setGender(user.getGender().equals("m") ? GarrorixGender.valueOf(GarrorixGender.Male_VALUE).getIndex()
        : GarrorixGender.valueOf(GarrorixGender.Female_VALUE).getIndex());
    try {
      String[] locationParts;
      // The first space-separated token becomes the city, e.g. "A B" yields "A"; a null location
      // throws inside the try and leaves the city unset.
      locationParts = user.getLocation().split(" ");
      if (locationParts != null && locationParts.length > 0) {
        garrorixUser.setCityName(locationParts[0]);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Prefers the HD avatar; otherwise the profile image URL has its /50/ segment replaced by
    // /180/, e.g. .../50/x.jpg becomes .../180/x.jpg. This runs outside the try, so a null profile
    // URL throws.
    if (!TextUtils.isEmpty(user.getAvatarHD())) {
      garrorixUser.setAvatarUrl(user.getAvatarHD());
    } else {
      garrorixUser.setAvatarUrl(user.getProfileImageUrl().replace("/50/", "/180/"));
    }
    return garrorixUser;
  }

  public static GarrorixUser transformationWeixinUser(WeixinUser user) {
    GarrorixUser garrorixUser = new GarrorixUser();
    garrorixUser.setNickName(user.getNickName());
    // Only sex 1 maps to Male; all other values, including 0 for unset, map to Female.
    garrorixUser.setGender(user.getSex() == 1 ? GarrorixGender.valueOf(GarrorixGender.Male_VALUE).getIndex()
        : GarrorixGender.valueOf(GarrorixGender.Female_VALUE).getIndex());
    // A failure reading the city is printed and leaves cityName null, and the rest of the
    // conversion still runs.
    try {
      garrorixUser.setCityName(user.getCity());
    } catch (Exception e) {
      e.printStackTrace();
    }

    garrorixUser.setAvatarUrl(user.getHeadimgurl());

    return garrorixUser;
  }

  public String getWechatCode() {
    return weichatCode;
  }

  public void setWechatCode(String wechatCode) {
    this.weichatCode = wechatCode;
  }

  /**
   * Merges another user into this one: the id is copied only when non-zero and each text field
   * only when non-empty, so blanks in the source keep the current value. pointValue and
   * weichatCode are never copied. Returns this for chaining; a null user throws.
   */
  public GarrorixUser setUser(GarrorixUser user) {
    if (user.getUserId() != 0) {
      this.userId = user.getUserId();
    }
    if (!TextUtils.isEmpty(user.getNickName())) {
      this.nickName = user.getNickName();
    }
    if (!TextUtils.isEmpty(user.getLastName())) {
      this.lastName = user.getLastName();
    }
    if (!TextUtils.isEmpty(user.getAvatarUrl())) {
      this.avatarUrl = user.getAvatarUrl();
    }
    if (!TextUtils.isEmpty(user.getCityName())) {
      this.cityName = user.getCityName();
    }

    // Unlike the other fields, gender is overwritten even when the source holds the default 0.
    this.gender = user.getGender();
    if (!TextUtils.isEmpty(user.getCoverUrl())) {
      this.coverUrl = user.getCoverUrl();
    }
    if (!TextUtils.isEmpty(user.getMobilePhone())) {
      this.mobilePhone = user.getMobilePhone();
    }
    if (!TextUtils.isEmpty(user.getPassword())) {
      this.password = user.getPassword();
    }
    if (!TextUtils.isEmpty(user.getEmail())) {
      this.email = user.getEmail();
    }
    if (!TextUtils.isEmpty(user.getMobilePhoneMd5())) {
      this.mobilePhoneMd5 = user.getMobilePhoneMd5();
    }
    if (!TextUtils.isEmpty(user.getShareCode())) {
      this.shareCode = user.getShareCode();
    }
    return this;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public boolean hasPhone() {
    // True only for a non-null, non-empty number.
    return !TextUtils.isEmpty(mobilePhone);
  }

  /**
   * Overwrites the five account fields even when result holds null or empty values, unlike the
   * guarded copies in setUser; returns this for chaining.
   */
  public GarrorixUser setAccountStatus(AccountStatusResult result) {
    this.setMobilePhone(result.getPhone());
    this.setMobilePhoneMd5(result.getMobilePhoneMd5());
    this.setEmail(result.getEmail());
    this.setPassword(result.getPassword());
    this.setShareCode(result.getInvitationCode());
    return this;
  }

  public String getShareCode() {
    return shareCode;
  }

  public void setShareCode(String shareCode) {
    this.shareCode = shareCode;
  }

  public String getPassword() {
    return password;
  }

  public GarrorixUser setPassword(String password) {
    this.password = password;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public GarrorixUser setEmail(String email) {
    this.email = email;
    return this;
  }

  public long getPointValue() {
    return pointValue;
  }

  public void setPointValue(long pointValue) {
    this.pointValue = pointValue;
  }

  public String getMobilePhoneMd5() {
    return mobilePhoneMd5;
  }

  public void setMobilePhoneMd5(String mobilePhoneMd5) {
    this.mobilePhoneMd5 = mobilePhoneMd5;
  }

  public int getGender() {
    return gender;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public String getNickName() {
    return nickName;
  }

  public GarrorixUser setNickName(String nickName) {
    this.nickName = nickName;
    return this;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public String getCoverUrl() {
    return coverUrl;
  }

  public void setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
  }

  public String getMobilePhone() {
    return mobilePhone;
  }

  public GarrorixUser setMobilePhone(String mobilePhone) {
    this.mobilePhone = mobilePhone;
    return this;
  }

  @Override
  public String toString() {
    // Leaves out password, email, phone hash, both codes, last name and points, so none of these
    // appear in this text.
    final StringBuilder sb = new StringBuilder("GarrorixUser{");
    sb.append("userId=").append(userId);
    sb.append(", nickName='").append(nickName).append('\'');
    sb.append(", avatarUrl='").append(avatarUrl).append('\'');
    sb.append(", cityName='").append(cityName).append('\'');
    sb.append(", gender=").append(gender);
    sb.append(", coverUrl='").append(coverUrl).append('\'');
    sb.append(", mobilePhone='").append(mobilePhone).append('\'');
    sb.append('}');
    return sb.toString();
  }

  /**
   * @return 判断条件，主要是用户的id相同，并且用户的nickname相同
   */
  @Override
  public boolean equals(Object o) {

    // A non-GarrorixUser argument makes the cast throw ClassCastException, which is caught and
    // returns false. Subclasses can compare equal to the base class.
    if (this == o) {
      return true;
    }

    if (o == null) return false;
    GarrorixUser user = null;
    try {
      user = (GarrorixUser) o;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }

    // Equal users need the same userId and the same nickName, with two null nick names counting as
    // equal.
    if (userId != user.userId) {
      return false;
    }
    if (nickName != null ? !nickName.equals(user.nickName) : user.nickName != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same two fields as equals, so equal users always get equal hashes; e.g. userId 1
    // with a null nickName gives 1 * 31 + 0 = 31.
    int result = (int) (userId ^ (userId >>> 32));
    result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order mirrors the parcel constructor field for field.
    dest.writeLong(this.userId);
    dest.writeString(this.nickName);
    dest.writeString(this.avatarUrl);
    dest.writeString(this.cityName);
    dest.writeInt(this.gender);
    dest.writeString(this.coverUrl);
    dest.writeLong(this.pointValue);
    dest.writeString(this.lastName);

    dest.writeString(this.mobilePhone);
    dest.writeString(this.password);
    dest.writeString(this.email);
    dest.writeString(this.mobilePhoneMd5);

    dest.writeString(this.weichatCode);
    dest.writeString(this.shareCode);
  }
}
