/*
 * Holds one postage amount paired with a stage value, read from JSON and passed between components
 * as a Parcelable.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a Parcel and is protected, so only code in this package or a subclass
 * can call it directly.
 */
public class PostageEntity implements Parcelable {

  public static final Parcelable.Creator<PostageEntity> CREATOR = new Parcelable.Creator<PostageEntity>() {
    @Override
    public PostageEntity createFromParcel(Parcel source) {
      return new PostageEntity(source);
    }

    @Override
    public PostageEntity[] newArray(int size) {
      return new PostageEntity[size];
    }
  };
  @SerializedName("postage")
  public int postage;
  @SerializedName("stage")
  public int stage;

  /**
   * Reads postage then stage, the same order writeToParcel writes them; the two must change
   * together.
   */
  protected PostageEntity(Parcel in) {
    this.postage = in.readInt();
    this.stage = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.postage);
    dest.writeInt(this.stage);
  }
}
