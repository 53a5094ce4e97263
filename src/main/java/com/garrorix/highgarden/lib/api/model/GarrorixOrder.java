/*
 * Holds one order as parsed from server JSON through the Gson SerializedName keys and carries it
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must handle
 * the same fields in the same order. Only a subset of fields travels, so orderStatus, orderGroups,
 * extension, availableState and identifyingCode come back at their defaults after unparcelling.
 * The refund and audit checks look at the first product of the first group and scan that product's
 * sub orders, each itself an order, by status. Orders sort by status index and are equal by
 * orderId alone.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 大米粒订单
 */
public class GarrorixOrder implements Parcelable, Comparable<GarrorixOrder> {
  /**
   * Rebuilds orders from a parcel through the protected constructor; Android needs this to
   * unparcel the type, including inside typed lists.
   */
  public static final Creator<GarrorixOrder> CREATOR = new Parcelable.Creator<GarrorixOrder>() {

    @Override
    public GarrorixOrder createFromParcel(Parcel source) {
      return new GarrorixOrder(source);
    }

    @Override
    public GarrorixOrder[] newArray(int size) {
      return new GarrorixOrder[size];
    }
  };

  @SerializedName("actual_fee")
  public int actualFee;

  @SerializedName("available_state")
  public int availableState;

  @SerializedName("balancepay_fee")
  public int balancePayFee;

  @SerializedName("coupon")
  public GarrorixCoupon garrorixCoupon;

  @SerializedName("coupon_discount")
  public int couponDiscount;

  @SerializedName("coupon_id")
  public long couponId;

  @SerializedName("create_ts")
  public long createTs;
  @SerializedName("delivery_address_id")
  public long deliverAddressId;
  @SerializedName("expire_remaining_time")
  public long expireRemainingTime;
  @SerializedName("expire_ts")
  public long expireTs;
  @SerializedName("extension")
  public Extension extension;
  @SerializedName("identifying_code")
  public long identifyingCode;
  // 物流费
  @SerializedName("postage")
  public Integer postage;
  @SerializedName("order_status")
  public GarrorixOrderStatus orderStatus;
  @SerializedName("order_group_list")
  public List<OrderGroup> orderGroups;
  @SerializedName("order_id")
  public long orderId;
  @SerializedName("promotion_discount")
  public int promotionDiscount;
  @SerializedName("sub_order_id")
  public long subOrderId;
  @SerializedName("total_fee")
  public int totalFee;

  public boolean hasTradeSuccess;

  public GarrorixOrder() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one side without the
   * other shifts every later read.
   */
  protected GarrorixOrder(Parcel in) {
    this.actualFee = in.readInt();
    this.balancePayFee = in.readInt();
    this.couponId = in.readLong();
    this.deliverAddressId = in.readLong();
    this.expireRemainingTime = in.readLong();
    this.expireTs = in.readLong();
    this.orderId = in.readLong();
    this.createTs = in.readLong();
    this.totalFee = in.readInt();
    this.garrorixCoupon = in.readParcelable(GarrorixCoupon.class.getClassLoader());

    this.hasTradeSuccess = in.readByte() != 0;
    // postage was written with writeValue, which keeps a null distinct from zero; anything read
    // back that is not an Integer becomes null.
    Object postageObj = in.readValue(Integer.class.getClassLoader());
    this.postage = postageObj instanceof Integer ? (Integer) postageObj : null;
    this.subOrderId = in.readLong();
    promotionDiscount = in.readInt();
    couponDiscount = in.readInt();
  }

  /**
   * 订单是否属于有效
   */
  public boolean isValidOrder() {
    // Zero is the only available state counted as valid; any other value, e.g. 1, makes the order
    // invalid.
    return availableState == 0;
  }

  public OrderProduct getOrderProduct() {
    // Takes the first group and its first product; throws if orderGroups is null or either list is
    // empty, so callers need parsed group data.
    OrderGroup orderGroup = orderGroups.get(0);
    return orderGroup.orderProducts.get(0);
  }

  public GarrorixOrderStatus getOrderStatus() {
    return orderStatus;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.actualFee);
    dest.writeInt(this.balancePayFee);
    dest.writeLong(this.couponId);
    dest.writeLong(this.deliverAddressId);
    dest.writeLong(this.expireRemainingTime);
    dest.writeLong(this.expireTs);
    dest.writeLong(this.orderId);
    dest.writeLong(this.createTs);
    dest.writeInt(this.totalFee);
    dest.writeParcelable(this.garrorixCoupon, flags);

    // The boolean goes as one byte, 1 or 0, matching the readByte check in the constructor.
    dest.writeByte(hasTradeSuccess ? (byte) 1 : (byte) 0);
    dest.writeValue(postage);
    dest.writeLong(this.subOrderId);
    dest.writeInt(this.promotionDiscount);
    dest.writeInt(this.couponDiscount);
  }

  @Override
  public int compareTo(GarrorixOrder another) {
    // Orders by the difference of status indexes, e.g. TRADE_SUCCESS (1) against REFUNDED (6)
    // gives -5, so lower statuses sort first; a null orderStatus on either side throws.
    return this.getOrderStatus().getIndex() - another.getOrderStatus().getIndex();
  }

  public long getIdentifyingCode() {
    return identifyingCode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    GarrorixOrder that = (GarrorixOrder) o;

    // Identity is the order id alone; other fields may differ between equal orders.
    return orderId == that.orderId;

  }

  @Override
  public int hashCode() {
    // Folds the high and low 32 bits of orderId together, consistent with equals comparing only
    // orderId.
    return (int) (orderId ^ (orderId >>> 32));
  }

  /**
   * 是否订单可以退款
   * 1. 订单产品可以退款
   * 2. 子订单中有一个可以退款的状态
   * 3. 订单是有效订单
   */
  public boolean isOrderCanRefund() {
    OrderProduct orderProduct = getOrderProduct();

    // A missing or non-refundable product rules out a refund before the other checks run.
    if (orderProduct == null || !orderProduct.isCanRefunded()) {
      return false;
    }

    if (!isValidOrder()) {
      return false;
    }

    boolean orderStatusCanRefund = false;
    List<GarrorixOrder> subOrders = orderProduct.subOrders;
    // The loop does not stop at the first match; the result is true if any sub order is in a
    // refund state, and false for an empty list.
    for (GarrorixOrder garrorixOrder : subOrders) {
      if (garrorixOrder.orderStatus.isRefundState()) {
        orderStatusCanRefund = true;
      }
    }

    return orderStatusCanRefund;
  }


  /**
   * 是否为审核中订单
   */
  public boolean isAuditOrder() {
    // No null check here, so a null product or a null sub order list throws.
    List<GarrorixOrder> subOrders = getOrderProduct().subOrders;
    boolean auditOrder = false;

    for (GarrorixOrder garrorixOrder : subOrders) {
      // True as soon as any one sub order is in the REFUNDING state; later matches change nothing.
      if (garrorixOrder.orderStatus.isAuditState()) {
        auditOrder = true;
      }
    }
    return auditOrder;
  }

  public boolean isTradeClosed() {
    // Compares by identity, which is enough for enum constants.
    return this.orderStatus == GarrorixOrderStatus.TRADE_CLOSED;
  }

  /**
   * Extra order details; its enums go into the parcel as ordinals, so reordering SpellOrderType or
   * SpellOrderStatus constants changes what existing parcels decode to.
   */
  public static class Extension implements Parcelable {

    public static final Creator<Extension> CREATOR = new Creator<Extension>() {
      @Override
      public Extension createFromParcel(Parcel source) {
        return new Extension(source);
      }

      @Override
      public Extension[] newArray(int size) {
        return new Extension[size];
      }
    };

    @SerializedName("ping_color")
    public String pingColor;
    @SerializedName("ping_price")
    public int pingPrice;
    @SerializedName("ping_order")
    public SpellOrderType spellOrderType;
    @SerializedName("ping_state")
    public SpellOrderStatus spellOrderStatus;
    @SerializedName("mobile_phone")
    public String mobilePhone;
    @SerializedName("server_time")
    public long serverTime;
    @SerializedName("expire_ts")
    public long expireTime;
    @SerializedName("user_address")
    public String userAddress;
    @SerializedName("ping_state_message")
    public String pingStateMessage;

    private Extension(Parcel in) {
      this.mobilePhone = in.readString();
      this.userAddress = in.readString();
      // Decodes the ordinal written by writeToParcel; an ordinal outside the enum's range throws
      // ArrayIndexOutOfBoundsException.
      this.spellOrderType = SpellOrderType.values()[in.readInt()];
      this.pingPrice = in.readInt();
      this.spellOrderStatus = SpellOrderStatus.values()[in.readInt()];
      this.pingColor = in.readString();
      this.expireTime = in.readLong();
      this.serverTime = in.readLong();
      this.pingStateMessage = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.mobilePhone);
      dest.writeString(this.userAddress);
      // Calling ordinal() means a null spellOrderType or spellOrderStatus throws here.
      dest.writeInt(this.spellOrderType.ordinal());
      dest.writeInt(this.pingPrice);
      dest.writeInt(this.spellOrderStatus.ordinal());
      dest.writeString(this.pingColor);
      dest.writeLong(this.expireTime);
      dest.writeLong(this.serverTime);
      dest.writeString(this.pingStateMessage);
    }
  }
}
