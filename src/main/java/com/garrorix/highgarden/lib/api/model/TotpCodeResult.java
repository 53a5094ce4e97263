package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Both accessors dereference result, so they throw NullPointerException when result was never set
 * or absent from JSON.
 */
public class TotpCodeResult {

    @SerializedName("result")
    private Result result;

    public TotpCodeResult() {
    }

    public boolean isResult() {
        return result.isResult();
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public boolean isMobileExistWithBlankPwd() {
        return result.isMobileExistWithBlankPwd();
    }

    @Override
    public String toString() {
        // Prints the name ApiResult, not this class's name.
        return "ApiResult{" +
                "result=" + result +
                '}';
    }

    /**
     * Inner non-static class, so each Result holds a reference to an enclosing TotpCodeResult.
     */
    class Result {
        @SerializedName("is_success")
        private boolean result;

        @SerializedName("mobile_exist_with_blank_pwd")
        private boolean mobileExistWithBlankPwd;

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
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
                    "result=" + result +
                    ", mobileExistWithBlankPwd=" + mobileExistWithBlankPwd +
                    '}';
        }
    }

}
