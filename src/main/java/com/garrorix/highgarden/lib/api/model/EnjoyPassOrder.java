/*
 * Holds one pass order together with its restaurant's name, address, phones, hours and location.
 * Gson fills it from the SerializedName keys, and it moves between Android components as a
 * Parcelable through CREATOR. The only constructor reads from a Parcel, so writeToParcel and that
 * constructor form a pair that must match field for field. color is set through setColor and
 * travels in the Parcel alongside the JSON fields.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnjoyPassOrder implements Parcelable {

    @SerializedName("product_type")
    public ProductType productType;

    @SerializedName("product_id")
    public long productId;

    @SerializedName("sub_product_id")
    public long subProductId;

    @SerializedName("product_image")
    public String productImg;

    @SerializedName("use_begin_time")
    public long useBeginTime;

    @SerializedName("use_end_time")
    public long useEndTime;

    @SerializedName("identifying_code_list")
    public List<String> identifyingCodeList;

    @SerializedName("spec")
    public String spec;

    @SerializedName("entity_name")
    public String entityName;

    @SerializedName("short_name")
    public String shortName;

    @SerializedName("restaurant_name")
    public String restaurantName;

    @SerializedName("restaurant_phone_numbers")
    public List<String> restaurantPhoneNumbers;

    @SerializedName("restaurant_address")
    public String restaurantAddress;

    @SerializedName("business_time")
    public String businessTime;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    // 这里是本类特殊的
    private int color;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, from restaurantAddress
     * through productType. Any change must be made on both sides in the same place.
     */
    protected EnjoyPassOrder(Parcel in) {
        this.restaurantAddress = in.readString();
        this.restaurantName = in.readString();
        // createStringArrayList pairs with writeStringList in writeToParcel; a null list written
        // there comes back as null.
        this.restaurantPhoneNumbers = in.createStringArrayList();
        this.businessTime = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.productId = in.readLong();
        // useEndTime is read before useBeginTime because writeToParcel writes them in that order;
        // swapping either side swaps the two times.
        this.useEndTime = in.readLong();
        this.useBeginTime = in.readLong();
        this.shortName = in.readString();
        this.entityName = in.readString();
        this.identifyingCodeList = in.createStringArrayList();
        this.productImg = in.readString();
        this.subProductId = in.readLong();
        this.color = in.readInt();
        this.spec = in.readString();
        int productTypeIndex = in.readInt();
        // -1 stands for a null productType, and any other value is an ordinal. Reordering
        // ProductType's constants therefore changes what a given index means, and an index outside
        // the constants throws ArrayIndexOutOfBoundsException.
        this.productType = productTypeIndex == -1 ? null : ProductType.values()[productTypeIndex];
    }

    /**
     * color has no SerializedName, so Gson uses the field name color as its key.
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.restaurantAddress);
        dest.writeString(this.restaurantName);
        dest.writeStringList(this.restaurantPhoneNumbers);
        dest.writeString(this.businessTime);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeLong(this.productId);
        dest.writeLong(this.useEndTime);
        dest.writeLong(this.useBeginTime);
        dest.writeString(this.shortName);
        dest.writeString(this.entityName);
        dest.writeStringList(this.identifyingCodeList);
        dest.writeString(this.productImg);
        dest.writeLong(this.subProductId);
        dest.writeInt(this.color);
        dest.writeString(this.spec);
        // Writes the ordinal, or -1 when productType is null, which the Parcel constructor maps
        // back to null.
        dest.writeInt(this.productType == null ? -1 : this.productType.ordinal());
    }

    /**
     * Android looks up this public static field by name to rebuild orders from a Parcel.
     */
    public static final Parcelable.Creator<EnjoyPassOrder> CREATOR = new Parcelable.Creator<EnjoyPassOrder>() {
        @Override
        public EnjoyPassOrder createFromParcel(Parcel source) {
            return new EnjoyPassOrder(source);
        }

        @Override
        public EnjoyPassOrder[] newArray(int size) {
            return new EnjoyPassOrder[size];
        }
    };
}
