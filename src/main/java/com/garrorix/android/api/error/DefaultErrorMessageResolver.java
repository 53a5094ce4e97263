/*
 * Maps a numeric server error code to a display message through ErrorCode, and returns an absent
 * Result for unknown codes and for the parameter-error code.
 */
package com.garrorix.android.api.error;

import com.garrorix.android.common.Result;

public class DefaultErrorMessageResolver implements ErrorMessageResolver {

    public static DefaultErrorMessageResolver create() {
        return new DefaultErrorMessageResolver();
    }

    private DefaultErrorMessageResolver() {
    }

    @Override
    public Result<String> resolveMessage(long code) {
        // PARAM_ERROR and PARAM_MISSING both carry 4000001, so that code returns absent before any
        // lookup, even though both constants have messages.
        if (isParamError(code)) {
            return Result.absent();
        }

        Result<ErrorCode> errorCode = ErrorCode.fromCode(code);
        if (errorCode.isPresent()) {
            return Result.of(errorCode.get().getMessage());
        }

        return Result.absent();
    }

    private static boolean isParamError(long code) {
        return code == ErrorCode.PARAM_ERROR.getCode() || code == ErrorCode.PARAM_MISSING.getCode();
    }
}
