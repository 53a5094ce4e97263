package com.garrorix.highgarden.lib.api.model.merchant;

import com.b.a.a.c_2;

import java.util.List;

/**
 * History of settlements under "settlement_history"; the list is null if the key is absent.
 */
public class SettlementResult {
    @c_2(a = "settlement_history")
    public final List<SettlementEntity> settlementList;

    public SettlementResult(List<SettlementEntity> settlementList) {
        this.settlementList = settlementList;
    }

    /**
     * The start and end times stay as raw strings; no date parsing happens here.
     */
    public static class SettlementEntity {
        @c_2(a = "settlement_id")
        public final long settlementId;

        @c_2(a = "amount")
        public final long amount;

        @c_2(a = "start_at")
        public final String startAt;

        @c_2(a = "end_at")
        public final String endAt;

        @c_2(a = "done")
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
