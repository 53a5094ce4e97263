package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each field holds a count as a String, keyed by the name in its SerializedName annotation; the
 * field names differ from the keys, so rename fields freely but keep the keys.
 */
public class CounterResult {

    @SerializedName("express_unsigned_count")
    public String waitForConfirmOrders;

    @SerializedName("express_pay_success_count")
    public String waitForExpressOrders;

    @SerializedName("normal_pay_success_count")
    public String availableOrders;

    @SerializedName("available_identifying_code_count")
    public String identifyCodeCount;

    @SerializedName("all_feedback_available_count")
    public String canFeedBackOrders;

    @SerializedName("available_coupon_count")
    public String availableCouponCount;

    @SerializedName("will_overdue_coupon_count")
    public String willOverdueCouponCount;

    @SerializedName("all_exist_refund_count")
    public String canRefundOrders;

}
