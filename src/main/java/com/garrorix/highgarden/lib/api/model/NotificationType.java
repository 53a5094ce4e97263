/*
 * Lists notification kinds, each with a string name and a 1-based index. The @SerializedName
 * values let Gson read the constants from the JSON strings "1" to "7". getName(int) scans all
 * constants for a matching index, while valueByIndex looks a constant up by its position.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public enum NotificationType {

    @SerializedName("1")
    ORDER_CONFIRM("order_confirm", 1),
    @SerializedName("2")
    ORDER_REFUND("order_refund", 2),
    @SerializedName("3")
    COUPON_NEW("coupon_new", 3),
    @SerializedName("4")
    ORDER_REMAIN_EXPIRED("order_remain_expired", 4),
    @SerializedName("5")
    ORDER_EXPIRED("order_expired", 5),
    @SerializedName("6")
    FEED_AUTHORITY("feed_authority",6),
    @SerializedName("7")
    FEED_BACK("feed_back",7);

    private String name;
    private int index;

    NotificationType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Returns null when no constant has the given index.
     */
    public static String getName(int index) {
        for (NotificationType type : values()) {
            if (type.getIndex() == index) {
                return type.name;
            }
        }
        return null;
    }

    public static NotificationType valueByIndex(int index) {
        // Treats each index as its position plus one. Values out of range, such as 0 or 8, return
        // null, and index 3 gives values()[2], COUPON_NEW.
        return index < 1 || index > values().length ? null : values()[index - 1];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("name: ").append(name);
        sb.append(" index: ").append(index);
        return sb.toString();
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the single shared enum constant, so every user of that constant sees the new name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
