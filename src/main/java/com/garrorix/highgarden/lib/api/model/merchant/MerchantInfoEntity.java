/*
 * Gson-bound model for a merchant info response. The outer object only unwraps the JSON "result"
 * member, and the nested data object carries the merchant's name, its id and three integer codes
 * for bank account state and settlement schedule. All fields are final and set once through the
 * constructors, so callers can only read them through the getters.
 */
package com.garrorix.highgarden.lib.api.model.merchant;

import com.google.gson.annotations.SerializedName;

public class MerchantInfoEntity {
    /**
     * Null when the response has no "result" member, because Gson leaves an absent field at its
     * default.
     */
    @SerializedName("result")
    private final MerchantInfoData merchantInfoData;

    public MerchantInfoEntity(MerchantInfoData merchantInfoData) {
        this.merchantInfoData = merchantInfoData;
    }

    public MerchantInfoData getMerchantInfoData() {
        return merchantInfoData;
    }

    public static class MerchantInfoData {
        @SerializedName("merchant_name")
        private final String merchantName;
        @SerializedName("merchant_id")
        private final long merchantId;
        @SerializedName("bank_account_state")
        private final int bankAccountState;
        /**
         * The settlement and bank account values are kept as raw ints with no mapping to named
         * values here, so callers must interpret them.
         */
        @SerializedName("settlement_base_date")
        private final int settlementBaseDate;
        @SerializedName("settlement_period_type")
        private final int settlementPeriodType;

        public MerchantInfoData(String merchantName, long merchantId, int bankAccountState, int settlementBaseDate, int settlementPeriodType) {
            this.merchantName = merchantName;
            this.merchantId = merchantId;
            this.bankAccountState = bankAccountState;
            this.settlementBaseDate = settlementBaseDate;
            this.settlementPeriodType = settlementPeriodType;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public int getBankAccountState() {
            return bankAccountState;
        }

        public int getSettlementBaseDate() {
            return settlementBaseDate;
        }

        public int getSettlementPeriodType() {
            return settlementPeriodType;
        }
    }
}
