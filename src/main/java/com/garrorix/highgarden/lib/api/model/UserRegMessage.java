/*
 * Read-only model mapped by Gson from a registration reply carrying a coupon amount under
 * coupon_amount and a list of message strings under reg_success_message; the getters return the
 * stored values, including the list reference itself.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRegMessage {
    @SerializedName("coupon_amount")
    private final int couponAmount;

    @SerializedName("reg_success_message")
    private final List<String> regSuccessMessage;

    public UserRegMessage(int couponAmount, List<String> regSuccessMessage) {
        this.couponAmount = couponAmount;
        this.regSuccessMessage = regSuccessMessage;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public List<String> getRegSuccessMessage() {
        return regSuccessMessage;
    }
}
