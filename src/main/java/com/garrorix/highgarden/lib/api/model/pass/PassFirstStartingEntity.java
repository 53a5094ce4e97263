package com.garrorix.highgarden.lib.api.model.pass;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

/**
 * Wraps a PassFirstStartingData. All five getters read through data and fail with
 * NullPointerException if it is null.
 */
public class PassFirstStartingEntity extends StyledModel {

  @c_2(a = "data")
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

  /**
   * Holds the title, description, image URL and link text and URL shown on first start.
   */
  public static class PassFirstStartingData {

    @c_2(a = "title")
    private final String title;

    @c_2(a = "desc")
    private final String description;

    @c_2(a = "image_url")
    private final String imageUrl;

    @c_2(a = "enjoy_url_text")
    private final String enjoyUrlText;

    @c_2(a = "enjoy_url")
    private final String enjoyUrl;

    /**
     * The argument order is title, description, imageUrl, enjoyUrlText, enjoyUrl, and it is all
     * strings, so swapping two of them still compiles.
     */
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
