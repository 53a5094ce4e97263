/*
 * Holds a city id and its display name, filled by Gson from city_id and city_name and passed
 * between Android components as a Parcelable. Equality and hash use only the id, so two cities
 * with the same id but different names compare equal and collapse to one entry in a hash set.
 * createWithDefault builds a placeholder with id 1 and the default label.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GarrorixCity implements Parcelable {

  public static GarrorixCity createWithDefault() {
    return new GarrorixCity(DEFAULT_CITY_ID, DEFAULT_CITY_NAME);
  }

  public static final int DEFAULT_CITY_ID = 1;

  public static final String DEFAULT_CITY_NAME = "选择城市";

  @SerializedName("city_id")
  private final int cityId;

  @SerializedName("city_name")
  private final String cityName;

  public GarrorixCity(int id, String cityName) {
    this.cityId = id;
    this.cityName = cityName;
  }

  /**
   * Reads the int id first and then the name, the same order writeToParcel writes them; changing
   * one order without the other misreads the parcel.
   */
  private GarrorixCity(Parcel in) {
    cityId = in.readInt();
    cityName = in.readString();
  }

  public String getCityName() {
    return cityName;
  }

  public int getCityId() {
    return cityId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(cityId);
    dest.writeString(cityName);
  }

  public static final Parcelable.Creator<GarrorixCity> CREATOR = new Parcelable.Creator<GarrorixCity>() {
    @Override
    public GarrorixCity createFromParcel(Parcel parcel) {
      return new GarrorixCity(parcel);
    }

    @Override
    public GarrorixCity[] newArray(int size) {
      return new GarrorixCity[size];
    }
  };

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    GarrorixCity city = (GarrorixCity) o;

    // cityName is ignored, so new GarrorixCity(1, "a") equals new GarrorixCity(1, "b").
    return cityId == city.cityId;
  }

  @Override
  public int hashCode() {
    // Returning the id itself keeps the hash consistent with equals, which also compares only the
    // id.
    return cityId;
  }
}
