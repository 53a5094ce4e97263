/*
 * Receipt outcome for a single transaction, filled by Gson from snake_case JSON and passed between
 * Android components as a Parcelable. Gson sets the public final fields directly. The Parcel
 * constructor and writeToParcel move the same six values in one fixed order, with longs and
 * strings interleaved.
 */
package com.garrorix.highgarden.lib.api.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReceiptResult implements Parcelable {

    @SerializedName("transaction_id")
    public final long transactionId;

    @SerializedName("status")
    public final String status;

    @SerializedName("error_code")
    public final String errorCode;

    @SerializedName("fail_message")
    public final String failMessage;

    @SerializedName("credit_consumption")
    public final long creditConsumption;

    @SerializedName("header_url")
    public final String headerUrl;


    public ReceiptResult(long transactionId,
                         String status,
                         String errorCode,
                         String failMessage,
                         long creditConsumption,
                         String headerUrl) {
        this.transactionId = transactionId;
        this.status = status;
        this.errorCode = errorCode;
        this.failMessage = failMessage;
        this.creditConsumption = creditConsumption;
        this.headerUrl = headerUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: long, three strings, long,
     * string. Inserting or swapping a field on only one side shifts every later read, which gives
     * wrong values or errors.
     */
    protected ReceiptResult(Parcel in) {
        transactionId = in.readLong();
        status = in.readString();
        errorCode = in.readString();
        failMessage = in.readString();
        creditConsumption = in.readLong();
        headerUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(transactionId);
        // Parcel.writeString accepts null, so a missing status, error code or message round-trips
        // as null.
        dest.writeString(status);
        dest.writeString(errorCode);
        dest.writeString(failMessage);
        dest.writeLong(creditConsumption);
        dest.writeString(headerUrl);
    }

    /**
     * Required by the Parcelable contract, since Android looks up this static field by name to
     * rebuild single instances and arrays when unparceling.
     */
    public static final Creator<ReceiptResult> CREATOR = new Creator<ReceiptResult>() {
        @Override
        public ReceiptResult createFromParcel(Parcel in) {
            return new ReceiptResult(in);
        }

        @Override
        public ReceiptResult[] newArray(int size) {
            return new ReceiptResult[size];
        }
    };
}
