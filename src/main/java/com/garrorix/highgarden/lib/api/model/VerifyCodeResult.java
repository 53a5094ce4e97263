/*
 * Gson model whose verify code sits one level down, inside a nested "result" object.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeResult {
    @SerializedName("result")
    VerifyCode result;

    class VerifyCode {
        @SerializedName("verify_code")
        String verifyCode;

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }

    /**
     * Reads through the nested object, so a reply without "result" makes this throw
     * NullPointerException.
     */
    public String getVerifyCode() {
        return result.getVerifyCode();
    }
}
