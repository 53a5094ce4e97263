/*
 * Models the top banner of a pass screen: the JSON object under "data" holds one "banner" object,
 * whose activation flag, status, images, texts, balance, discount text and buttons are read into
 * PassBanner. The outer entity passes id and style to StyledModel and forwards every getter
 * through data.getBanner(), so each call goes from the entity through PassTopData to PassBanner.
 * Each button in the list is a PassButtonEntity with its own image, text and link.
 */
package com.garrorix.highgarden.lib.api.model.pass;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.List;

public class PassTopEntity extends StyledModel {

  /**
   * Unlike the other fields here this one is not final; every getter reads data and then its
   * banner, so both must be non-null or the call throws NullPointerException.
   */
  @SerializedName("data")
  private PassTopData data;

  public PassTopEntity(long id, Style style, PassTopData data) {
    super(id, style);
    this.data = data;
  }

  /**
   * No value is copied into the entity; each getter walks data and then banner on every call.
   */
  public boolean isActivated() {
    return data.getBanner().isActivated();
  }

  public List<String> getBannerImages() {
    return data.getBanner().getBannerImages();
  }

  public List<String> getBannerTexts() {
    return data.getBanner().getBannerTexts();
  }

  public String getActivateText() {
    return data.getBanner().getActivateText();
  }

  public String getEnjoyUrl() {
    return data.getBanner().getEnjoyUrl();
  }

  public String getLogoUrl() {
    return data.getBanner().getLogoUrl();
  }

  public String getBalanceTitle() {
    return data.getBanner().getBalanceTitle();
  }

  /**
   * The balance is an int, while its title and unit are separate strings that this class keeps
   * apart and never joins.
   */
  public int getBalance() {
    return data.getBanner().getBalance();
  }

  public String getBalanceUnit() {
    return data.getBanner().getBalanceUnit();
  }

  public String getDiscountMsg() {
    return data.getBanner().getDiscountMsg();
  }

  /**
   * Returns the banner's own list, not a copy.
   */
  public List<PassButtonEntity> getPassButtons() {
    return data.getBanner().getPassButtons();
  }

  /**
   * The status field is typed as the enum itself, so it is read straight from the banner without
   * going through PassStatus.valueByIndex.
   */
  public PassStatus getPassStatus() {
    return data.getBanner().getPassStatus();
  }

  public static class PassTopData {

    @SerializedName("banner")
    private final PassBanner banner;

    public PassTopData(PassBanner banner) {
      this.banner = banner;
    }

    public PassBanner getBanner() {
      return banner;
    }
  }

  public static class PassBanner {

    /**
     * The JSON key is is_activate, while the field and getter use the name isActivated.
     */
    @SerializedName("is_activate")
    private final boolean isActivated;

    @SerializedName("pass_status")
    private final PassStatus passStatus;

    @SerializedName("banner_images")
    private final List<String> bannerImages;

    @SerializedName("banner_texts")
    private final List<String> bannerTexts;

    @SerializedName("activate_text")
    private final String activateText;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    /**
     * Read from the key pass_logo, though the field and getter call it logoUrl.
     */
    @SerializedName("pass_logo")
    private final String logoUrl;

    @SerializedName("balance_title")
    private final String balanceTitle;

    @SerializedName("balance")
    private final int balance;

    @SerializedName("balance_unit")
    private final String balanceUnit;

    /**
     * Read from discount_text and exposed as getDiscountMsg on both PassBanner and the entity.
     */
    @SerializedName("discount_text")
    private final String discountMsg;

    /**
     * Read from the JSON array buttons; each element becomes a PassButtonEntity.
     */
    @SerializedName("buttons")
    private final List<PassButtonEntity> passButtons;

    public PassBanner(boolean isActivated, PassStatus passStatus, List<String> bannerImages,
                      List<String> bannerTexts, String activateText, String enjoyUrl,
                      String logoUrl, String balanceTitle, int balance, String balanceUnit,
                      String discountMsg, List<PassButtonEntity> passButtons) {
      this.isActivated = isActivated;
      this.passStatus = passStatus;
      this.bannerImages = bannerImages;
      this.bannerTexts = bannerTexts;
      this.activateText = activateText;
      this.enjoyUrl = enjoyUrl;
      this.logoUrl = logoUrl;
      this.balanceTitle = balanceTitle;
      this.balance = balance;
      this.balanceUnit = balanceUnit;
      this.discountMsg = discountMsg;
      this.passButtons = passButtons;
    }

    public boolean isActivated() {
      return isActivated;
    }

    public List<String> getBannerImages() {
      return bannerImages;
    }

    public List<String> getBannerTexts() {
      return bannerTexts;
    }

    public String getActivateText() {
      return activateText;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }

    public String getLogoUrl() {
      return logoUrl;
    }

    public String getBalanceTitle() {
      return balanceTitle;
    }

    public int getBalance() {
      return balance;
    }

    public String getBalanceUnit() {
      return balanceUnit;
    }

    public String getDiscountMsg() {
      return discountMsg;
    }

    public List<PassButtonEntity> getPassButtons() {
      return passButtons;
    }

    public PassStatus getPassStatus() {
      return passStatus;
    }
  }

  public static class PassButtonEntity {

    @SerializedName("image")
    private final String imageUrl;

    /**
     * The JSON key text maps to the field title, so getTitle returns that text.
     */
    @SerializedName("text")
    private final String title;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public PassButtonEntity(String imageUrl, String title, String enjoyUrl) {
      this.imageUrl = imageUrl;
      this.title = title;
      this.enjoyUrl = enjoyUrl;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public String getTitle() {
      return title;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }
}
