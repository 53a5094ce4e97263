package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * Wraps the JSON "result" object that holds the verify code.
 */
public class VerifyCodeResult {
    @c_2(a = "result")
    VerifyCode result;

    class VerifyCode {
        @c_2(a = "verify_code")
        String verifyCode;

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }

    /**
     * Throws NullPointerException if the response had no "result".
     */
    public String getVerfyCodeBitmap() {
        return result.getVerifyCode();
    }
}
