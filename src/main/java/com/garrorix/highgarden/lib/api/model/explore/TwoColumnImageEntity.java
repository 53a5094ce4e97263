/*
 * Holds a styled block whose data is a list of image entries, each an img string paired with an
 * enjoy_url link. The entity passes id and style to StyledModel and iterates the list directly.
 */
package com.garrorix.highgarden.lib.api.model.explore;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.Iterator;
import java.util.List;

/**
 * 双列显示的图片
 */
public class TwoColumnImageEntity extends StyledModel implements Iterable<TwoColumnImageEntity.TwoColumnImage> {

  private final TwoColumnImageEntityData data;

  public TwoColumnImageEntity(long id, Style style, TwoColumnImageEntityData data) {
    super(id, style);
    this.data = data;
  }

  public TwoColumnImageEntityData getData() {
    return data;
  }

  @Override
  public Iterator<TwoColumnImage> iterator() {
    // Requires data and its list to be non-null; an empty list yields an iterator with no
    // elements.
    return data.getList().iterator();
  }

  public class TwoColumnImage {
    private final String img;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public TwoColumnImage(String img, String enjoyUrl) {
      this.img = img;
      this.enjoyUrl = enjoyUrl;
    }

    public String getImg() {
      return img;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }

  /**
   * Unlike the sibling data classes, this one has no title, only the list filled from the JSON key
   * list.
   */
  public class TwoColumnImageEntityData {
    private final List<TwoColumnImage> list;

    public TwoColumnImageEntityData(List<TwoColumnImage> list) {
      this.list = list;
    }

    public List<TwoColumnImage> getList() {
      return list;
    }
  }
}
