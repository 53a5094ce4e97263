/*
 * Holds one product line of an order, filled from JSON through Gson's SerializedName keys or built
 * directly with the six-argument constructor, and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the same subset of fields in the same
 * order, so the two must be edited together. The boolean helpers read refundType, productType,
 * expressType and postageType to answer refund, delivery and postage questions.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderProduct implements Parcelable, Cloneable {

  /**
   * Android calls CREATOR to rebuild an OrderProduct from a Parcel; it delegates to the protected
   * Parcel constructor, and newArray only allocates an array of nulls.
   */
  public static final Parcelable.Creator<OrderProduct> CREATOR = new Parcelable.Creator<OrderProduct>() {
    @Override
    public OrderProduct createFromParcel(Parcel source) {
      return new OrderProduct(source);
    }

    @Override
    public OrderProduct[] newArray(int size) {
      return new OrderProduct[size];
    }
  };
  /**
   * Fields without a SerializedName key, such as expressAt, groupId and orderStatus, are filled
   * locally, and most of them are not carried through the Parcel either.
   */
  public long expressAt;
  @SerializedName("refund_type")
  public int refundType;
  @SerializedName("refund_remain_time")
  public long refundRemainTime;
  @SerializedName("product_id")
  public long productId;
  @SerializedName("entity_name")
  public String entityName;
  @SerializedName("short_name")
  public String shortName;
  @SerializedName("product_image")
  public String productImageUrl;
  @SerializedName("spec")
  public String spec;
  @SerializedName("sub_order_list")
  public List<GarrorixOrder> subOrders;
  @SerializedName("sub_product_id")
  public long subProductId;
  @SerializedName("price")
  public int price;
  @SerializedName("quantity")
  public int quantity;
  @SerializedName("product_type")
  public ProductType productType;
  @SerializedName("tips")
  public List<String> tips;
  public boolean hasTradeSuccess;
  public long groupId;
  @SerializedName("feedback_entity")
  public FeedBack feedBack;
  @SerializedName("use_begin_time")
  public long useBeginTime;
  @SerializedName("use_end_time")
  public long useEndTime;
  @SerializedName("remark")
  public String remark;
  @SerializedName("merchant_id")
  public int merchantId;
  @SerializedName("min_count_per_order")
  public int minCountPerOrder;
  @SerializedName("postage")
  public int postage;
  @SerializedName("postage_type")
  public int postageType;
  @SerializedName("express_type")
  public int expressType;
  @SerializedName("postage_info")
  public PostageInfo postageInfo;
  public int toatalNum;
  public int totalBalanceFee;
  @SerializedName("restaurant_list")
  public List<DealRestaurant> dealRestaurantList;
  public GarrorixOrderStatus orderStatus;
  public String userAddress;

  public OrderProduct() {
  }

  /**
   * productTypeIndex is turned into a ProductType through ProductType.getTypeByIndex; fields not
   * passed here keep their defaults of 0, false or null.
   */
  public OrderProduct(long productId, long subProductId, String shortName, String productImageUrl, int price,
      int productTypeIndex) {
    this.shortName = shortName;
    this.productId = productId;
    this.subProductId = subProductId;
    this.productImageUrl = productImageUrl;
    this.price = price;
    this.productType = ProductType.getTypeByIndex(productTypeIndex);
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; moving, adding or removing a read
   * here without the matching write shifts every later value.
   */
  protected OrderProduct(Parcel in) {
    this.entityName = in.readString();
    this.productId = in.readLong();
    this.productImageUrl = in.readString();
    this.shortName = in.readString();
    this.spec = in.readString();
    this.subOrders = in.createTypedArrayList(GarrorixOrder.CREATOR);
    this.subProductId = in.readLong();
    this.price = in.readInt();
    this.quantity = in.readInt();
    int productTypeOrdinal = in.readInt();
    // The type travels as its enum ordinal, so reordering ProductType's constants changes what a
    // parcel decodes to, and an ordinal outside values() throws ArrayIndexOutOfBoundsException.
    this.productType = ProductType.values()[productTypeOrdinal];
    this.hasTradeSuccess = in.readByte() != 0;
    this.groupId = in.readLong();
    this.feedBack = in.readParcelable(FeedBack.class.getClassLoader());
    this.expressType = in.readInt();
    this.postageType = in.readInt();
    this.merchantId = in.readInt();
    this.postageInfo = in.readParcelable(PostageInfo.class.getClassLoader());
  }

  /**
   * Refundable when refundType is EVER_REFUND, or when it is NORMAL_REFUND and some refund time
   * remains; a refundRemainTime of zero or less blocks the second case.
   */
  public boolean isCanRefunded() {
    return refundType == RefundType.EVER_REFUND
        || (refundType == RefundType.NORMAL_REFUND && refundRemainTime > 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.entityName);
    dest.writeLong(this.productId);
    dest.writeString(this.productImageUrl);
    dest.writeString(this.shortName);
    dest.writeString(this.spec);
    dest.writeTypedList(this.subOrders);
    dest.writeLong(this.subProductId);
    dest.writeInt(this.price);
    dest.writeInt(this.quantity);
    // productType must be non-null here, since ordinal() is called on it; the int written is read
    // back at the matching point of the Parcel constructor.
    dest.writeInt(this.productType.ordinal());
    // The boolean is stored as one byte, 1 or 0, and on reading any non-zero byte means true.
    dest.writeByte(hasTradeSuccess ? (byte) 1 : (byte) 0);
    dest.writeLong(this.groupId);
    dest.writeParcelable(this.feedBack, flags);
    dest.writeInt(this.expressType);
    dest.writeInt(this.postageType);
    dest.writeInt(this.merchantId);
    dest.writeParcelable(this.postageInfo, flags);
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public boolean isExpressType() {
    return productType == ProductType.EXPRESS;
  }

  public boolean isEnjoyProduct() {
    // True only when expressType is exactly 1; the default 0 and any other value give false.
    return expressType == 1;
  }

  public boolean isOriginPostageRule() {
    // Compares against 0, which is also the value postageType keeps when nothing has set it.
    return postageType == 0;
  }
}
