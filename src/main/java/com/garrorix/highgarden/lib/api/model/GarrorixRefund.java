/*
 * Bundles what a refund request needs, namely the product, its name, the order id, the coupon, the
 * chosen sub orders and several amounts, and carries it between Android components as a
 * Parcelable. Reading and writing follow the same fixed field order. Each sub order goes through
 * GarrorixOrder's own parcel logic, so only the fields that type writes survive the trip.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GarrorixRefund implements Parcelable {
  public static final Parcelable.Creator<GarrorixRefund> CREATOR = new Parcelable.Creator<GarrorixRefund>() {
    public GarrorixRefund createFromParcel(Parcel source) {
      return new GarrorixRefund(source);
    }

    public GarrorixRefund[] newArray(int size) {
      return new GarrorixRefund[size];
    }
  };
  private String productName;
  /**
   * Starts empty so a freshly constructed refund can be read without a null check; the parcel
   * constructor replaces it with the list read back.
   */
  private List<GarrorixOrder> refundSubOrders = new ArrayList<>();
  private OrderProduct orderProduct;
  private long orderId;
  private GarrorixCoupon garrorixCoupon;
  private float totalAmount;
  private int balancePay;
  private int productPrice;
  private long actualAmount;

  public GarrorixRefund() {
  }

  /**
   * Field order here must match writeToParcel exactly, including totalAmount read last even though
   * it is declared earlier.
   */
  private GarrorixRefund(Parcel in) {
    this.productName = in.readString();
    this.refundSubOrders = in.createTypedArrayList(GarrorixOrder.CREATOR);
    this.orderProduct = in.readParcelable(OrderProduct.class.getClassLoader());
    this.orderId = in.readLong();
    this.garrorixCoupon = in.readParcelable(GarrorixCoupon.class.getClassLoader());
    this.actualAmount = in.readLong();
    this.balancePay = in.readInt();
    this.productPrice = in.readInt();
    this.totalAmount = in.readFloat();
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public long getOrderId() {
    return orderId;
  }

  public void setOrderId(long orderId) {
    this.orderId = orderId;
  }

  public GarrorixCoupon getGarrorixCoupon() {
    return garrorixCoupon;
  }

  public void setGarrorixCoupon(GarrorixCoupon garrorixCoupon) {
    this.garrorixCoupon = garrorixCoupon;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.productName);
    // Writes a length followed by each order through its own writeToParcel; createTypedArrayList
    // in the constructor reverses this with GarrorixOrder.CREATOR.
    dest.writeTypedList(refundSubOrders);
    dest.writeParcelable(orderProduct, flags);
    dest.writeLong(this.orderId);
    dest.writeParcelable(this.garrorixCoupon, flags);
    dest.writeLong(this.actualAmount);
    dest.writeInt(this.balancePay);
    dest.writeInt(this.productPrice);
    dest.writeFloat(this.totalAmount);
  }

  /**
   * Returns the field itself, so changes the caller makes to the list change this refund.
   */
  public List<GarrorixOrder> getRefundSubOrders() {
    return refundSubOrders;
  }

  public void setRefundSubOrders(List<GarrorixOrder> refundSubOrders) {
    this.refundSubOrders = refundSubOrders;
  }

  public OrderProduct getOrderProduct() {
    return orderProduct;
  }

  public void setOrderProduct(OrderProduct orderProduct) {
    this.orderProduct = orderProduct;
  }
}
