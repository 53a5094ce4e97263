/*
 * Bean for one purchasable variant of a product: a price pair, order count limits, sale, use and
 * refund times, state enums, postage, pass and flash-sale data. Gson fills it through the empty
 * constructor and the annotated keys; afterwards callers read it mainly through getters, and most
 * fields also have setters. A few fields are public and several are package-private, so code can
 * also write them directly without going through the setters.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Mutable purchasable variant of a product filled from JSON; equality and hashing use only
 * subProductId, which maps from sub_product_id.
 */
public class SubProduct {

    /**
     * The only field that equality and hashing use; changing it with setSubProductId while the
     * object sits in a HashSet or as a HashMap key leaves it filed under the old hash, so lookups
     * then miss it.
     */
    @SerializedName("sub_product_id")
    private long subProductId;

    @SerializedName("amount")
    private int amount;

    @SerializedName("refund_remain_time")
    private long refundRemainTime;

    @SerializedName("refund_type")
    private int refundType;

    /**
     * The time fields are longs kept as received; this class never converts or compares them.
     */
    @SerializedName("remain_time")
    private long remainTime;

    @SerializedName("spec")
    private String spec;

    @SerializedName("is_default")
    private boolean isDefault;

    @SerializedName("use_begin_time")
    private long useBeginTime;

    @SerializedName("use_end_time")
    private long useEndTime;

    @SerializedName("sell_begin_time")
    private long sellBeginTime;

    @SerializedName("sell_end_time")
    private long sellEndTime;

    @SerializedName("original_price")
    private int originalPrice;

    @SerializedName("price")
    private int price;

    /**
     * Public and without accessors, like flashSaleState; callers reach both only through the
     * field.
     */
    @SerializedName("postage_info")
    public PostageInfo postageInfo;

    @SerializedName("show_entity_name")
    private String showEntityName;

    /**
     * maxCountPerOrder and minCountPerOrder are stored as received; nothing here checks that the
     * minimum is at most the maximum or that amount falls between them.
     */
    @SerializedName("max_count_per_order")
    private int maxCountPerOrder;

    @SerializedName("min_count_per_order")
    private int minCountPerOrder;

    @SerializedName("refund_deadline")
    private long refundDeadline;

    @SerializedName("sell_state")
    public SellState sellState;

    /**
     * Package-private with a getter and setter, as is isProductOnline; same-package code can set
     * either without the setter.
     */
    @SerializedName("state")
    ProductStatus productStatus;

    @SerializedName("is_product_online")
    boolean isProductOnline;

    @SerializedName("storage_state")
    public StorageState storageState;

    @SerializedName("sell_remain_time_state")
    public SellRemainTimeState remainTimeState;

    /**
     * Null when applicable_pass_info is absent, since no empty list is assigned.
     */
    @SerializedName("applicable_pass_info")
    public List<ProductPassInfo> productPassInfos;

    @SerializedName("flash_sale")
    public FlashSaleState flashSaleState;

    /**
     * merchantId, expressType and postageType have getters but no setters, so from outside this
     * class only Gson's reflection sets them.
     */
    @SerializedName("merchant_id")
    private int merchantId;

    @SerializedName("express_type")
    private int expressType;

    @SerializedName("postage_type")
    private int postageType;

    @SerializedName("delivery_count")
    private int deliveryCount;

    /**
     * Gson uses this no-argument constructor, so every field starts at null, 0 or false and keeps
     * that value when its key is missing from the JSON.
     */
    public SubProduct() {
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getExpressType() {
        return expressType;
    }

    public int getPostageType() {
        return postageType;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public long getRefundRemainTime() {
        return refundRemainTime;
    }

    public void setRefundRemainTime(long refundRemainTime) {
        this.refundRemainTime = refundRemainTime;
    }

    public long getSubProductId() {
        return subProductId;
    }

    public void setSubProductId(long subProductId) {
        this.subProductId = subProductId;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public long getUseBeginTime() {
        return useBeginTime;
    }

    public void setUseBeginTime(long useBeginTime) {
        this.useBeginTime = useBeginTime;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public long getSellBeginTime() {
        return sellBeginTime;
    }

    public void setSellBeginTime(long sellBeginTime) {
        this.sellBeginTime = sellBeginTime;
    }

    public long getSellEndTime() {
        return sellEndTime;
    }

    public void setSellEndTime(long sellEndTime) {
        this.sellEndTime = sellEndTime;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getShowEntityName() {
        return showEntityName;
    }

    public void setShowEntityName(String showEntityName) {
        this.showEntityName = showEntityName;
    }

    public int getMaxCountPerOrder() {
        return maxCountPerOrder;
    }

    public void setMaxCountPerOrder(int maxCountPerOrder) {
        this.maxCountPerOrder = maxCountPerOrder;
    }

    public int getMinCountPerOrder() {
        return minCountPerOrder;
    }

    public void setMinCountPerOrder(int minCountPerOrder) {
        this.minCountPerOrder = minCountPerOrder;
    }

    public long getRefundDeadline() {
        return refundDeadline;
    }

    public void setRefundDeadline(long refundDeadline) {
        this.refundDeadline = refundDeadline;
    }

    public ProductStatus getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(ProductStatus productStatus) {
        this.productStatus = productStatus;
    }

    public boolean isProductOnline() {
        return isProductOnline;
    }

    public void setIsProductOnline(boolean isProductOnline) {
        this.isProductOnline = isProductOnline;
    }

    public SellState getSellState() {
        return sellState;
    }

    public void setSellState(SellState sellState) {
        this.sellState = sellState;
    }

    public StorageState getStorageState() {
        return storageState;
    }

    public void setStorageState(StorageState storageState) {
        this.storageState = storageState;
    }

    public SellRemainTimeState getRemainTimeState() {
        return remainTimeState;
    }

    public void setRemainTimeState(SellRemainTimeState remainTimeState) {
        this.remainTimeState = remainTimeState;
    }

    public List<ProductPassInfo> getProductPassInfos() {
        return productPassInfos;
    }

    public void setProductPassInfos(List<ProductPassInfo> productPassInfos) {
        this.productPassInfos = productPassInfos;
    }

    /**
     * instanceof accepts subclasses, unlike SimpleProduct.equals which uses getClass; a subclass
     * with the same subProductId is equal here.
     */
    @Override
    public boolean equals(Object o) {
        // Null is checked first; instanceof would also reject null, so the outcome is the same,
        // and any non-SubProduct argument falls through to false.
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (o instanceof SubProduct) {
            return subProductId == ((SubProduct) o).subProductId;
        }
        return false;
    }

    /**
     * Example: subProductId -1 is 0xFFFFFFFFFFFFFFFF; shifting right by 32 gives
     * 0x00000000FFFFFFFF, the XOR gives 0xFFFFFFFF00000000, and the int cast keeps 0.
     */
    @Override
    public int hashCode() {
        // Same folding as Long.hashCode, consistent with equals on subProductId alone.
        return (int) (subProductId ^ (subProductId >>> 32));
    }
}
