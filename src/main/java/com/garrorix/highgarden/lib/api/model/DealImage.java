package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable product image; it carries no fields, so nothing is written to or read from the parcel.
 */
public class DealImage implements Parcelable {
    public static final Creator<DealImage> CREATOR = new Creator<DealImage>() {
        public DealImage createFromParcel(Parcel source) {
            // Reads nothing because writeToParcel writes nothing. A new field must be written and
            // read in the same order.
            return new DealImage();
        }

        public DealImage[] newArray(int size) {
            return new DealImage[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
