/*
 * Enum of verification outcomes, each with a display title and a numeric index from 1 to 10 that
 * equals its ordinal plus one. valueOf(int) converts an index to its constant, and toString turns
 * a constant back into that index as text, so the two round-trip.
 */
package com.garrorix.highgarden.lib.api.model.merchant;

public enum VerificationResultType {

    /**
     * Declaration order fixes the ordinals that VerificationRecordEntity writes to a Parcel.
     * Moving a constant changes what parcels written before the change decode to, even though the
     * indexes stay the same.
     */
    SUCCESS("成功", 1),
    FAIL("失败", 2),
    UN_KNOW("未知异常", 3),
    NOT_USED("未使用", 4),
    INVALID_CODE("码不存在", 5),
    WRONG_MERCHANT("不属于该商家", 6),
    USED("已使用", 7),
    UNAVAILABLE("不可用", 8),
    EXPIRED("已过期", 9),
    ORDER_FROZEN("订单已被冻结", 10);

    private String title;
    private int index;

    VerificationResultType(String title, int index) {
        this.title = title;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Overloads the built-in valueOf(String) by parameter type and maps an index to its constant,
     * so 9 gives EXPIRED. It returns null for 0, for negatives or for anything above 10, rather
     * than throwing.
     */
    public static VerificationResultType valueOf(int value) {
        VerificationResultType verificationResultType = null;
        switch (value) {
            case 1:
                verificationResultType = VerificationResultType.SUCCESS;
                break;
            case 2:
                verificationResultType = VerificationResultType.FAIL;
                break;
            case 3:
                verificationResultType = VerificationResultType.UN_KNOW;
                break;
            case 4:
                verificationResultType = VerificationResultType.NOT_USED;
                break;
            case 5:
                verificationResultType = VerificationResultType.INVALID_CODE;
                break;
            case 6:
                verificationResultType = VerificationResultType.WRONG_MERCHANT;
                break;
            case 7:
                verificationResultType = VerificationResultType.USED;
                break;
            case 8:
                verificationResultType = VerificationResultType.UNAVAILABLE;
                break;
            case 9:
                verificationResultType = VerificationResultType.EXPIRED;
                break;
            case 10:
                verificationResultType = VerificationResultType.ORDER_FROZEN;
                break;
        }
        return verificationResultType;
    }

    /**
     * Returns the index as text, such as "7" for USED, instead of the constant name; name() still
     * gives the name for code that needs it.
     */
    public String toString() {
        return String.valueOf(index);
    }
}
