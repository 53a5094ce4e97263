/*
 * Holds one feedback entry that Gson fills from JSON keys, and lets Android pass it between
 * components as a Parcelable. A Parcel carries no field names, so the Parcel constructor must read
 * the five fields in the same order and with the same types that writeToParcel writes them:
 * content, createTs, level, orderId, imageUrls. Adding a field means changing both methods
 * together.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedBack implements Parcelable {

    @SerializedName("content")
    String content;

    @SerializedName("create_ts")
    long createTs;

    @SerializedName("level")
    int level;

    @SerializedName("order_id")
    long orderId;

    @SerializedName("image_urls")
    List<String> imageUrls;

    /**
     * Leaves every field at its Java default (null or 0) until Gson or the setters fill it.
     */
    public FeedBack() {

    }

    /**
     * Reached through CREATOR; each read must match the write at the same position in
     * writeToParcel.
     */
    protected FeedBack(Parcel in) {
        content = in.readString();
        createTs = in.readLong();
        level = in.readInt();
        orderId = in.readLong();
        imageUrls = in.createStringArrayList();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTs() {
        return createTs;
    }

    public void setCreateTs(long createTs) {
        this.createTs = createTs;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeLong(createTs);
        dest.writeInt(level);
        dest.writeLong(orderId);
        dest.writeStringList(imageUrls);
    }

    /**
     * Android looks up this static CREATOR to rebuild a FeedBack from a Parcel, and it passes the
     * work to the protected Parcel constructor.
     */
    public static final Creator<FeedBack> CREATOR = new Creator<FeedBack>() {
        @Override
        public FeedBack createFromParcel(Parcel in) {
            return new FeedBack(in);
        }

        @Override
        public FeedBack[] newArray(int size) {
            return new FeedBack[size];
        }
    };
}
