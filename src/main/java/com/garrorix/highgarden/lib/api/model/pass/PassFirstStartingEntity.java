/*
 * Models a first-start card with a title, a description, an image and a labelled link, read from a
 * nested object under the JSON key "data". The outer entity passes the id and style to
 * StyledModel, and each of its getters reads the matching field of PassFirstStartingData, so no
 * value is stored twice.
 */
package com.garrorix.highgarden.lib.api.model.pass;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

public class PassFirstStartingEntity extends StyledModel {

  /**
   * Every getter dereferences this, so an entity built or parsed without "data" throws
   * NullPointerException on its first getter call.
   */
  @SerializedName("data")
  private final PassFirstStartingData data;

  public PassFirstStartingEntity(long id, Style style, PassFirstStartingData data) {
    super(id, style);
    this.data = data;
  }

  public String getTitle() {
    return data.getTitle();
  }

  public String getDescription() {
    return data.getDescription();
  }

  public String getImageUrl() {
    return data.getImageUrl();
  }

  public String getEnjoyUrlText() {
    return data.getEnjoyUrlText();
  }

  public String getEnjoyUrl() {
    return data.getEnjoyUrl();
  }

  public static class PassFirstStartingData {

    @SerializedName("title")
    private final String title;

    @SerializedName("desc")
    private final String description;

    @SerializedName("image_url")
    private final String imageUrl;

    /**
     * Text paired with enjoyUrl; the two come from separate keys and are returned by separate
     * getters.
     */
    @SerializedName("enjoy_url_text")
    private final String enjoyUrlText;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public PassFirstStartingData(String title, String description, String imageUrl,
                                 String enjoyUrlText, String enjoyUrl) {
      this.title = title;
      this.description = description;
      this.imageUrl = imageUrl;
      this.enjoyUrlText = enjoyUrlText;
      this.enjoyUrl = enjoyUrl;
    }

    public String getTitle() {
      return title;
    }
    public String getDescription() {
      return description;
    }
    public String getImageUrl() {
      return imageUrl;
    }
    public String getEnjoyUrlText() {
      return enjoyUrlText;
    }
    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }
}
