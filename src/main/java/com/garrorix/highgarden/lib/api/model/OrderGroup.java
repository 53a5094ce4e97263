/*
 * Holds an order group read from JSON: its id, the ordered products, a status message with a font
 * color, an action type, and delivery details in the nested Extension. Both classes are
 * Parcelable, and each one reads its fields in the exact order its writeToParcel writes them.
 * OrderGroup writes its products as a typed list rebuilt through OrderProduct.CREATOR, the action
 * type as its integer index, and the Extension as a nested Parcelable.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderGroup implements Parcelable {
    @SerializedName("group_id")
    public long groupId;

    @SerializedName("order_product_list")
    public List<OrderProduct> orderProducts;

    @SerializedName("order_status_message")
    public String orderStatusMsg;

    @SerializedName("action_type")
    public ActionType actionType;

    @SerializedName("font_color")
    public String fontColor;

    @SerializedName("extension")
    public Extension extension;

    /**
     * The only constructor takes a Parcel and is called by CREATOR.
     */
    protected OrderGroup(Parcel in) {
        groupId = in.readLong();
        orderProducts = in.createTypedArrayList(OrderProduct.CREATOR);
        orderStatusMsg = in.readString();
        // The action type travels as an int and is turned back into a value through
        // ActionType.getActionTypeByIndex, matching the getIndex call in writeToParcel.
        actionType = ActionType.getActionTypeByIndex(in.readInt());
        fontColor = in.readString();
        // Passes Extension's class loader so that readParcelable can find the Extension class and
        // its CREATOR.
        extension = in.readParcelable(Extension.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeTypedList(orderProducts);
        dest.writeString(orderStatusMsg);
        // actionType must be non-null when writing, because getIndex is called on it directly.
        dest.writeInt(actionType.getIndex());
        dest.writeString(fontColor);
        dest.writeParcelable(extension, flags);
    }

    public static final Parcelable.Creator<OrderGroup> CREATOR = new Parcelable.Creator<OrderGroup>() {
        @Override
        public OrderGroup createFromParcel(Parcel in) {
            return new OrderGroup(in);
        }

        @Override
        public OrderGroup[] newArray(int size) {
            return new OrderGroup[size];
        }
    };

    /**
     * Delivery details: express time, user address, express code, company, message, state code
     * with its message, and tracking URL. Its private Parcel constructor is reached only through
     * its CREATOR, and it reads the eight fields in the order writeToParcel writes them.
     */
    public static class Extension implements Parcelable {
        @SerializedName("express_at")
        public long expressAt;

        @SerializedName("user_address")
        public String userAddress;

        @SerializedName("express_code")
        public String expressCode;

        @SerializedName("express_company")
        public String expressCompany;

        @SerializedName("express_message")
        public String expressMessage;

        @SerializedName("express_state")
        public int expressState;

        @SerializedName("express_state_message")
        public String expressStateMessage;

        @SerializedName("express_url")
        public String expressUrl;

        private Extension(Parcel in) {
            expressAt = in.readLong();
            userAddress = in.readString();
            expressCode = in.readString();
            expressCompany = in.readString();
            expressMessage = in.readString();
            expressState = in.readInt();
            expressStateMessage = in.readString();
            expressUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(expressAt);
            dest.writeString(userAddress);
            dest.writeString(expressCode);
            dest.writeString(expressCompany);
            dest.writeString(expressMessage);
            dest.writeInt(expressState);
            dest.writeString(expressStateMessage);
            dest.writeString(expressUrl);
        }

        public static final Parcelable.Creator<Extension> CREATOR = new Parcelable.Creator<Extension>() {
            @Override
            public Extension createFromParcel(Parcel in) {
                return new Extension(in);
            }

            @Override
            public Extension[] newArray(int size) {
                return new Extension[size];
            }
        };
    }
}
