/*
 * Holds one city record that Gson fills from snake_case JSON keys and that Android can pass
 * between components as a Parcel. writeToParcel flattens the five fields in a fixed order, and
 * CREATOR rebuilds an instance by handing the Parcel to the protected constructor, which reads
 * them back in that same order.
 */
package com.garrorix.highgarden.lib.api.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 城市实体
 */
public class CityEntity implements Parcelable {

  @SerializedName("city_id")
  public final int cityId;

  @SerializedName("city_name")
  public final String cityName;

  @SerializedName("pinyin_index")
  public final String pinyinIndex;

  @SerializedName("city_full_name")
  public final String cityFullName;

  @SerializedName("pinyin")
  public final String pinyin;

  /**
   * Reads in exactly the order writeToParcel writes (the int first, then four strings); changing
   * either side alone shifts every later value into the wrong field.
   */
  protected CityEntity(Parcel in) {
    this.cityId = in.readInt();
    this.cityName = in.readString();
    this.pinyinIndex = in.readString();
    this.cityFullName = in.readString();
    this.pinyin = in.readString();
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(cityId);
    dest.writeString(cityName);
    dest.writeString(pinyinIndex);
    dest.writeString(cityFullName);
    dest.writeString(pinyin);
  }

  @Override
  public int describeContents() {
    // Zero means the flattened data holds no special objects such as file descriptors.
    return 0;
  }

  /**
   * Android looks up this static field by name to rebuild objects; the anonymous class can call
   * the protected constructor because it is declared inside CityEntity.
   */
  public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
    @Override
    public CityEntity createFromParcel(Parcel in) {
      return new CityEntity(in);
    }

    @Override
    public CityEntity[] newArray(int size) {
      return new CityEntity[size];
    }
  };
}
