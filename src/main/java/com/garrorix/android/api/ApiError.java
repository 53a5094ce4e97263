package com.garrorix.android.api;

import com.b.a.a.c_2;

/**
 * Error payload parsed from failed API responses; JSON keys map to fields.
 */
public class ApiError {
    @c_2(a = "error_code")
    private long errorCode;

    @c_2(a = "display_msg")
    private String displayMessage;

    public long getErrorCode() {
        return errorCode;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
