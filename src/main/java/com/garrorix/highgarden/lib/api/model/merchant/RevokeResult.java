/*
 * Gson wrapper for the reply to a revoke call. The "result" object holds a single is_success flag,
 * which reads false when the JSON omits it, because false is the boolean default.
 */
package com.garrorix.highgarden.lib.api.model.merchant;

import com.google.gson.annotations.SerializedName;

public class RevokeResult {
    @SerializedName("result")
    public final RevokeData revokeData;

    public RevokeResult(RevokeData revokeData) {
        this.revokeData = revokeData;
    }

    public static class RevokeData {
        @SerializedName("is_success")
        public final boolean isSuccess;

        public RevokeData(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
}
