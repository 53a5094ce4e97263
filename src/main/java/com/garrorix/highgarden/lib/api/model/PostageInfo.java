/*
 * Holds an order's postage amount, its list of PostageEntity stages and its PostageType, and moves
 * them across a Parcel in a fixed order: postage, the typed list, then the type's ordinal.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostageInfo implements Parcelable {

  public static final Parcelable.Creator<PostageInfo> CREATOR = new Parcelable.Creator<PostageInfo>() {
    @Override
    public PostageInfo createFromParcel(Parcel source) {
      return new PostageInfo(source);
    }

    @Override
    public PostageInfo[] newArray(int size) {
      return new PostageInfo[size];
    }
  };
  @SerializedName("postage")
  public int postage;
  @SerializedName("postage_list")
  public List<PostageEntity> postages;
  @SerializedName("postage_type")
  public PostageType postageType;

  protected PostageInfo(Parcel in) {
    this.postage = in.readInt();
    this.postages = in.createTypedArrayList(PostageEntity.CREATOR);
    int postageTypeOrdinal = in.readInt();
    // The ordinal follows constant order in PostageType, not its SerializedName values: FREE,
    // matched in JSON as "3", is written and read as 2.
    this.postageType = PostageType.values()[postageTypeOrdinal];
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.postage);
    dest.writeTypedList(this.postages);
    // postageType must be non-null when writing, since ordinal() is called on it.
    dest.writeInt(this.postageType.ordinal());
  }
}
