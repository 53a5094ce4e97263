/*
 * Wraps a nested Result read from the result key and forwards its two flags, is_success and
 * mobile_exist_with_blank_pwd, through isSuccess and isMobileExistWithBlankPwd.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class TotpCodeResult {

    @SerializedName("result")
    private Result result;

    public TotpCodeResult() {
    }

    /**
     * Dereferences result directly: it must be set by Gson or setResult first, or this method and
     * isMobileExistWithBlankPwd throw NullPointerException.
     */
    public boolean isSuccess() {
        return result.isSuccess();
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public boolean isMobileExistWithBlankPwd() {
        return result.isMobileExistWithBlankPwd();
    }

    @Override
    public String toString() {
        return "ApiResult{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each Result is tied to an enclosing TotpCodeResult; both flags
     * stay false when their keys are missing.
     */
    class Result {
        @SerializedName("is_success")
        private boolean success;

        @SerializedName("mobile_exist_with_blank_pwd")
        private boolean mobileExistWithBlankPwd;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public boolean isMobileExistWithBlankPwd() {
            return mobileExistWithBlankPwd;
        }

        public void setMobileExistWithBlankPwd(boolean mobileExistWithBlankPwd) {
            this.mobileExistWithBlankPwd = mobileExistWithBlankPwd;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "result=" + success +
                    ", mobileExistWithBlankPwd=" + mobileExistWithBlankPwd +
                    '}';
        }
    }

}
