package com.garrorix.highgarden.lib.api.model.sns;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat user profile filled from JSON; sex is 1 for male, and every field may be null or zero
 * when its key is absent.
 */
public class WeixinUser {

    /**
     * The JSON key differs from the field name, so this annotation must stay if the field is
     * renamed.
     */
    @SerializedName("nickname")
    private String nickName;

    /**
     * A primitive, so an absent key reads as 0, which is distinct from the 1 for male.
     */
    @SerializedName("sex")
    private int sex;

    @SerializedName("city")
    private String city;

    @SerializedName("headimgurl")
    private String headimgurl;

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
