/*
 * Mutable, Serializable holder of the ids, token, type and flag read from the open_id, open_token,
 * sns_type, wechat_open_id and is_garrorix keys, exposed through plain getters and setters. Its
 * fields are package-private, so code in the same package can also write them directly.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.sns.SnsType;

import java.io.Serializable;

/**
 * Java serialization of an instance also serializes the SnsType field, which works because enums
 * are always serializable.
 */
public class SnsResult implements Serializable {

    @SerializedName("open_id")
    String uid;

    @SerializedName("open_token")
    String token;

    @SerializedName("sns_type")
    SnsType snsType;

    @SerializedName("wechat_open_id")
    String wechatOpenid;

    @SerializedName("is_garrorix")
    boolean isGarrorix;


    /**
     * Includes all five fields; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "SnsResult{" +
                "uid='" + uid + '\'' +
                ", token='" + token + '\'' +
                ", snsType=" + snsType +
                ", wechatOpenid='" + wechatOpenid + '\'' +
                ", isGarrorix=" + isGarrorix +
                '}';
    }

    public boolean isGarrorix() {
        return isGarrorix;
    }

    public void setGarrorix(boolean isGarrorix) {
        this.isGarrorix = isGarrorix;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public void setWechatOpenid(String wechatOpenid) {
        this.wechatOpenid = wechatOpenid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public SnsType getSnsType() {
        return snsType;
    }

    public void setSnsType(SnsType snsType) {
        this.snsType = snsType;
    }
}
