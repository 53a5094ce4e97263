/*
 * Models a styled block holding a titled row of category entries, each with a title, an icon and
 * an enjoy_url link. The entity's iterator hands out the entries of its data list in order, so the
 * entity can be looped over directly.
 */
package com.garrorix.highgarden.lib.api.model.explore;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.Iterator;
import java.util.List;

public class OneLineCategoryEntity extends StyledModel implements Iterable<OneLineCategoryEntity.OneLineCategory> {

  private final OneLineCategoryEntityData data;

  public OneLineCategoryEntity(long id, Style style, OneLineCategoryEntityData data) {
    super(id, style);
    this.data = data;
  }

  public OneLineCategoryEntityData getData() {
    return data;
  }

  @Override
  public Iterator<OneLineCategory> iterator() {
    // Needs data and its list to be non-null; otherwise this throws NullPointerException.
    return data.getList().iterator();
  }

  /**
   * Inner class; title and icon carry no SerializedName, so their JSON keys are the field names,
   * while enjoyUrl maps to enjoy_url.
   */
  public class OneLineCategory {
    private final String title;
    private final String icon;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public OneLineCategory(String title, String icon, String enjoyUrl) {
      this.title = title;
      this.icon = icon;
      this.enjoyUrl = enjoyUrl;
    }

    public String getTitle() {
      return title;
    }

    public String getIcon() {
      return icon;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }

  /**
   * Inner class whose fields are public and final, so callers can read them directly or through
   * the getters.
   */
  public class OneLineCategoryEntityData {
    public final String title;
    public final List<OneLineCategory> list;

    public OneLineCategoryEntityData(String title, List<OneLineCategory> list) {
      this.title = title;
      this.list = list;
    }

    public String getTitle() {
      return title;
    }

    public List<OneLineCategory> getList() {
      return list;
    }
  }
}
