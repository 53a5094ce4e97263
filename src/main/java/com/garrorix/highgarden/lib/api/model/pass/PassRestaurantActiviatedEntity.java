/*
 * Models a restaurant card with a list of logo images, a text and a labelled link, nested under
 * the JSON key "data". The getters on the outer entity forward to PassRestaurantActiviatedData,
 * which is declared private, so code outside this class reaches its values only through those
 * getters.
 */
package com.garrorix.highgarden.lib.api.model.pass;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.List;

public class PassRestaurantActiviatedEntity extends StyledModel {
  /**
   * Each getter dereferences this field, so it must be non-null before any of them is called.
   */
  @SerializedName("data")
  private final PassRestaurantActiviatedData data;

  public PassRestaurantActiviatedEntity(long id, Style style, PassRestaurantActiviatedData data) {
    super(id, style);
    this.data = data;
  }

  /**
   * Returns the list held in the data, not a copy, so the caller and the entity share it.
   */
  public List<String> getLogoImages() {
    return data.getLogoImages();
  }

  public String getText() {
    return data.getText();
  }

  public String getEnjoyUrlText() {
    return data.getEnjoyUrlText();
  }

  public String getEnjoyUrl() {
    return data.getEnjoyUrl();
  }

  private class PassRestaurantActiviatedData {
    @SerializedName("logo_images")
    private final List<String> logoImages;

    @SerializedName("text")
    private final String text;

    @SerializedName("enjoy_url_text")
    private final String enjoyUrlText;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public PassRestaurantActiviatedData(List<String> logoImages, String text, String enjoyUrlText,
                                        String enjoyUrl) {
      this.logoImages = logoImages;
      this.text = text;
      this.enjoyUrlText = enjoyUrlText;
      this.enjoyUrl = enjoyUrl;
    }

    public List<String> getLogoImages() {
      return logoImages;
    }
    public String getText() {
      return text;
    }
    public String getEnjoyUrlText() {
      return enjoyUrlText;
    }
    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }
}
