/*
 * A single verification record, built by Gson from a record payload and carried between Android
 * components as a Parcelable. Its sixteen fields include ids, a price, a creation timestamp and a
 * verification outcome typed as the VerificationResultType enum under the "result" key. The Parcel
 * constructor and writeToParcel must walk the fields in one identical order, which differs from
 * the declaration order. The enum is the only field that needs translating, and this is done
 * through its ordinal.
 */
package com.garrorix.highgarden.lib.api.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VerificationRecordEntity implements Parcelable {
    @SerializedName("create_ts")
    public final long createTime;

    @SerializedName("entity_name")
    public final String entityName;

    @SerializedName("id")
    public final long id;

    @SerializedName("identifying_code")
    public final String identifyingCode;

    @SerializedName("merchant_id")
    public final long merchantId;

    @SerializedName("mobile_phone")
    public final String mobilePhone;

    @SerializedName("nick_name")
    public final String nickName;

    @SerializedName("price")
    public final long price;

    @SerializedName("product_id")
    public final long productId;

    @SerializedName("product_name")
    public final String productName;

    /**
     * Only the enum constant is stored here; its numeric index and title come from
     * VerificationResultType.
     */
    @SerializedName("result")
    public final VerificationResultType resultType;

    @SerializedName("spec")
    public final String spec;

    @SerializedName("sub_order_id")
    public final long subOrderId;

    @SerializedName("sub_product_id")
    public final long subProductId;

    @SerializedName("type")
    public final int type;

    @SerializedName("user_id")
    public final long userId;

    /**
     * Takes the numeric and enum arguments first and the five strings last, an order unrelated to
     * the field declarations, so positional arguments must be matched with care.
     */
    public VerificationRecordEntity(long createTime, long id, String identifyingCode, long merchantId, long price, long productId, VerificationResultType resultType, long subOrderId, long subProductId, int type, long userId, String entityName, String mobilePhone, String nickName, String productName, String spec) {
        this.createTime = createTime;
        this.id = id;
        this.identifyingCode = identifyingCode;
        this.merchantId = merchantId;
        this.price = price;
        this.productId = productId;
        this.resultType = resultType;
        this.subOrderId = subOrderId;
        this.subProductId = subProductId;
        this.type = type;
        this.userId = userId;
        this.entityName = entityName;
        this.mobilePhone = mobilePhone;
        this.nickName = nickName;
        this.productName = productName;
        this.spec = spec;
    }

    /**
     * Read order is createTime, id, identifyingCode, merchantId, price, productId, result,
     * subOrderId, subProductId, type, userId, then the five strings. writeToParcel uses the same
     * sequence.
     */
    protected VerificationRecordEntity(Parcel in) {
        createTime = in.readLong();
        id = in.readLong();
        identifyingCode = in.readString();
        merchantId = in.readLong();
        price = in.readLong();
        productId = in.readLong();
        // Decodes the ordinal written by writeToParcel, -1 for a missing result; reordering the enum
        // constants changes which value comes back.
        int resultIndex = in.readInt();
        // For EXPIRED the stored value is its ordinal 8, not its index 9, so values()[8] restores
        // EXPIRED. A value beyond the last ordinal would throw ArrayIndexOutOfBoundsException.
        resultType = resultIndex == -1 ? null : VerificationResultType.values()[resultIndex];
        subOrderId = in.readLong();
        subProductId = in.readLong();
        type = in.readInt();
        userId = in.readLong();
        entityName = in.readString();
        mobilePhone = in.readString();
        nickName = in.readString();
        productName = in.readString();
        spec = in.readString();
    }

    /**
     * Android reads this static field by name to rebuild records and record arrays from a Parcel.
     */
    public static final Creator<VerificationRecordEntity> CREATOR = new Creator<VerificationRecordEntity>() {
        @Override
        public VerificationRecordEntity createFromParcel(Parcel in) {
            return new VerificationRecordEntity(in);
        }

        @Override
        public VerificationRecordEntity[] newArray(int size) {
            return new VerificationRecordEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeLong(id);
        dest.writeString(identifyingCode);
        dest.writeLong(merchantId);
        dest.writeLong(price);
        dest.writeLong(productId);
        // -1 stands for a null resultType, e.g. when the payload has no "result" or an unmapped
        // value.
        dest.writeInt(resultType == null ? -1 : resultType.ordinal());
        dest.writeLong(subOrderId);
        dest.writeLong(subProductId);
        // type is a plain int, unlike resultType, so it is written directly with no null marker.
        dest.writeInt(type);
        dest.writeLong(userId);
        dest.writeString(entityName);
        dest.writeString(mobilePhone);
        dest.writeString(nickName);
        dest.writeString(productName);
        dest.writeString(spec);
    }
}
