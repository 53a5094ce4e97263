package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable Gson model holding an image URL, begin and end times, a duration, an id, and a
 * redirect type with its target. Its only constructor is private and reads a Parcel through
 * CREATOR.
 */
public class AdLauncher implements Parcelable {
  @SerializedName("img_url") private String imgUrl;

  @SerializedName("begin_time") private long beginTime;

  @SerializedName("end_time") private long endTime;

  @SerializedName("duration") private long duration;

  @SerializedName("launcher_id") private long launcherid;

  @SerializedName("redirect_type") private RedirectType redirectType;

  /**
   * Unlike the other fields, redirect is public; it is mapped from redirect_uri.
   */
  @SerializedName("redirect_uri") public String redirect;

  private AdLauncher(Parcel in) {
    // Fields are read in exactly the order writeToParcel writes them. Changing one side without
    // the other shifts every field after the change.
    this.launcherid = in.readLong();
    this.imgUrl = in.readString();
    this.beginTime = in.readLong();
    this.endTime = in.readLong();
    this.duration = in.readLong();
    int ordinal = in.readInt();
    // -1 stands for a null type. Other values index RedirectType by ordinal, so reordering that
    // enum changes what stored parcels decode to.
    this.redirectType = ordinal == -1 ? null : RedirectType.values()[ordinal];
    this.redirect = in.readString();
  }

  public String getImgUrl() {
    return this.imgUrl;
  }

  public long getBeginTime() {
    return this.beginTime;
  }

  public long getEndTime() {
    return this.endTime;
  }

  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  /**
   * Equality and hashCode use imgUrl only, so two launchers with the same image but different
   * times or ids compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AdLauncher that = (AdLauncher) o;

    if (getImgUrl() != null ? !getImgUrl().equals(that.getImgUrl()) : that.getImgUrl() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return getImgUrl() != null ? getImgUrl().hashCode() : 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.launcherid);
    dest.writeString(this.imgUrl);
    dest.writeLong(this.beginTime);
    dest.writeLong(this.endTime);
    dest.writeLong(this.duration);
    dest.writeInt(this.redirectType == null ? -1 : this.redirectType.ordinal());
    dest.writeString(this.redirect);
  }


  @Override
  public String toString() {
    return "AdLauncher{" +
      "launcherid=" + launcherid +
      ", imgUrl='" + imgUrl + '\'' +
      ", beginTime=" + beginTime +
      ", endTime=" + endTime +
      ", duration=" + duration +
      ", redirectType=" + redirectType +
      ", redirect='" + redirect + '\'' +
      '}';
  }

  public static final Creator<AdLauncher> CREATOR = new Creator<AdLauncher>() {
    public AdLauncher createFromParcel(Parcel source) {
      return new AdLauncher(source);
    }

    public AdLauncher[] newArray(int size) {
      return new AdLauncher[size];
    }
  };
}
