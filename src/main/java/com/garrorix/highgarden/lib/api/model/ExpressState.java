package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * Wraps a single result object under the key "result". getExpressResult returns null when that key
 * is absent.
 */
public class ExpressState {

    @c_2(a = "result")
    ExpressResult expressResult;

    public ExpressResult getExpressResult() {
        return expressResult;
    }

    /**
     * This is an inner class, not a static one, so every instance is tied to an ExpressState.
     */
    public class ExpressResult {
        @c_2(a = "express_company")
        String expressCompany;

        @c_2(a = "express_code")
        String expressCode;

        @c_2(a = "express_query_url")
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
