/*
 * Models a scheduled offer and its sub-products as read from JSON through Gson's @SerializedName
 * keys, and lets them be passed between Android components as a Parcel. SpellProduct holds the
 * schedule's times and id, a list of SpellSubProduct entries and a list of rule strings. Each
 * SpellSubProduct carries prices, stock, images and an optional ExtInfo with order ids and a share
 * URL. Each of the three classes writes its fields to a Parcel in one fixed order, and its Parcel
 * constructor, called by its CREATOR, reads them back in that same order; nested objects are
 * written through their own writeToParcel.
 */
package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.DealImage;

import java.util.ArrayList;
import java.util.List;

public class SpellProduct implements Parcelable {
  @SerializedName("end_time")
  private long endTime;
  @SerializedName("schedule_id")
  private long scheduleId;
  @SerializedName("server_time")
  private long serverTime;
  @SerializedName("start_time")
  private long startTime;
  /**
   * Starts as an empty list, so getSpellSubProducts returns an empty list rather than null when
   * the object comes from the no-argument constructor, or from Gson when the key is absent.
   */
  @SerializedName("sub_product_list")
  private List<SpellSubProduct> spellSubProducts = new ArrayList<>();
  @SerializedName("rule")
  private List<String> rules = new ArrayList<>();

  /**
   * Gson uses this constructor, as do callers that fill the object through the setters; the field
   * initializers still give both lists their empty starting value.
   */
  public SpellProduct() {
  }

  /**
   * Reads the four longs, then the typed list, then the strings, in exactly the order
   * writeToParcel writes them. The four longs share one type, so swapping any two reads would pair
   * values with the wrong fields without raising an error.
   */
  protected SpellProduct(Parcel in) {
    endTime = in.readLong();
    scheduleId = in.readLong();
    serverTime = in.readLong();
    startTime = in.readLong();
    spellSubProducts = in.createTypedArrayList(SpellSubProduct.CREATOR);
    // readStringList fills an existing list instead of returning a new one. It relies on rules
    // already holding the ArrayList from its field initializer, which runs before this constructor
    // body.
    in.readStringList(rules);
  }

  @Override
  public int describeContents() {
    // Zero means the parcelled contents include no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(endTime);
    dest.writeLong(scheduleId);
    dest.writeLong(serverTime);
    dest.writeLong(startTime);
    // writeTypedList calls each sub-product's own writeToParcel, so a change to SpellSubProduct's
    // layout is carried along without editing this method.
    dest.writeTypedList(spellSubProducts);
    dest.writeStringList(rules);
  }

  public long getEndTime() {
    return endTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public long getScheduleId() {
    return scheduleId;
  }

  public void setScheduleId(long scheduleId) {
    this.scheduleId = scheduleId;
  }

  public long getServerTime() {
    return serverTime;
  }

  public void setServerTime(long serverTime) {
    this.serverTime = serverTime;
  }

  public long getStartTime() {
    return startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  /**
   * Returns the field itself, not a copy, so a caller that adds to the list changes this object.
   */
  public List<SpellSubProduct> getSpellSubProducts() {
    return spellSubProducts;
  }

  public void setSpellSubProducts(List<SpellSubProduct> spellSubProducts) {
    this.spellSubProducts = spellSubProducts;
  }

  public List<String> getRules() {
    return rules;
  }

  public void setRules(List<String> rules) {
    this.rules = rules;
  }

  /**
   * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
   * nulls of the requested size.
   */
  public static final Creator<SpellProduct> CREATOR = new Creator<SpellProduct>() {
    @Override
    public SpellProduct createFromParcel(Parcel in) {
      return new SpellProduct(in);
    }

    @Override
    public SpellProduct[] newArray(int size) {
      return new SpellProduct[size];
    }
  };

  public static class SpellSubProduct implements Parcelable {
    @SerializedName("amount")
    private int amount;
    @SerializedName("enjoy_price")
    private int enjoyPrice;
    @SerializedName("spell_price")
    private int spellPrice;
    @SerializedName("max_member")
    private int maxMember;
    @SerializedName("name")
    private String name;
    @SerializedName("origin_price")
    private int originPrice;
    @SerializedName("product_id")
    private long productId;
    @SerializedName("show_entity_name")
    private String showEntityName;
    @SerializedName("spec")
    private String spec;
    @SerializedName("stock_count")
    private int stockCount;
    @SerializedName("sub_product_id")
    private long subProductId;
    @SerializedName("image_list")
    private List<DealImage> imageList = new ArrayList<>();
    /**
     * Has no initial value, so it stays null unless it is set or present in the JSON; the Parcel
     * code below carries that null across.
     */
    @SerializedName("ext_info")
    private ExtInfo extInfo;

    /**
     * Its only constructor reads a Parcel, so other code gets instances from its CREATOR or from
     * deserialization rather than building them directly.
     */
    public static class ExtInfo implements Parcelable {
      @SerializedName("order_group_id")
      private long orderGroupId;
      @SerializedName("order_id")
      private long orderId;
      @SerializedName("share_url")
      private String shareUrl;

      /**
       * Two longs and then the string, matching the write order in writeToParcel.
       */
      protected ExtInfo(Parcel in) {
        orderGroupId = in.readLong();
        orderId = in.readLong();
        shareUrl = in.readString();
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(orderGroupId);
        dest.writeLong(orderId);
        dest.writeString(shareUrl);
      }

      public static final Parcelable.Creator<ExtInfo> CREATOR = new Parcelable.Creator<ExtInfo>() {
        @Override
        public ExtInfo createFromParcel(Parcel in) {
          return new ExtInfo(in);
        }

        @Override
        public ExtInfo[] newArray(int size) {
          return new ExtInfo[size];
        }
      };

      public long getOrderGroupId() {
        return orderGroupId;
      }

      public void setOrderGroupId(long orderGroupId) {
        this.orderGroupId = orderGroupId;
      }

      public long getOrderId() {
        return orderId;
      }

      public void setOrderId(long orderId) {
        this.orderId = orderId;
      }

      public String getShareUrl() {
        return shareUrl;
      }

      public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
      }
    }

    public SpellSubProduct() {

    }

    protected SpellSubProduct(Parcel in) {
      // extInfo is read first because writeToParcel writes it first. readParcelable reads the
      // class name that writeParcelable recorded, resolves it with ExtInfo's class loader, and
      // returns null when null was written.
      extInfo = in.readParcelable(ExtInfo.class.getClassLoader());
      amount = in.readInt();
      enjoyPrice = in.readInt();
      spellPrice = in.readInt();
      maxMember = in.readInt();
      name = in.readString();
      originPrice = in.readInt();
      productId = in.readLong();
      showEntityName = in.readString();
      spec = in.readString();
      stockCount = in.readInt();
      subProductId = in.readLong();
      imageList = in.createTypedArrayList(DealImage.CREATOR);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // writeParcelable records the class name before the contents and writes a null marker when
      // extInfo is null, which the Parcel constructor relies on.
      dest.writeParcelable(extInfo, flags);
      dest.writeInt(amount);
      dest.writeInt(enjoyPrice);
      dest.writeInt(spellPrice);
      dest.writeInt(maxMember);
      dest.writeString(name);
      dest.writeInt(originPrice);
      dest.writeLong(productId);
      dest.writeString(showEntityName);
      dest.writeString(spec);
      dest.writeInt(stockCount);
      dest.writeLong(subProductId);
      dest.writeTypedList(imageList);
    }

    public static final Creator<SpellSubProduct> CREATOR = new Creator<SpellSubProduct>() {
      @Override
      public SpellSubProduct createFromParcel(Parcel in) {
        return new SpellSubProduct(in);
      }

      @Override
      public SpellSubProduct[] newArray(int size) {
        return new SpellSubProduct[size];
      }
    };

    public int getAmount() {
      return amount;
    }

    public void setAmount(int amount) {
      this.amount = amount;
    }

    public int getEnjoyPrice() {
      return enjoyPrice;
    }

    public void setEnjoyPrice(int enjoyPrice) {
      this.enjoyPrice = enjoyPrice;
    }

    public int getSpellPrice() {
      return spellPrice;
    }

    public void setSpellPrice(int spellPrice) {
      this.spellPrice = spellPrice;
    }

    public int getMaxMember() {
      return maxMember;
    }

    public void setMaxMember(int maxMember) {
      this.maxMember = maxMember;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public int getOriginPrice() {
      return originPrice;
    }

    public void setOriginPrice(int originPrice) {
      this.originPrice = originPrice;
    }

    public long getProductId() {
      return productId;
    }

    public void setProductId(long productId) {
      this.productId = productId;
    }

    public String getShowEntityName() {
      return showEntityName;
    }

    public void setShowEntityName(String showEntityName) {
      this.showEntityName = showEntityName;
    }

    public String getSpec() {
      return spec;
    }

    public void setSpec(String spec) {
      this.spec = spec;
    }

    public int getStockCount() {
      return stockCount;
    }

    public void setStockCount(int stockCount) {
      this.stockCount = stockCount;
    }

    public long getSubProductId() {
      return subProductId;
    }

    public void setSubProductId(long subProductId) {
      this.subProductId = subProductId;
    }

    public List<DealImage> getImageList() {
      return imageList;
    }

    public void setImageList(List<DealImage> imageList) {
      this.imageList = imageList;
    }

    public ExtInfo getExtInfo() {
      return extInfo;
    }

    public void setExtInfo(ExtInfo extInfo) {
      this.extInfo = extInfo;
    }
  }
}
