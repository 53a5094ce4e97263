/*
 * Models a daily recommendation card: a title, a description, a list of recommended items and a
 * link with its label, all nested under the JSON key "data". The getters on the outer entity
 * forward to PassDailyRecommendData. Each item in the list is a RecommendEntity holding an image,
 * a text and its own link, and Gson maps each field from the key in its SerializedName.
 */
package com.garrorix.highgarden.lib.api.model.pass;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.List;

public class PassDailyRecommendEntity extends StyledModel {
  /**
   * Must be non-null before any getter is called, since each one dereferences it directly.
   */
  @SerializedName("data")
  private final PassDailyRecommendData data;

  public PassDailyRecommendEntity(long id, Style style, PassDailyRecommendData data) {
    super(id, style);
    this.data = data;
  }

  public String getTitle() {
    return data.getTitle();
  }

  public String getDescription() {
    return data.getDescription();
  }

  /**
   * Returns the list held by the data itself, not a copy, so changes a caller makes to it are seen
   * by later calls.
   */
  public List<RecommendEntity> getProducts() {
    return data.getProducts();
  }

  public String getEnjoyUrlText() {
    return data.getEnjoyUrlText();
  }

  public String getEnjoyUrl() {
    return data.getEnjoyUrl();
  }

  public static class PassDailyRecommendData {
    @SerializedName("title")
    private final String title;

    @SerializedName("desc")
    private final String description;

    /**
     * Filled from the JSON array "image_text_array"; each element becomes a RecommendEntity.
     */
    @SerializedName("image_text_array")
    private final List<RecommendEntity> products;

    @SerializedName("enjoy_url_text")
    private final String enjoyUrlText;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public PassDailyRecommendData(String title, String description, List<RecommendEntity> products,
                                  String enjoyUrlText, String enjoyUrl) {
      this.title = title;
      this.description = description;
      this.products = products;
      this.enjoyUrlText = enjoyUrlText;
      this.enjoyUrl = enjoyUrl;
    }

    public String getTitle() {
      return title;
    }

    public String getDescription() {
      return description;
    }

    public List<RecommendEntity> getProducts() {
      return products;
    }

    public String getEnjoyUrlText() {
      return enjoyUrlText;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }

  public static class RecommendEntity {
    @SerializedName("image_url")
    private final String imageUrl;

    @SerializedName("text")
    private final String text;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public RecommendEntity(String imageUrl, String text, String enjoyUrl) {
      this.imageUrl = imageUrl;
      this.text = text;
      this.enjoyUrl = enjoyUrl;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public String getText() {
      return text;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }
}
