/*
 * Holds a social-network user profile that Gson fills from JSON keys such as id, screen_name, and
 * the avatar and profile links. Unlike the restaurant models, every field is mutable and has a
 * setter, and the class relies on the implicit no-argument constructor. toString renders all nine
 * fields on one line.
 */
package com.garrorix.highgarden.lib.api.model.sns;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class WeiboUser {

    /**
     * The JSON "id" is stored in userId, and a missing id leaves it at 0.
     */
    @SerializedName("id")
    private long userId;

    /**
     * The field and accessor are named "screenName" but bind to "screen_name"; renaming the field
     * is safe since the annotation fixes the key.
     */
    @SerializedName("screen_name")
    private String screenName;

    @SerializedName("name")
    private String name;

    @SerializedName("location")
    private String location;

    /**
     * avatar_large, avatar_hd and profile_image_url are three separate image links, each stored as
     * given with no fallback between them.
     */
    @SerializedName("avatar_large")
    private String avatarLarge;

    @SerializedName("avatar_hd")
    private String avatarHD;

    /**
     * Bound to "profile_url", although the field and its accessors are named plainly url.
     */
    @SerializedName("profile_url")
    private String url;

    @SerializedName("gender")
    private String gender;

    @SerializedName("profile_image_url")
    private String profileImageUrl;

    @Override
    public String toString() {
        // Prints the fields in a different order from their declaration, with url right after
        // screenName. String fields are wrapped in single quotes, so a null name shows as
        // name='null'.
        return "WeiboUser{" +
                "userId=" + userId +
                ", screenName='" + screenName + '\'' +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", location='" + location + '\'' +
                ", avatarLarge='" + avatarLarge + '\'' +
                ", avatarHD='" + avatarHD + '\'' +
                ", profileImageUrl='" + profileImageUrl + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAvatarHD() {
        return avatarHD;
    }

    public void setAvatarHD(String avatarHD) {
        this.avatarHD = avatarHD;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAvatarLarge() {
        return avatarLarge;
    }

    public void setAvatarLarge(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }
}
