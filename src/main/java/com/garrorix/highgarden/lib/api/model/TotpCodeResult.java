package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * Both accessors dereference result, so they throw NullPointerException when result was never set
 * or absent from JSON.
 */
public class TotpCodeResult {

    @c_2(a = "result")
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
        @c_2(a = "is_success")
        private boolean result;

        @c_2(a = "mobile_exist_with_blank_pwd")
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
