package com.garrorix.highgarden.lib.api.model.merchant;

import com.b.a.a.c_2;

/**
 * Wraps the verification success flag found under the "result" key.
 */
public class VerificationResult {
    @c_2(a = "result")
    public final VerificationResultEntity data;

    public VerificationResult(VerificationResultEntity data) {
        this.data = data;
    }

    public static class VerificationResultEntity {
        @c_2(a = "is_success")
        public final boolean isSuccess;

        public VerificationResultEntity(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
}
