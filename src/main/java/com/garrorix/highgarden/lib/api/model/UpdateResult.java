/*
 * Update check response: Gson reads a nested Result from the result key, and the outer class
 * forwards its values through flat getters, so callers need not touch Result directly.
 * getUpdateMessage returns the content field under a different name.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdateResult {

    @SerializedName("result")
    private final Result result;

    public UpdateResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Every forwarding getter dereferences result, so a response without the result key makes them
     * throw NullPointerException; only getResult returns the null.
     */
    public boolean hasUpdate() {
        return result.isHasUpdate();
    }

    public boolean isNeedForceUpdate() {
        return result.isNeedForceUpdate();
    }

    public int getVersionCode() {
        return result.getVersionCode();
    }

    public String getUrl() {
        return result.getUrl();
    }

    public String getUpdateMessage() {
        return result.getContent();
    }

    public String getMd5() {
        return result.getMd5();
    }

    /**
     * Public but non-static, so creating one outside Gson needs an enclosing instance, as in
     * updateResult.new Result(...).
     */
    public class Result {

        @SerializedName("content")
        private final String content;

        @SerializedName("has_update")
        private final boolean hasUpdate;

        @SerializedName("need_force_update")
        private final boolean needForceUpdate;

        @SerializedName("url")
        private final String url;

        /**
         * Stored as received; this class compares versionCode with nothing.
         */
        @SerializedName("version_code")
        private final int versionCode;

        @SerializedName("md5")
        private final String md5;

        public Result(String content, boolean hasUpdate, boolean needForceUpdate, String url, int versionCode, String md5) {
            this.content = content;
            this.hasUpdate = hasUpdate;
            this.needForceUpdate = needForceUpdate;
            this.url = url;
            this.versionCode = versionCode;
            this.md5 = md5;
        }

        public String getContent() {
            return content;
        }

        public boolean isHasUpdate() {
            return hasUpdate;
        }

        public boolean isNeedForceUpdate() {
            return needForceUpdate;
        }

        public String getUrl() {
            return url;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getMd5() {
            return md5;
        }
    }
}
