/*
 * Wraps the JSON "result" object of an invitation-code response and exposes its four values
 * through getters on the outer class. Each outer getter reads through the nested Result. If the
 * response has no "result" key, that field stays null and every getter throws
 * NullPointerException.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class InvitationCodeInfoResult {

    @SerializedName("result")
    private Result result;

    public String getCustomInvitationCode() {
        return result.customInvitationCode;
    }

    public int getOrderSuccessCount() {
        return result.orderSuccessCount;
    }

    public String getQrCodeUrl() {
        return result.qrCodeUrl;
    }

    public String getWebUrl() {
        return result.webUrl;
    }

    /**
     * Result is a non-static inner class, so each instance holds a reference to an outer object.
     * Its setters change the values that the outer getters return, because those getters read
     * these fields directly.
     */
    class Result {

        @SerializedName("custom_invitation_code")
        private String customInvitationCode;

        @SerializedName("order_success_count")
        private int orderSuccessCount;

        @SerializedName("qr_code_url")
        private String qrCodeUrl;

        @SerializedName("web_url")
        private String webUrl;

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getCustomInvitationCode() {
            return customInvitationCode;
        }

        public void setCustomInvitationCode(String customInvitationCode) {
            this.customInvitationCode = customInvitationCode;
        }

        public int getOrderSuccessCount() {
            return orderSuccessCount;
        }

        public void setOrderSuccessCount(int orderSuccessCount) {
            this.orderSuccessCount = orderSuccessCount;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }
    }

}
