/*
 * Holds the shared default ErrorHandler, which is created lazily through a holder class on the
 * first call to defaultHandler.
 */
package com.garrorix.android.api.error;

import com.garrorix.android.api.ApiError;
import com.garrorix.android.common.Result;
import com.garrorix.android.common.StringUtils;

import okhttp3.ResponseBody;

public final class ErrorHandlers {

    public static ErrorHandler defaultHandler() {
        return DefaultHandlerHolder.defaultHandler;
    }

    private static class DefaultHandlerHolder {
        private static final ErrorHandler defaultHandler = new ErrorHandler() {
            // Message priority: first a text resolved from the error code, then the server's
            // display message if it is non-empty, then a fixed fallback with the code appended.
            // For example, code 1002 with no resolution and an empty message shows the fallback
            // followed by 1002.
            @Override public boolean handle(ApiErrorContext errorContext, ApiError error) {
                Result<String> resolvedMessage = errorContext.getMessageResolver().resolveMessage(error.getErrorCode());
                if (resolvedMessage.isPresent()) {
                    errorContext.getPresenter().showMessage(resolvedMessage.get());
                } else if (!StringUtils.isEmpty(error.getDisplayMessage())) {
                    errorContext.getPresenter().showMessage(error.getDisplayMessage());
                } else {
                    errorContext.getPresenter().showMessage("未知错误: " + error.getErrorCode());
                }
                return true;
            }

            // Server errors always show one fixed message, and the body is not read.
            @Override public boolean handle(ApiErrorContext errorContext, ResponseBody errorBody) {
                errorContext.getPresenter().showMessage("服务器好像有点问题");
                return true;
            }
        };

    }
}
