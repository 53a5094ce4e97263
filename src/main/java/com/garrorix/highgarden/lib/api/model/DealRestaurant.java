/*
 * Carries one restaurant's details, parsed by Gson from the keys given in SerializedName, and
 * moves them between Android components as a Parcelable. Callers either fill it through the
 * setters after the public no-argument constructor, or rebuild it from a Parcel through CREATOR,
 * which calls the private Parcel constructor. writeToParcel and that constructor must handle the
 * twelve fields in the same order and with matching types. A Parcel holds no field names, so one
 * mismatch shifts every later read.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealRestaurant implements Parcelable {

    @SerializedName("restaurant_id")
    private long restaurantId;

    @SerializedName("area_id")
    private long areaId;

    @SerializedName("garrorix_rate")
    private float garrorixRate;

    @SerializedName("business_time")
    private String businessTime;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("restaurant_phone_numbers")
    private List<String> phoneNumbers;

    @SerializedName("restaurant_name")
    private String restaurantName;

    @SerializedName("restaurant_address")
    private String restaurantAddress;

    @SerializedName("ibeacon")
    private boolean ibeacon;

    @SerializedName("support_pass_info")
    private List<ProductPassInfo> productPassInfos;

    @SerializedName("enjoy_url")
    private String enjoyUrl;

    /**
     * Needed alongside the private Parcel constructor so callers can still create an empty
     * instance; every field starts at zero, false or null.
     */
    public DealRestaurant() {
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    /**
     * areaId has no setter here, so it gets its value only from Gson or from the Parcel
     * constructor.
     */
    public long getAreaId() {
        return areaId;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public float getGarrorixRate() {
        return garrorixRate;
    }

    public void setGarrorixRate(float garrorixRate) {
        this.garrorixRate = garrorixRate;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getRestaurantAddress() {
        return restaurantAddress;
    }

    public void setRestaurantAddress(String restaurantAddress) {
        this.restaurantAddress = restaurantAddress;
    }

    public boolean isIbeacon() {
        return ibeacon;
    }

    public void setIbeacon(boolean ibeacon) {
        this.ibeacon = ibeacon;
    }

    public List<ProductPassInfo> getProductPassInfos() {
        return productPassInfos;
    }

    public void setProductPassInfos(List<ProductPassInfo> productPassInfos) {
        this.productPassInfos = productPassInfos;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }

    public void setEnjoyUrl(String enjoyUrl) {
        this.enjoyUrl = enjoyUrl;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessTime);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // writeList writes each element with its type, and readArrayList in the constructor reads
        // it back; a null list stays null.
        dest.writeList(this.phoneNumbers);
        dest.writeString(this.restaurantName);
        dest.writeString(this.restaurantAddress);
        dest.writeFloat(this.garrorixRate);
        // ibeacon goes out as the int 1 or 0, and the constructor treats any non-zero value as
        // true.
        dest.writeInt(this.ibeacon ? 1 : 0);
        dest.writeLong(this.restaurantId);
        dest.writeLong(this.areaId);
        // Needs ProductPassInfo to be Parcelable; the constructor reads the list back with
        // ProductPassInfo.CREATOR.
        dest.writeTypedList(this.productPassInfos);
        dest.writeString(this.enjoyUrl);
    }

    private DealRestaurant(Parcel in) {
        this.businessTime = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        // String's class loader is enough because the list holds only strings.
        this.phoneNumbers = in.readArrayList(String.class.getClassLoader());
        this.restaurantName = in.readString();
        this.restaurantAddress = in.readString();
        this.garrorixRate = in.readFloat();
        this.ibeacon = in.readInt() != 0;
        this.restaurantId = in.readLong();
        this.areaId = in.readLong();
        this.productPassInfos = in.createTypedArrayList(ProductPassInfo.CREATOR);
        this.enjoyUrl = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<DealRestaurant> CREATOR = new Parcelable.Creator<DealRestaurant>() {
        public DealRestaurant createFromParcel(Parcel source) {
            return new DealRestaurant(source);
        }

        public DealRestaurant[] newArray(int size) {
            return new DealRestaurant[size];
        }
    };
}
