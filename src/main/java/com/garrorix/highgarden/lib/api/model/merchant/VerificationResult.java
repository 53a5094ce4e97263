/*
 * Gson wrapper for the reply to a verification call. The "result" object carries one is_success
 * flag: a missing flag reads false, and a missing result leaves data null.
 */
package com.garrorix.highgarden.lib.api.model.merchant;

import com.google.gson.annotations.SerializedName;

public class VerificationResult {
    @SerializedName("result")
    public final VerificationResultEntity data;

    public VerificationResult(VerificationResultEntity data) {
        this.data = data;
    }

    public static class VerificationResultEntity {
        @SerializedName("is_success")
        public final boolean isSuccess;

        public VerificationResultEntity(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
}
