/*
 * Holds one cart line item as mapped from the cart JSON by Gson, and lets it travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must write and read
 * fields in exactly the same order and types; ProductType and SellState travel as ordinals, while
 * FlashSaleState travels through its own index. Identity for equals and hashCode rests on
 * productId and subProductId alone, so entries that differ only in count or selection count as the
 * same item.
 */
package com.garrorix.highgarden.lib.api.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.FlashSaleState;
import com.garrorix.highgarden.lib.api.model.PostageInfo;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellState;

public class CartProduct implements Parcelable {
    /**
     * Left non-final, like selectedCount and selected, so it can be changed on an existing
     * instance; every other field is fixed at construction.
     */
    @SerializedName("count")
    public int count;
    @SerializedName("sub_product_id")
    public final long subProductId;
    @SerializedName("product_id")
    public final long productId;
    @SerializedName("original_price")
    public final int originalPrice;
    @SerializedName("product_image")
    public final String productImageUrl;
    @SerializedName("price")
    public final int price;
    @SerializedName("short_name")
    public final String shortName;
    @SerializedName("postage_info")
    public final PostageInfo postageInfo;
    @SerializedName("sell_state")
    public final SellState sellState;
    @SerializedName("amount")
    public final int amount;
    @SerializedName("entity_name")
    public final String entityName;
    @SerializedName("max_count_per_order")
    public final int maxCountPerOrder;
    @SerializedName("min_count_per_order")
    public final int minCountPerOrder;
    @SerializedName("product_type")
    public final ProductType productType;
    @SerializedName("left_count")
    public final int leftCount;
    @SerializedName("spec")
    public final String spec;
    @SerializedName("spec_name")
    public final String specName;
    @SerializedName("selected_count")
    public int selectedCount;
    @SerializedName("selected")
    public boolean selected;
    @SerializedName("express_type")
    public final int expressType;
    @SerializedName("postage_type")
    public final int postageType;
    @SerializedName("merchant_id")
    public final int merchantId;
    @SerializedName("flash_sale")
    public final FlashSaleState flashSaleState;

    /**
     * Takes its arguments in the same order the fields are parcelled, which differs from the
     * declaration order above.
     */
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
     * Reads fields in the exact order writeToParcel wrote them; adding, removing or moving a field
     * in one method without the other shifts every later read.
     */
    protected CartProduct(Parcel in) {
        count = in.readInt();
        // The boolean arrives as a byte, where any non-zero value means selected.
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
        // The PostageInfo class loader is passed so the nested Parcelable can be recreated.
        postageInfo = in.readParcelable(PostageInfo.class.getClassLoader());
        productImageUrl = in.readString();
        // Ordinals index values() directly, so reordering the constants of ProductType or
        // SellState changes what a parcelled number maps to, and an out-of-range number throws
        // ArrayIndexOutOfBoundsException.
        productType = ProductType.values()[in.readInt()];
        sellState = SellState.values()[in.readInt()];
        spec = in.readString();
        specName = in.readString();
        selectedCount = in.readInt();
        leftCount = in.readInt();
        expressType = in.readInt();
        postageType = in.readInt();
        merchantId = in.readInt();
        // Decoded through FlashSaleState's own index mapping, matching the getIndex() call in
        // writeToParcel.
        flashSaleState = FlashSaleState.valueOf(in.readInt());
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores count, selection, prices and every other field: two objects are equal
        // when both product and sub-product ids match, so list lookups such as contains or remove
        // find an item by its ids.
        if (this == o) return true;
        if (o == null || !(o instanceof CartProduct)) return false;

        CartProduct that = (CartProduct) o;
        return (productId == that.productId && subProductId == that.subProductId);
    }

    @Override
    public int hashCode() {
        // Folds each long id into an int the way Long.hashCode does and combines them with 31,
        // consistent with equals; e.g. productId 5 and subProductId 7 give 5 * 31 + 7 = 162.
        return (int) (productId ^ (productId >>> 32)) * 31 + (int) (subProductId ^ (subProductId >>> 32));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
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
        // productType, sellState and flashSaleState must be non-null here, since ordinal() and
        // getIndex() are called on them.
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

    /**
     * Android's Parcel machinery uses this static CREATOR to rebuild single instances and arrays
     * of them.
     */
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
