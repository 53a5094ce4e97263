package com.garrorix.highgarden.lib.api.model.merchant;

import com.b.a.a.c_2;

/**
 * Wraps a single success flag found under the "result" key.
 */
public class RevokeResult {
    @c_2(a = "result")
    public final RevokeData revokeData;

    public RevokeResult(RevokeData revokeData) {
        this.revokeData = revokeData;
    }

    public static class RevokeData {
        @c_2(a = "is_success")
        public final boolean isSuccess;

        public RevokeData(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
}
