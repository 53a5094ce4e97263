/*
 * Lists the server's numeric business error codes, each paired with a fixed display message, and
 * gives a reverse lookup from a raw code to its constant. Constants are grouped by feature:
 * authentication, coupons, orders, recharge cards, cart, danmaku and PASS. fromCode is the only
 * way back from a number to a constant, and resolvers then read getMessage from the result.
 */
package com.garrorix.android.api.error;

import com.garrorix.android.common.Result;

/**
 * 该enum class为聚集错误码的定义.
 */
public enum ErrorCode {

    EMAIL_PASSWORD_AUTH_FAILED(4030001L, "用户名密码验证失败"),
    OPEN_PLATFORM_TOKEN_OR_ID_AUTH_FAILED(4030002L, "第三方账号登录失败"),
    ACCESS_TOKEN_IS_EXPIRE(4030003L, "登录账号已过期，请退出后重新登录"),
    ACCESS_TOKEN_AUTH_FAILED(4030004L, "登录信息有误，请退出后重新登录"),
    USER_IS_BLOCKED(4030005L, "用户被封禁"),
    TOTP_CODE_INVALID(4030009L, "手机验证码错误"),
    LOW_VERSION(4030015L, "您的APP版本不支持该功能，请进行更新."),
    USER_NOT_EXISTS(4040004L, "用户不存在"),
    EMAIL_EXISTS(4040005L, "邮箱已被使用"),
    NICK_NAME_EXISTS(4040006L, "昵称已被使用"),
    HAD_REG(4040010L, "手机号码已经注册过"),
    MOBILE_PHONE_EXISTS(4040011L, "手机号已存在"),
    ERROR_SEND_TOO_MANY_TOTP_CODE(4040413L, "获取验证码过于频繁，请稍后再试或者尝试其他登录方式。"),
    COUPON_CODE_INVALID(4041101L, "当前兑换码无效"),
    COUPON_CODE_IS_USED(4041102L, "当前兑换码已使用过了"),
    /**
     * Several constants share message text, for example this one and COUPON_CODE_IS_USED, so a
     * message cannot be mapped back to a single constant.
     */
    NO_RULE_TO_USER_THIS_COUPON_CODE(4041103L, "当前兑换码已使用过了"),
    INVITATION_CODE_EXISTS(4041104L, "邀请码已被占用"),
    INVITATION_CODE_HAD_USED_MAX_COUNT(4041105L, "兑换码使用次数过多"),
    COUPON_GROUP_INVALID(4041106L, "当前兑换码无效"),
    HAD_EXCHANGE_THIS_COUPON_GROUP(4041107L, "兑换码已被使用"),
    COUPON_GROUP_CODE_HAD_USED_MAX_COUNT(4041108L, "兑换码使用次数过多"),
    COUPON_TASK_NOT_EXIST(4041109L, "兑换码使用次数过多"),
    PRODUCT_NOT_EXISTS(4041201L, "该商品不存在"),

    PRODUCT_SOLD_OUT(4041000L, "商品已售完"),
    OUT_OF_LIMIT(4041001L, "商品购买份数不符合要求"),
    PRODUCT_ORDER_NOT_EXISTS(4041002L, "订单不存在"),
    ORDER_STATUS_NOT_ALLOW(4041003L, "订单状态不能改变"),
    PRODUCT_EXPIRE(4041004L, "商品已过期"),
    PRODUCT_NOT_SELLING(4041005L, "该商品尚未开售"),
    PRODUCT_NOT_ALLOW_REPEAT_REFUND(4041006L, "不能重复退款"),
    REFUND_REASON_MISSING(4041007L, "请填写退款原因"),
    PRODUCT_REFUSE_REFUND(4041008L, "该商品不能退款"),

    ORDER_CELL_PHONE_MISSING(4041009L, "未绑定手机号，不能创建订单"),
    ORDER_TOTAL_FEE_INVALID(4041010L, "订单金额有问题"),
    ORDER_OUT_OF_DATE(4041011L, "订单已过期"),
    ORDER_WAITING_PAY_EXISTS(4041012L, "当前商品下有未支付的订单"),
    ORDER_REFUND_IS_NOT_ALLOW(4041014L, "不能退款"),
    ORDER_REFUND_RECORD_NOT_EXISTS(4041015L, "快递不存在"),
    ORDER_TIMEOUT(4041018L, "创建订单失败"),
    /**
     * These two messages are plain English text, unlike the other entries.
     */
    ORDER_NOTIFY_URL_INVALID(4041019L, "order notify url invalid"),
    ORDER_NOTIFY_URL_MISSING(4041020L, "order notify url missing"),
    ORDER_NOT_BELONG_CURRENT_USER(4041021L, "当前订单有问题"),
    ORDER_IS_AVAILABLE(4041022L, "删除订单失败"),
    EXPRESS_ORDER_NEED_ADDRESS(4041029L, "需要填写正确的收货地址"),
    ORDER_HAD_FEEDBACK(4041035L, "该订单已反馈"),
    EXIST_VALID_ORDER(4042051L, "您已购买过此商品，请在全部订单里查看购买记录。"),

    //充值卡
    RECHARGE_CODE_AVAILABLE(4001601L, "礼品卡密码错误"),
    RECHARGE_CODE_IS_USED(4001602L, "该礼品卡已使用"),
    RECHARGE_CODE_EXPIRED(4001603L, "该礼品卡已过期"),

    //Cart
    CART_COUNT_OUT_OF_LIMIT(4041800L, "不能继续添加，已超过最大可购买数量"),
    CART_ITEM_OUT_OF_LIMIT(4041801L, "购物车已满"),
    CART_INVALID(4041802L, "闪购商品不能放入购物车哦"),

    //弹幕
    SEND_DANMAKU_TOO_FAST(4041501L, "发送弹幕过快"),
    SEND_DANMAKU_FAILED(4041502L, "发送弹幕失败"),
    LIVING_ID_WRONG(4041503L, "直播ID错误"),
    LIVING_ID_NOT_FOUND(4041504L, "直播不存在"),
    LIVING_CLOSED(4041505L, "直播已结束"),

    //PASS
    TRANS_CREATE_FAILURE(4041901L, "订单创建失败,原因为ID生成错误"),
    PASS_REGISTER_FAILURE(4041902L, "PASS开通失败,因为用户还未获取内测开通资格"),
    QRCODE_MALFORMATION(4041903L, "QRCODE编码有问题"),
    USER_ALREADY_REGISTERED_THE_PASS(4041904L, "用户已经注册此PASS"),
    RECHARGE_BUNDLE_NOT_EXIST(4041905L, "指定充值包不存在"),
    MYSQL_CONFIRM_FAILURE(4041906L, "在确认充值时数据库操作失败"),
    MYSQL_TRANSACTION_NOT_EXIST(4041907L, "对应交易不存在"),
    PASS_NOT_EXIST(4041908L, "指定PASS不存在"),
    CAN_NOT_INVITE_MORE(4041909L, "邀请人数已满"),
    INVITE_CODE_INVALID(4041910L, "邀请口令错误"),
    NO_BETA_QUALIFICATION(4041911L, "用户还未获取内测开通资格"),
    HAS_BEEN_QUALIFIED(4041912L, "用户已经获取内测开通资格,不需重复获取"),

    INVALID_MERCHANT_USER(4041301L, "非 PASS 合作商家"),

    RESTAURANT_NOT_EXIST(40424002L, "restaurant不存在"),

    VERIFICATION_CODE_MISSING(4000002L, "不存在此消费码，请确认是否正确"),
    IDENTIFYING_CODE_IS_INVALID_OR_USED(4041017L, "消费码无效或已使用"),

    /**
     * PARAM_ERROR and PARAM_MISSING both use 4000001. Because PARAM_ERROR is declared first,
     * fromCode(4000001) always returns it and never PARAM_MISSING.
     */
    PARAM_ERROR(4000001L, "参数错误"),
    PARAM_MISSING(4000001L, "缺少参数");

    /**
     * Fixed per constant: code is the value compared in fromCode, and message is what getMessage
     * hands to callers for display.
     */
    private final long code;
    private final String message;

    /**
     * Stores the pair as given. Nothing checks that codes are unique, so when two constants share
     * a value, lookups resolve it by declaration order.
     */
    ErrorCode(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public long getCode() {
        return code;
    }

    /**
     * @param code 错误码
     * @return 与code匹配的ErrorCode，没有匹配时为空。
     */
    public static Result<ErrorCode> fromCode(long code) {
        // Scans in declaration order and returns the first match. For example, fromCode(4030003)
        // yields ACCESS_TOKEN_IS_EXPIRE, while fromCode(0) matches nothing and falls through to an
        // absent Result rather than null.
        for (int i = 0; i < ErrorCode.values().length; i++) {
            ErrorCode errorCode = ErrorCode.values()[i];
            if (errorCode.code == code) {
                return Result.of(errorCode);
            }
        }
        return Result.absent();
    }
}
