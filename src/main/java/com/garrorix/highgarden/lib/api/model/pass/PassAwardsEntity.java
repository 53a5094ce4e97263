/*
 * Models an awards card: the outer entity passes its id and style to StyledModel and keeps a
 * nested PassAwardsData read from the JSON key "data". Each of its getters forwards to that nested
 * object, and Gson fills every field from the key named in its SerializedName.
 */
package com.garrorix.highgarden.lib.api.model.pass;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

public class PassAwardsEntity extends StyledModel {

  /**
   * Every entity getter dereferences this field, so it must be non-null before any getter is
   * called, or a NullPointerException follows.
   */
  @SerializedName("data")
  private final PassAwardsData data;

  public String getTitle() {
    return data.getTitle();
  }

  public String getDescription() {
    return data.getDescription();
  }

  public String getEnjoyUrl() {
    return data.getEnjoyUrl();
  }

  public PassAwardsEntity(long id, Style style, PassAwardsData data) {
    super(id, style);
    this.data = data;
  }

  public static class PassAwardsData {
    @SerializedName("title")
    private final String title;

    @SerializedName("desc")
    private final String description;

    /**
     * Reachable only through PassAwardsData; the outer entity has no getter that forwards it.
     */
    @SerializedName("enjoy_url_text")
    private final String enjoyUrlText;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public PassAwardsData(String title, String description, String enjoyUrlText, String enjoyUrl) {
      this.title = title;
      this.description = description;
      this.enjoyUrlText = enjoyUrlText;
      this.enjoyUrl = enjoyUrl;
    }

    public String getTitle() {
      return title;
    }

    public String getDescription() {
      return description;
    }

    public String getEnjoyUrlText() {
      return enjoyUrlText;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }
}
