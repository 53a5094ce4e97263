/*
 * One entry of invitation history: invitee and inviter ids, nickname, coupon id and flag, the
 * invitee's phone number and its md5 form, and an invitee state code. These are read from JSON and
 * accessed through getters and setters. Three fields, bonusStr, bonusPriceStr and displayStr, have
 * no @SerializedName, so under Gson's default naming policy they are matched by their Java field
 * names. Unless the JSON carries those exact keys, they stay null until a setter fills them.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class InvitationHistoryDetail {

    @SerializedName("invitee_id")
    private long inviteeId;

    @SerializedName("inviter_id")
    private long inviterId;

    @SerializedName("nick_name")
    private String nickName;

    private String bonusStr;

    private String bonusPriceStr;

    @SerializedName("coupon_id")
    private long couponId;

    private String displayStr;

    @SerializedName("has_coupon")
    private boolean hasCoupon;

    @SerializedName("invitee_mobile_phone")
    private String inviteeMobilePhone;

    /**
     * The md5 form is stored next to the plain phone number. Both come straight from the response,
     * and neither is computed from the other here.
     */
    @SerializedName("invitee_mobile_phone_md5")
    private String inviteeMobilePhoneMd5;

    /**
     * Kept as a raw int code; this class does not interpret its values.
     */
    @SerializedName("invitee_state")
    private int inviteeState;

    public long getInviteeId() {
        return inviteeId;
    }

    public void setInviteeId(long inviteeId) {
        this.inviteeId = inviteeId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBonusStr() {
        return bonusStr;
    }

    public void setBonusStr(String bonusStr) {
        this.bonusStr = bonusStr;
    }

    public String getBonusPriceStr() {
        return bonusPriceStr;
    }

    public void setBonusPriceStr(String bonusPriceStr) {
        this.bonusPriceStr = bonusPriceStr;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getInviteeMobilePhone() {
        return inviteeMobilePhone;
    }

    public void setInviteeMobilePhone(String inviteeMobilePhone) {
        this.inviteeMobilePhone = inviteeMobilePhone;
    }

    public String getInviteeMobilePhoneMd5() {
        return inviteeMobilePhoneMd5;
    }

    public void setInviteeMobilePhoneMd5(String inviteeMobilePhoneMd5) {
        this.inviteeMobilePhoneMd5 = inviteeMobilePhoneMd5;
    }

    public int getInviteeState() {
        return inviteeState;
    }

    public void setInviteeState(int inviteeState) {
        this.inviteeState = inviteeState;
    }

    public long getInviterId() {
        return inviterId;
    }

    public void setInviterId(long inviterId) {
        this.inviterId = inviterId;
    }
}
