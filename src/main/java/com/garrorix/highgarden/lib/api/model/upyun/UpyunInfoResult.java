/*
 * Gson model whose only field takes the response's "result" object as an UpyunInfo;
 * MetaService.getUpyunInfo returns it, and toString prints that nested value.
 */
package com.garrorix.highgarden.lib.api.model.upyun;

import com.google.gson.annotations.SerializedName;

public class UpyunInfoResult {

    @SerializedName(value = "result")
    private UpyunInfo upyunInfo;

    public UpyunInfo getUpyunInfo() {
        return upyunInfo;
    }

    public void setUpyunInfo(UpyunInfo upyunInfo) {
        this.upyunInfo = upyunInfo;
    }

    @Override
    public String toString() {
        return "UpyunInfoResult{" +
                "upyunInfo=" + upyunInfo +
                '}';
    }
}
