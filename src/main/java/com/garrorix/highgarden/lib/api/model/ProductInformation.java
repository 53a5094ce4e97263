/*
 * Product payload that holds timing, sale, stock and refund state, images, highlights, cities and
 * an optional promotion. It has plain getters and setters that do no validation, and no setter
 * changes any other field.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model of a product as received from the API. Each field is filled from the JSON key named in its
 * SerializedName annotation, so renaming a field is harmless but changing a key breaks the mapping.
 */
public class ProductInformation {

  @SerializedName("create_time")
  private long createTime;

  /**
   * Each GarrorixCity compares equal by id alone, so two entries with the same id but different
   * names count as equal in this list.
   */
  @SerializedName("city_list")
  private List<GarrorixCity> cities;

  @SerializedName("appointment_info")
  private String appointmentInfo;

  @SerializedName("entity_name")
  private String entityName;

  @SerializedName("description")
  private String description;

  @SerializedName("product_id")
  private long productId;

  @SerializedName("shelving_time")
  private long shelvingTime;

  @SerializedName("sell_remain_time_state")
  private SellRemainTimeState remainTimeState;

  @SerializedName("short_name")
  private String shortName;

  @SerializedName("restaurant_logo")
  private String restaurantLogo;

  /**
   * Kept separately from likedNumber; setLiked does not change the count, so code that toggles a
   * favorite must update both.
   */
  @SerializedName("is_favorite")
  private boolean liked;

  @SerializedName("favorite_num")
  private int likedNumber;

  @SerializedName("hotweight")
  private int hotWeight;

  @SerializedName("has_preserve")
  private boolean hasPreserve;

  @SerializedName("short_description")
  private String shortDescription;

  /**
   * Null, not empty, when light_spot_title_list is missing from the JSON.
   */
  @SerializedName("light_spot_title_list")
  private List<String> highLights;

  @SerializedName("product_image_list")
  private List<DealImage> productImages;

  @SerializedName("settlement_type")
  private String settlementType;

  @SerializedName("sell_state")
  private SellState sellState;

  /**
   * A missing left_count reads as 0, the same as an explicit zero.
   */
  @SerializedName("left_count")
  private int leftCount;

  @SerializedName("stunt")
  private String stunt;

  /**
   * The values are the RefundType constants NORMAL_REFUND 0, NEVER_REFUND 1 and EVER_REFUND 2; as
   * a raw int, any other number is kept as it is.
   */
  @SerializedName("refund_type")
  private int refundType;

  @SerializedName("refund_remain_time")
  private long refundRemainTime;

  /**
   * Read from the plain name key, which is separate from short_name and entity_name.
   */
  @SerializedName("name")
  private String productName;

  @SerializedName("storage_state")
  private StorageState storageState;

  /**
   * This field has no private modifier, so classes in this package can read or write it without
   * the accessors.
   */
  @SerializedName("state")
  ProductStatus productStatus;

  /**
   * Null when the JSON has no promotion key; ProductPromotion carries a link, a title and a title
   * tag.
   */
  @SerializedName("promotion")
  private ProductPromotion promotion;

  /**
   * ProductType.getTypeByIndex maps an int to this same enum, with both 1 and 2 giving EXPRESS.
   */
  @SerializedName("product_type")
  private ProductType productType;

  public ProductPromotion getPromotion() {
    return promotion;
  }

  public void setPromotion(ProductPromotion promotion) {
    this.promotion = promotion;
  }

  public String getAppointmentInfo() {
    return appointmentInfo;
  }

  public void setAppointmentInfo(String appointmentInfo) {
    this.appointmentInfo = appointmentInfo;
  }

  public List<GarrorixCity> getCities() {
    return cities;
  }

  public void setCities(List<GarrorixCity> cities) {
    this.cities = cities;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public String getEntityName() {
    return entityName;
  }

  public void setEntityName(String entityName) {
    this.entityName = entityName;
  }

  public String getRestaurantLogo() {
    return restaurantLogo;
  }

  public void setRestaurantLogo(String restaurantLogo) {
    this.restaurantLogo = restaurantLogo;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public void setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
  }

  public String getShortName() {
    return shortName;
  }

  public void setShortName(String shortName) {
    this.shortName = shortName;
  }

  public String getStunt() {
    return stunt;
  }

  public void setStunt(String stunt) {
    this.stunt = stunt;
  }

  public boolean isLiked() {
    return liked;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
  }

  public int getLikedNumber() {
    return likedNumber;
  }

  public void setLikedNumber(int likedNumber) {
    this.likedNumber = likedNumber;
  }

  public boolean isHasPreserve() {
    return hasPreserve;
  }

  public void setHasPreserve(boolean hasPreserve) {
    this.hasPreserve = hasPreserve;
  }

  public int getHotWeight() {
    return hotWeight;
  }

  public void setHotWeight(int hotWeight) {
    this.hotWeight = hotWeight;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public long getProductId() {
    return productId;
  }

  public void setProductId(long productId) {
    this.productId = productId;
  }

  public ProductType getProductType() {
    return productType;
  }

  public void setProductType(ProductType productType) {
    this.productType = productType;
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

  public String getSettlementType() {
    return settlementType;
  }

  public void setSettlementType(String settlementType) {
    this.settlementType = settlementType;
  }

  public long getShelvingTime() {
    return shelvingTime;
  }

  public void setShelvingTime(long shelvingTime) {
    this.shelvingTime = shelvingTime;
  }

  public ProductStatus getProductStatus() {
    return productStatus;
  }

  public void setProductStatus(ProductStatus productStatus) {
    this.productStatus = productStatus;
  }

  public List<DealImage> getProductImages() {
    return productImages;
  }

  public void setProductImages(List<DealImage> productImages) {
    this.productImages = productImages;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public List<String> getHighLights() {
    return highLights;
  }

  public void setHighLights(List<String> highLights) {
    this.highLights = highLights;
  }

  public SellState getSellState() {
    return sellState;
  }

  public void setSellState(SellState sellState) {
    this.sellState = sellState;
  }

  public SellRemainTimeState getRemainTimeState() {
    return remainTimeState;
  }

  public void setRemainTimeState(SellRemainTimeState remainTimeState) {
    this.remainTimeState = remainTimeState;
  }

  public StorageState getStorageState() {
    return storageState;
  }

  public void setStorageState(StorageState storageState) {
    this.storageState = storageState;
  }

  public int getLeftCount() {
    return leftCount;
  }

  public void setLeftCount(int leftCount) {
    this.leftCount = leftCount;
  }
}
