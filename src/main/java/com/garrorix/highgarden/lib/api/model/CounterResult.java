package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * Each field holds a count as a String, keyed by the name given in its c_2 annotation; the field
 * names differ from the keys, so rename fields freely but keep the keys.
 */
public class CounterResult {

    @c_2(a = "express_unsigned_count")
    public String waitForConfirmOrders;

    @c_2(a = "express_pay_success_count")
    public String waitForExpressOrders;

    @c_2(a = "normal_pay_success_count")
    public String availableOrders;

    @c_2(a = "available_identifying_code_count")
    public String identifyCodeCount;

    @c_2(a = "all_feedback_available_count")
    public String canFeedBackOrders;

    @c_2(a = "available_coupon_count")
    public String availableCouponCount;

    @c_2(a = "will_overdue_coupon_count")
    public String willOverdueCouponCount;

    @c_2(a = "all_exist_refund_count")
    public String canRefundOrders;

}
