/*
 * Gson model of an API error body: error_code maps to a numeric code, display_msg to a user-facing
 * message.
 */
package com.garrorix.android.api;

import com.google.gson.annotations.SerializedName;

public class ApiError {
    @SerializedName("error_code")
    private long errorCode;

    @SerializedName("display_msg")
    private String displayMessage;

    public long getErrorCode() {
        return errorCode;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
