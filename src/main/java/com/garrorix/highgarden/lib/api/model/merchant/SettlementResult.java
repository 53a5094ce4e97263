/*
 * Gson model for a settlement history reply. It holds one list of settlement entries, each with an
 * id, an amount as a long, start and end times as raw strings, and a done flag.
 */
package com.garrorix.highgarden.lib.api.model.merchant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettlementResult {
    @SerializedName("settlement_history")
    public final List<SettlementEntity> settlementList;

    public SettlementResult(List<SettlementEntity> settlementList) {
        this.settlementList = settlementList;
    }

    public static class SettlementEntity {
        @SerializedName("settlement_id")
        public final long settlementId;

        @SerializedName("amount")
        public final long amount;

        /**
         * The times stay as the server sent them, since nothing here parses them, so any date
         * handling belongs to the caller.
         */
        @SerializedName("start_at")
        public final String startAt;

        @SerializedName("end_at")
        public final String endAt;

        @SerializedName("done")
        public final boolean done;

        public SettlementEntity(long settlementId, long amount, String startAt, String endAt, boolean done) {
            this.settlementId = settlementId;
            this.amount = amount;
            this.startAt = startAt;
            this.endAt = endAt;
            this.done = done;
        }
    }
}
