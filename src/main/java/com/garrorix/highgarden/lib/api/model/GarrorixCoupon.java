/*
 * Coupon record that Gson fills from JSON and that Android passes between components through
 * Parcelable, rebuilt by the platform via CREATOR. writeToParcel and the private Parcel
 * constructor handle the same thirteen fields in the same order and with the same types, so any
 * added field must go into both at the same position. categoryId, createAt, minOrderAmount and
 * ownerId are carried through the parcel but have no accessors here, while maxDiscountAmount is a
 * public field.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 优惠券
 */
public class GarrorixCoupon implements Parcelable {

  public static final Creator<GarrorixCoupon> CREATOR = new Creator<GarrorixCoupon>() {
    @Override
    public GarrorixCoupon createFromParcel(Parcel parcel) {
      return new GarrorixCoupon(parcel);
    }

    @Override
    public GarrorixCoupon[] newArray(int size) {
      return new GarrorixCoupon[size];
    }
  };
  @SerializedName("amount")
  private int amount;

  @SerializedName("category_id")
  private long categoryId;

  @SerializedName("content")
  private String content;

  @SerializedName("create_at")
  private long createAt;

  @SerializedName("expire_at")
  private long expireAt;

  @SerializedName("id")
  private long id;

  @SerializedName("min_order_amount")
  private int minOrderAmount;

  @SerializedName("name")
  private String name;

  @SerializedName("owner_id")
  private long ownerId;

  @SerializedName("state")
  private int state;

  @SerializedName("coupon_type")
  private int couponType;

  @SerializedName("expired")
  private boolean expired;

  /**
   * Unlike the other fields this one is public and has no getter or setter, so callers read and
   * write it directly.
   */
  @SerializedName("max_discount_amount")
  public int maxDiscountAmount;

  /**
   * Leaves every field at its Java default (0, false or null) until setters or deserialization
   * fill it.
   */
  public GarrorixCoupon(){}

  /**
   * Each read mirrors the matching write in writeToParcel; one mismatch in order or type shifts
   * every later read.
   */
  private GarrorixCoupon(Parcel parcel) {
    amount = parcel.readInt();
    categoryId = parcel.readLong();
    content = parcel.readString();
    createAt = parcel.readLong();
    expireAt = parcel.readLong();
    id = parcel.readLong();
    minOrderAmount = parcel.readInt();
    name = parcel.readString();
    ownerId = parcel.readLong();
    state = parcel.readInt();
    couponType = parcel.readInt();
    // The boolean travels as a single byte: any nonzero byte reads as true, which matches the 1 or
    // 0 that writeToParcel stores.
    expired = parcel.readByte()!=0;
    maxDiscountAmount = parcel.readInt();
  }

  public int getCouponType() {
    return couponType;
  }

  public boolean isExpired() {
    return expired;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public long getExpireAt() {
    return expireAt;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(amount);
    parcel.writeLong(categoryId);
    parcel.writeString(content);
    parcel.writeLong(createAt);
    parcel.writeLong(expireAt);
    parcel.writeLong(id);
    parcel.writeInt(minOrderAmount);
    parcel.writeString(name);
    parcel.writeLong(ownerId);
    parcel.writeInt(state);
    parcel.writeInt(couponType);
    parcel.writeByte((byte) (expired?1:0));
    parcel.writeInt(maxDiscountAmount);
  }
}
