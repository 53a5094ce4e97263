/*
 * Trading history for a restaurant. The outer Gson model holds a total settlement fee and the list
 * of transaction records. Only the nested TradingRecord is Parcelable, so a single record can be
 * handed to another component while the outer wrapper cannot. Each record's Parcel constructor and
 * writeToParcel move eight values in one fixed order.
 */
package com.garrorix.highgarden.lib.api.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradingRecordEntity {

    @SerializedName("restaurant_trans_history")
    public final List<TradingRecord> tradingRecordList;

    @SerializedName("settlement_fee")
    public final long settlementFee;

    /**
     * Takes the fee first and the list second, the reverse of the field declarations.
     */
    public TradingRecordEntity(long settlementFee, List<TradingRecord> tradingRecordList) {
        this.settlementFee = settlementFee;
        this.tradingRecordList = tradingRecordList;
    }

    public static class TradingRecord implements Parcelable {

        @SerializedName("transaction_id")
        public final long transactionId;

        @SerializedName("transaction_status")
        public final String transactionStatus;

        @SerializedName("original_fee")
        public final long originalFee;

        @SerializedName("actual_fee")
        public final long actualFee;

        /**
         * Uses the same JSON key as the outer settlementFee, but this value is read separately for
         * each record inside the history array.
         */
        @SerializedName("settlement_fee")
        public final long settlementFee;

        @SerializedName("user_desc")
        public final String userDesc;

        @SerializedName("payment_at")
        public final String paymentAt;

        @SerializedName("can_be_revoked")
        public final boolean canBeRevoked;

        public TradingRecord(long transactionId, String transactionStatus, long originalFee, long actualFee, long settlementFee, String userDesc, String paymentAt, boolean canBeRevoked) {
            this.transactionId = transactionId;
            this.transactionStatus = transactionStatus;
            this.originalFee = originalFee;
            this.actualFee = actualFee;
            this.settlementFee = settlementFee;
            this.userDesc = userDesc;
            this.paymentAt = paymentAt;
            this.canBeRevoked = canBeRevoked;
        }

        /**
         * Must read in the same order that writeToParcel writes: long, string, three longs, two
         * strings, byte. Any mismatch shifts every later read.
         */
        protected TradingRecord(Parcel in) {
            transactionId = in.readLong();
            transactionStatus = in.readString();
            originalFee = in.readLong();
            actualFee = in.readLong();
            settlementFee = in.readLong();
            userDesc = in.readString();
            paymentAt = in.readString();
            // The boolean travels as a byte, so any nonzero byte reads as true. writeToParcel only
            // ever writes 1 or 0.
            canBeRevoked = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(transactionId);
            dest.writeString(transactionStatus);
            dest.writeLong(originalFee);
            dest.writeLong(actualFee);
            dest.writeLong(settlementFee);
            dest.writeString(userDesc);
            dest.writeString(paymentAt);
            dest.writeByte((byte) (canBeRevoked ? 1 : 0));
        }

        /**
         * Android reads this static field by name when unparceling a TradingRecord or an array of
         * them.
         */
        public static final Creator<TradingRecord> CREATOR = new Creator<TradingRecord>() {
            @Override
            public TradingRecord createFromParcel(Parcel in) {
                return new TradingRecord(in);
            }

            @Override
            public TradingRecord[] newArray(int size) {
                return new TradingRecord[size];
            }
        };
    }
}
