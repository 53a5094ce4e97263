/*
 * Describes one banner that Gson parses from the SerializedName keys, that moves between Android
 * components as a Parcelable, and that is ordered by compareTo. The Parcel constructor reads the
 * twelve fields back in the same order writeToParcel writes them, with redirectType carried as its
 * index through getIndex and valueByIndex. equals and hashCode use only bannerId, bannerType,
 * cover and destination, while compareTo looks only at hot and bannerId.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EnjoyBanner implements Parcelable, Comparable<EnjoyBanner> {
    @SerializedName("banner_id")
    private final long bannerId;

    @SerializedName("banner_type")
    private final int bannerType;

    @SerializedName("cover")
    private final String cover;

    @SerializedName("destination")
    private final String destination;

    @SerializedName("redirect_type")
    private final RedirectType redirectType;

    @SerializedName("position")
    private final int position;

    @SerializedName("hot")
    private final int hot;

    @SerializedName("sharable")
    private final int sharable;

    @SerializedName("share_content")
    private final String shareContent;

    @SerializedName("share_image")
    private final String shareImageUrl;

    @SerializedName("webview_title")
    private final String webViewTitle;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public EnjoyBanner(long bannerId, int bannerType, String cover, String destination,
                       RedirectType redirectType, int position, int hot, int sharable, String shareContent,
                       String shareImageUrl, String webViewTitle, String enjoyUrl) {
        this.bannerId = bannerId;
        this.bannerType = bannerType;
        this.cover = cover;
        this.destination = destination;
        this.redirectType = redirectType;
        this.position = position;
        this.hot = hot;
        this.sharable = sharable;
        this.shareContent = shareContent;
        this.shareImageUrl = shareImageUrl;
        this.webViewTitle = webViewTitle;
        this.enjoyUrl = enjoyUrl;
    }

    public EnjoyBanner(Parcel in) {
        this.bannerId = in.readLong();
        this.bannerType = in.readInt();
        this.cover = in.readString();
        this.destination = in.readString();
        this.redirectType = RedirectType.valueByIndex(in.readInt());
        this.position = in.readInt();
        this.hot = in.readInt();
        this.sharable = in.readInt();
        this.shareContent = in.readString();
        this.shareImageUrl = in.readString();
        this.webViewTitle = in.readString();
        this.enjoyUrl = in.readString();
    }

    public long getBannerId() {
        return bannerId;
    }

    public String getCover() {
        return cover;
    }

    public String getDestination() {
        return destination;
    }

    public int getPosition() {
        return position;
    }

    public int getHot() {
        return hot;
    }

    public int getSharable() {
        return sharable;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getWebViewTitle() {
        return webViewTitle;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }

    /**
     * parentPos is public and mutable. It is left out of the Parcel, equals, hashCode and
     * toString, so it is 0 on an instance rebuilt from a Parcel.
     */
    public int parentPos;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bannerId);
        dest.writeInt(bannerType);
        dest.writeString(cover);
        dest.writeString(destination);
        // Calls getIndex on redirectType, so a banner must have a non-null redirectType before it
        // is written to a Parcel.
        dest.writeInt(redirectType.getIndex());
        dest.writeInt(position);
        dest.writeInt(hot);
        dest.writeInt(sharable);
        dest.writeString(shareContent);
        dest.writeString(shareImageUrl);
        dest.writeString(webViewTitle);
        dest.writeString(enjoyUrl);
    }

    /**
     * Android finds this public static field by name to rebuild banners; createFromParcel calls
     * the public Parcel constructor.
     */
    public static final Creator<EnjoyBanner> CREATOR = new Creator<EnjoyBanner>() {
        @Override
        public EnjoyBanner createFromParcel(Parcel source) {
            return new EnjoyBanner(source);
        }

        @Override
        public EnjoyBanner[] newArray(int size) {
            return new EnjoyBanner[size];
        }
    };

    /**
     * Sorts ascending by hot, then by bannerId descending. For example, hot 1 sorts before hot 3,
     * and with equal hot, bannerId 9 sorts before bannerId 5 because 9 > 5 returns -1. A null
     * argument returns 1, so this banner sorts after null.
     */
    @Override
    public int compareTo(EnjoyBanner another) {
        if (another == null) {
            return 1;
        }

        if (this.hot > another.getHot()) {
            return 1;
        } else if (this.hot < another.getHot()) {
            return -1;
        } else if (this.bannerId > another.getBannerId()) {
            return -1;
        } else if (this.bannerId < another.getBannerId()) {
            return 1;
        }
        // Returns 0 whenever hot and bannerId match, even if cover or destination differ, so a
        // sorted set or a sorted map keyed on banners keeps only one of such a pair.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnjoyBanner)) {
            return false;
        }

        EnjoyBanner banner = (EnjoyBanner) o;
        // The comparisons handle null: two null covers or two null destinations count as equal.
        return bannerId == banner.bannerId
                && bannerType == banner.bannerType
                && (cover != null ? cover.equals(banner.cover) : banner.cover == null)
                && (destination != null ? destination.equals(banner.destination) :
                banner.destination == null);
    }

    /**
     * Built from the same four fields as equals, so equal banners always share a hash code.
     */
    @Override
    public int hashCode() {
        // Folds the high 32 bits of bannerId into the low 32 so both halves affect the int. Each
        // later field is mixed in by multiplying by 31 and adding its hash, with null counting as
        // 0.
        int result = (int) (bannerId ^ (bannerId >>> 32));
        result = 31 * result + bannerType;
        result = 31 * result + (cover != null ? cover.hashCode() : 0);
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        return result;
    }

    /**
     * Lists the fields separated by tabs; redirectType and parentPos are not included.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("banner_id: ").append(bannerId);
        builder.append("\tbanner_type: ").append(bannerType);
        builder.append("\tcover: ").append(cover);
        builder.append("\tdestination: ").append(destination);
        builder.append("\tposition: ").append(position);
        builder.append("\thot: ").append(hot);
        builder.append("\tsharable: ").append(sharable);
        builder.append("\tshare_content: ").append(shareContent);
        builder.append("\tshare_image: ").append(shareImageUrl);
        builder.append("\twebview_title: ").append(webViewTitle);
        builder.append("\tenjoy_url: ").append(enjoyUrl);
        return builder.toString();
    }
}
