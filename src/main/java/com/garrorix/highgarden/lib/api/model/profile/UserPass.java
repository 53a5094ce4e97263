/*
 * Holds a user's balance and list of passes as Gson maps them from the "balance" and
 * "registered_pass" keys. The fields are public, so callers read them directly; all are final
 * except a pass's registered flag, the only value that can change after construction.
 */
package com.garrorix.highgarden.lib.api.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPass {

    @SerializedName("balance")
    public final int balance;

    @SerializedName("registered_pass")
    public final List<PassContent> passList;

    public UserPass(int balance, List<PassContent> passList) {
        this.balance = balance;
        this.passList = passList;
    }

    public static class PassContent {
        @SerializedName("pass_id")
        public final long passId;

        @SerializedName("pass_img_url")
        public final String passImgUrl;

        @SerializedName("pass_enjoy_url")
        public final String enjoyUrl;

        @SerializedName("registered")
        public boolean registered;

        public PassContent(long passId, String passImgUrl, String enjoyUrl, boolean registered) {
            this.passId = passId;
            this.passImgUrl = passImgUrl;
            this.enjoyUrl = enjoyUrl;
            this.registered = registered;
        }
    }
}
