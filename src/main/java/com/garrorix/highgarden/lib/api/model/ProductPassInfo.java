/*
 * Pass offer data, with prices, banner and logo images, texts, a code, an extension, applicable
 * cities and a link, read by Gson and sent between Android components as a Parcelable. Every field
 * except isPassApplicable is final, and the only constructors are protected and take a Parcel. The
 * nested Extension and PassCity are Parcelables written inside the parent: Extension through
 * writeParcelable, and cities through writeTypedList read back with PassCity.CREATOR.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductPassInfo implements Parcelable {

  @SerializedName("activity_price")
  public final int activityPrice;

  @SerializedName("banner_images")
  public final List<String> bannerImages;

  @SerializedName("banner_img")
  public final String bannerImage;

  @SerializedName("banner_texts")
  public final List<String> bannerTexts;

  @SerializedName("code")
  public final String code;

  @SerializedName("ext")
  public final Extension extension;

  @SerializedName("id")
  public final long id;

  @SerializedName("name")
  public final String name;

  @SerializedName("pass_img")
  public final String passImage;

  @SerializedName("pass_logo")
  public final String passLogo;

  @SerializedName("pass_logo2")
  public final String passLogo2;

  @SerializedName("price")
  public final int price;

  @SerializedName("succeed_img")
  public final String succeedImage;

  @SerializedName("cities")
  public final List<PassCity> cities;

  @SerializedName("enjoy_url")
  public final String enjoyUrl;

  @SerializedName("is_pass_applicable")
  public boolean isPassApplicable;

  /**
   * Each read pairs with the write at the same position in writeToParcel; reordering either side
   * shifts every later field.
   */
  protected ProductPassInfo(Parcel in) {
    this.activityPrice = in.readInt();
    this.bannerImages = in.createStringArrayList();
    this.bannerImage = in.readString();
    this.bannerTexts = in.createStringArrayList();
    this.code = in.readString();
    // Passing Extension's class loader lets readParcelable find the nested class, and a null that
    // writeParcelable wrote reads back as null.
    this.extension = in.readParcelable(Extension.class.getClassLoader());
    this.id = in.readLong();
    this.name = in.readString();
    this.passImage = in.readString();
    this.passLogo = in.readString();
    this.passLogo2 = in.readString();
    this.price = in.readInt();
    this.succeedImage = in.readString();
    // Pairs with writeTypedList and rebuilds each city through PassCity.CREATOR.
    this.cities = in.createTypedArrayList(PassCity.CREATOR);
    this.enjoyUrl = in.readString();
    // isPassApplicable is sent as an int, 1 or 0, rather than as a byte; any nonzero value reads
    // as true.
    this.isPassApplicable = in.readInt() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.activityPrice);
    // writeStringList pairs with createStringArrayList in the constructor, and this holds for both
    // banner lists.
    dest.writeStringList(this.bannerImages);
    dest.writeString(this.bannerImage);
    dest.writeStringList(this.bannerTexts);
    dest.writeString(this.code);
    dest.writeParcelable(this.extension, flags);
    dest.writeLong(this.id);
    dest.writeString(this.name);
    dest.writeString(this.passImage);
    dest.writeString(this.passLogo);
    dest.writeString(this.passLogo2);
    dest.writeInt(this.price);
    dest.writeString(this.succeedImage);
    dest.writeTypedList(this.cities);
    dest.writeString(this.enjoyUrl);
    dest.writeInt(this.isPassApplicable?1:0);
  }

  /**
   * Holds only discount_text, and its single constructor reads it from a Parcel.
   */
  public static class Extension implements Parcelable {

    @SerializedName("discount_text")
    public final String discountText;

    protected Extension(Parcel in) {
      this.discountText = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.discountText);
    }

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
  }

  /**
   * City entry for a pass, with a full name, an id and a short name; it does not override equals,
   * unlike GarrorixCity.
   */
  public static class PassCity implements Parcelable {

    @SerializedName("city_full_name")
    public final String cityFullName;

    @SerializedName("city_id")
    public final int cityId;

    @SerializedName("city_name")
    public final String cityName;

    /**
     * Reads the full name, then the id, then the name, in the same order that writeToParcel writes
     * them.
     */
    protected PassCity(Parcel in) {
      this.cityFullName = in.readString();
      this.cityId = in.readInt();
      this.cityName = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.cityFullName);
      dest.writeInt(this.cityId);
      dest.writeString(this.cityName);
    }

    public static final Creator<PassCity> CREATOR = new Creator<PassCity>() {
      @Override
      public PassCity createFromParcel(Parcel source) {
        return new PassCity(source);
      }

      @Override
      public PassCity[] newArray(int size) {
        return new PassCity[size];
      }
    };
  }

  public static final Creator<ProductPassInfo> CREATOR = new Creator<ProductPassInfo>() {
    @Override
    public ProductPassInfo createFromParcel(Parcel source) {
      return new ProductPassInfo(source);
    }

    @Override
    public ProductPassInfo[] newArray(int size) {
      return new ProductPassInfo[size];
    }
  };
}
