/*
 * Models a styled block of browse-history products. The outer entity passes id and style to
 * StyledModel and keeps a data object holding a title and a list of BrowseHistory rows. Iterating
 * the entity walks that list directly, so a for-each loop over the entity visits each row in list
 * order.
 */
package com.garrorix.highgarden.lib.api.model.explore;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.Iterator;
import java.util.List;

public class BrowseHistoryEntity extends StyledModel implements Iterable<BrowseHistoryEntity.BrowseHistory> {

  /**
   * Set once in the constructor; every call to iterator reads through it.
   */
  private final BrowseHistoryEntityData data;

  public BrowseHistoryEntity(long id, Style style, BrowseHistoryEntityData data) {
    super(id, style);
    this.data = data;
  }

  public BrowseHistoryEntityData getData() {
    return data;
  }

  /**
   * Returns the stored list's own iterator, so data and its list must be non-null or this throws
   * NullPointerException. An empty list gives an iterator with no elements, and remove on it,
   * where the list allows it, changes the same list getData().getList() returns.
   */
  @Override
  public Iterator<BrowseHistory> iterator() {
    return data.getList().iterator();
  }

  /**
   * This is an inner class, not a static one, so every instance is bound to an enclosing
   * BrowseHistoryEntity. The SerializedName annotations map each field to its JSON key.
   */
  public class BrowseHistory {
    @SerializedName("enjoy_url")
    public final String enjoyUrl;
    @SerializedName("entity_name")
    public final String entityName;
    @SerializedName("name")
    public final String name;
    /**
     * Both prices are stored as the ints received, with no conversion or check in this class.
     */
    @SerializedName("original_price")
    public final int originalPrice;
    @SerializedName("price")
    public final int price;
    /**
     * product_id is read as a long, unlike the int price fields.
     */
    @SerializedName("product_id")
    public final long productId;
    @SerializedName("product_image")
    public final String productImage;
    @SerializedName("show_entity_name")
    public final String showEntityName;
    @SerializedName("short_name")
    public final String shortName;

    public BrowseHistory(String enjoyUrl, String entityName, String name, int originalPrice, int price, long productId,
        String productImage, String showEntityName, String shortName) {
      this.enjoyUrl = enjoyUrl;
      this.entityName = entityName;
      this.name = name;
      this.originalPrice = originalPrice;
      this.price = price;
      this.productId = productId;
      this.productImage = productImage;
      this.showEntityName = showEntityName;
      this.shortName = shortName;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }

    public String getEntityName() {
      return entityName;
    }

    public String getName() {
      return name;
    }

    public int getOriginalPrice() {
      return originalPrice;
    }

    public int getPrice() {
      return price;
    }

    public long getProductId() {
      return productId;
    }

    public String getProductImage() {
      return productImage;
    }

    public String getShowEntityName() {
      return showEntityName;
    }

    public String getShortName() {
      return shortName;
    }
  }

  /**
   * This is an inner class, not a static one. The title and list fields carry no SerializedName
   * annotation, so their JSON keys are the field names themselves.
   */
  public class BrowseHistoryEntityData {
    private final String title;
    /**
     * The constructor keeps the passed reference, so later changes to that list show through
     * getList and the outer iterator.
     */
    private final List<BrowseHistory> list;

    public BrowseHistoryEntityData(String title, List<BrowseHistory> list) {
      this.title = title;
      this.list = list;
    }

    public String getTitle() {
      return title;
    }

    public List<BrowseHistory> getList() {
      return list;
    }
  }
}
