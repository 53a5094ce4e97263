/*
 * Notification payload that Gson reads from JSON and Android passes between components as a
 * Parcelable. The Parcel constructor reads the eight fields in exactly the order writeToParcel
 * writes them: orderId, productId, notificationType, title, content, imageUrl, msgId, bannerUrl.
 * Both methods must change together. notificationType starts at -1 from both the field initializer
 * and the no-argument constructor, so an object with no type set holds -1 rather than 0.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationData implements Parcelable {

    @SerializedName("order_id")
    private long orderId;

    @SerializedName("product_id")
    private long productId;

    @SerializedName("notification_type")
    private int notificationType = -1;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("image_url")
    private String imageUrl;

    private String msgId;

    @SerializedName("banner_url")
    private String bannerUrl;

    public NotificationData() {
        notificationType = -1;
    }

    /**
     * Public Parcel constructor called by CREATOR; each read must line up with the write at the
     * same position.
     */
    public NotificationData(Parcel parcel) {
        orderId = parcel.readLong();
        productId = parcel.readLong();
        notificationType = parcel.readInt();
        title = parcel.readString();
        content = parcel.readString();
        imageUrl = parcel.readString();
        msgId = parcel.readString();
        bannerUrl = parcel.readString();
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * Compares notificationType, orderId, productId, content and title. imageUrl, msgId and
     * bannerUrl are ignored, so two notifications that differ only in those count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationData)) return false;

        NotificationData that = (NotificationData) o;

        if (notificationType != that.notificationType) return false;
        if (orderId != that.orderId) return false;
        if (productId != that.productId) return false;
        // Null-safe comparison: two null contents match, but null against a non-null value does
        // not.
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;

        return true;
    }

    /**
     * Hashes only orderId, productId and notificationType, a subset of what equals checks, so
     * equal objects always get equal hashes. For example, orderId 1, productId 2 and type 3 give
     * 31*(31*1+2)+3 = 1026.
     */
    @Override
    public int hashCode() {
        int result = (int) (orderId ^ (orderId >>> 32));
        result = 31 * result + (int) (productId ^ (productId >>> 32));
        result = 31 * result + notificationType;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(orderId);
        dest.writeLong(productId);
        dest.writeInt(notificationType);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeString(msgId);
        dest.writeString(bannerUrl);
    }

    public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel in) {
            return new NotificationData(in);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };
}
