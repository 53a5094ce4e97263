/*
 * Holds a chef's description, name and image URL, filled from the JSON keys content, name and
 * img_url or through setters, and passed between components as a Parcelable.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductChef implements Parcelable {
  public static final Creator<ProductChef> CREATOR = new Creator<ProductChef>() {
    public ProductChef createFromParcel(Parcel source) {
      return new ProductChef(source);
    }

    public ProductChef[] newArray(int size) {
      return new ProductChef[size];
    }
  };
  @SerializedName("content")
  private String chefDescription;
  @SerializedName("name")
  private String chefName;
  @SerializedName("img_url")
  private String imageUrl;

  /**
   * Leaves all three fields null until setters or deserialization fill them.
   */
  public ProductChef() {
  }

  /**
   * Private, yet reachable by CREATOR because the anonymous class is nested inside ProductChef; it
   * reads description, name and image URL in the same order writeToParcel writes them.
   */
  private ProductChef(Parcel in) {
    this.chefDescription = in.readString();
    this.chefName = in.readString();
    this.imageUrl = in.readString();
  }

  public String getChefDescription() {
    return chefDescription;
  }

  public void setChefDescription(String chefDescription) {
    this.chefDescription = chefDescription;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getChefName() {
    return chefName;
  }

  public void setChefName(String chefName) {
    this.chefName = chefName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.chefDescription);
    dest.writeString(this.chefName);
    dest.writeString(this.imageUrl);
  }
}
