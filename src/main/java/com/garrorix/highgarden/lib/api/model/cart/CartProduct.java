package com.garrorix.highgarden.lib.api.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.FlashSaleState;
import com.garrorix.highgarden.lib.api.model.PostageInfo;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellState;

/**
 * A cart line. count, selectedCount and selected stay mutable so the cart screen can edit them;
 * every other field is final.
 */
public class CartProduct implements Parcelable {
    @c_2(a = "count")
    public int count;
    @c_2(a = "sub_product_id")
    public final long subProductId;
    @c_2(a = "product_id")
    public final long productId;
    @c_2(a = "original_price")
    public final int originalPrice;
    @c_2(a = "product_image")
    public final String productImageUrl;
    @c_2(a = "price")
    public final int price;
    @c_2(a = "short_name")
    public final String shortName;
    @c_2(a = "postage_info")
    public final PostageInfo postageInfo;
    @c_2(a = "sell_state")
    public final SellState sellState;
    @c_2(a = "amount")
    public final int amount;
    @c_2(a = "entity_name")
    public final String entityName;
    @c_2(a = "max_count_per_order")
    public final int maxCountPerOrder;
    @c_2(a = "min_count_per_order")
    public final int minCountPerOrder;
    @c_2(a = "product_type")
    public final ProductType productType;
    @c_2(a = "left_count")
    public final int leftCount;
    @c_2(a = "spec")
    public final String spec;
    @c_2(a = "spec_name")
    public final String specName;
    @c_2(a = "selected_count")
    public int selectedCount;
    @c_2(a = "selected")
    public boolean selected;
    @c_2(a = "express_type")
    public final int expressType;
    @c_2(a = "postage_type")
    public final int postageType;
    @c_2(a = "merchant_id")
    public final int merchantId;
    @c_2(a = "flash_sale")
    public final FlashSaleState flashSaleState;

    public CartProduct(int count, boolean selected, long productId, long subProductId, String shortName, int amount, String entityName, int maxCountPerOrder, int minCountPerOrder, int originalPrice, int price, PostageInfo postageInfo, String productImageUrl, ProductType productType, SellState sellState, String spec, String specName, int selectedCount, int leftCount, int expressType, int postageType, int merchantId, FlashSaleState flashSaleState) {
        this.count = count;
        this.selected = selected;
        this.productId = productId;
        this.subProductId = subProductId;
        this.shortName = shortName;
        this.amount = amount;
        this.entityName = entityName;
        this.maxCountPerOrder = maxCountPerOrder;
        this.minCountPerOrder = minCountPerOrder;
        this.originalPrice = originalPrice;
        this.price = price;
        this.postageInfo = postageInfo;
        this.productImageUrl = productImageUrl;
        this.productType = productType;
        this.sellState = sellState;
        this.spec = spec;
        this.specName = specName;
        this.selectedCount = selectedCount;
        this.leftCount = leftCount;
        this.expressType = expressType;
        this.postageType = postageType;
        this.merchantId = merchantId;
        this.flashSaleState = flashSaleState;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; any reordering corrupts
     * every field after it.
     */
    protected CartProduct(Parcel in) {
        count = in.readInt();
        selected = in.readByte() != 0;
        productId = in.readLong();
        subProductId = in.readLong();
        shortName = in.readString();
        amount = in.readInt();
        entityName = in.readString();
        maxCountPerOrder = in.readInt();
        minCountPerOrder = in.readInt();
        originalPrice = in.readInt();
        price = in.readInt();
        postageInfo = in.readParcelable(PostageInfo.class.getClassLoader());
        productImageUrl = in.readString();
        // Enums travel as ordinals, so reordering ProductType or SellState breaks parcels between
        // writer and reader.
        productType = ProductType.values()[in.readInt()];
        sellState = SellState.values()[in.readInt()];
        spec = in.readString();
        specName = in.readString();
        selectedCount = in.readInt();
        leftCount = in.readInt();
        expressType = in.readInt();
        postageType = in.readInt();
        merchantId = in.readInt();
        // FlashSaleState travels as getIndex(), not as its ordinal, and is restored with valueOf.
        flashSaleState = FlashSaleState.valueOf(in.readInt());
    }

    /**
     * Identity is productId plus subProductId only; counts and selection state do not affect
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof CartProduct)) return false;

        CartProduct that = (CartProduct) o;
        return (productId == that.productId && subProductId == that.subProductId);
    }

    @Override
    public int hashCode() {
        // Folds each long into an int the way Long.hashCode does, then combines them with 31,
        // matching equals.
        return (int) (productId ^ (productId >>> 32)) * 31 + (int) (subProductId ^ (subProductId >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(productId);
        dest.writeLong(subProductId);
        dest.writeString(shortName);
        dest.writeInt(amount);
        dest.writeString(entityName);
        dest.writeInt(maxCountPerOrder);
        dest.writeInt(minCountPerOrder);
        dest.writeInt(originalPrice);
        dest.writeInt(price);
        dest.writeParcelable(postageInfo, flags);
        dest.writeString(productImageUrl);
        dest.writeInt(productType.ordinal());
        dest.writeInt(sellState.ordinal());
        dest.writeString(spec);
        dest.writeString(specName);
        dest.writeInt(selectedCount);
        dest.writeInt(leftCount);
        dest.writeInt(expressType);
        dest.writeInt(postageType);
        dest.writeInt(merchantId);
        dest.writeInt(flashSaleState.getIndex());
    }

    public static final Creator<CartProduct> CREATOR = new Creator<CartProduct>() {
        @Override
        public CartProduct createFromParcel(Parcel in) {
            return new CartProduct(in);
        }

        @Override
        public CartProduct[] newArray(int size) {
            return new CartProduct[size];
        }
    };
}
