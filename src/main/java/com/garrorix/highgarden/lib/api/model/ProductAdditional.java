/*
 * Groups the extra detail for a product, namely menu, light-spot, chef, tip and restaurant lists
 * plus a product type and a quote image and message, filled from JSON or by the constructor.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductAdditional {

  @SerializedName("menu")
  private List<DealMenuItem> menuItems;
  @SerializedName("lightspots")
  private List<DealLightSpot> lightSpots;
  @SerializedName("chef_info")
  private List<ProductChef> dealChefList;
  @SerializedName("tips")
  private List<String> tips;
  @SerializedName("restaurant_list")
  private List<DealRestaurant> dealRestaurantList;
  /**
   * productType is a plain int here, unlike the ProductType enum in OrderProduct, and the
   * constructor does not set it, so it stays 0 until JSON or setProductType fills it.
   */
  @SerializedName("product_type")
  public int productType;
  /**
   * quoteImageUrl and quoteMessage have no getters or setters and are read and written directly as
   * public fields.
   */
  @SerializedName("quote_image")
  public String quoteImageUrl;
  @SerializedName("quote_message")
  public String quoteMessage;


  public ProductAdditional(List<DealMenuItem> menuItems, List<DealLightSpot> lightSpots,
      List<ProductChef> dealChefList, List<String> tips, List<DealRestaurant> dealRestaurantList, String quoteImageUrl,
      String quoteMessage) {
    this.menuItems = menuItems;
    this.lightSpots = lightSpots;
    this.dealChefList = dealChefList;
    this.tips = tips;
    this.dealRestaurantList = dealRestaurantList;
    this.quoteImageUrl = quoteImageUrl;
    this.quoteMessage = quoteMessage;
  }


  /**
   * Getters hand back the stored list object itself, so changes made through the returned list
   * change this instance; setters replace the reference, and a null is stored as given.
   */
  public List<DealMenuItem> getMenuItems() {
    return menuItems;
  }

  public void setMenuItems(List<DealMenuItem> menuItems) {
    this.menuItems = menuItems;
  }

  public List<DealLightSpot> getLightSpots() {
    return lightSpots;
  }

  public void setLightSpots(List<DealLightSpot> lightSpots) {
    this.lightSpots = lightSpots;
  }

  public List<ProductChef> getDealChefList() {
    return dealChefList;
  }

  public void setDealChefList(List<ProductChef> dealChefList) {
    this.dealChefList = dealChefList;
  }

  public List<String> getTips() {
    return tips;
  }

  public void setTips(List<String> tips) {
    this.tips = tips;
  }

  public List<DealRestaurant> getDealRestaurantList() {
    return dealRestaurantList;
  }

  public void setDealRestaurantList(List<DealRestaurant> dealRestaurantList) {
    this.dealRestaurantList = dealRestaurantList;
  }

  public int getProductType() {
    return productType;
  }

  public void setProductType(int productType) {
    this.productType = productType;
  }
}
