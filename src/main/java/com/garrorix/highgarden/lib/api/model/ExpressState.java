package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the express result that Gson reads from the key result. Each field is package-private and
 * exposed only through getters, and getExpressResult returns null when the key is absent.
 */
public class ExpressState {

    @SerializedName("result")
    ExpressResult expressResult;

    public ExpressResult getExpressResult() {
        return expressResult;
    }

    /**
     * A non-static inner class, so each instance holds a reference to its ExpressState.
     */
    public class ExpressResult {
        @SerializedName("express_company")
        String expressCompany;

        @SerializedName("express_code")
        String expressCode;

        @SerializedName("express_query_url")
        String expressQueryUrl;

        public String getExpressCode() {
            return expressCode;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressQueryUrl() {
            return expressQueryUrl;
        }
    }
}
