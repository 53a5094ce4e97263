/*
 * Models a styled ranking block. TopTenEntityData holds icons, a title, a link and a list of
 * TopTen product rows, and the outer entity iterates that list. StyledModel receives the id and
 * style, while this class adds only the data and the iteration.
 */
package com.garrorix.highgarden.lib.api.model.explore;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.Iterator;
import java.util.List;

public class TopTenEntity extends StyledModel implements Iterable<TopTenEntity.TopTen> {

  private final TopTenEntityData data;

  public TopTenEntity(long id, Style style, TopTenEntityData data) {
    super(id, style);
    this.data = data;
  }

  public TopTenEntityData getData() {
    return data;
  }

  @Override
  public Iterator<TopTen> iterator() {
    // Delegates to the stored list, so data and its list must be non-null when iteration starts;
    // nothing here caps the number of entries.
    return data.getList().iterator();
  }

  /**
   * Inner class; icon, title and list have no SerializedName, so their field names are their JSON
   * keys, while the other fields map to snake_case keys.
   */
  public class TopTenEntityData {
    /**
     * preIcon and firstPreIcon are kept apart from icon; this class stores all three and never
     * chooses among them.
     */
    @SerializedName("pre_icon")
    private final String preIcon;
    @SerializedName("first_pre_icon")
    private final String firstPreIcon;
    private final String icon;
    private final String title;
    private final List<TopTen> list;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    /**
     * The parameter order (icon, preIcon, firstPreIcon, title, list, enjoyUrl) differs from the
     * field declaration order, and several parameters are Strings, so swapping two of them still
     * compiles.
     */
    public TopTenEntityData(String icon, String preIcon, String firstPreIcon, String title, List<TopTen> list,
        String enjoyUrl) {
      this.icon = icon;
      this.preIcon = preIcon;
      this.firstPreIcon = firstPreIcon;
      this.title = title;
      this.list = list;
      this.enjoyUrl = enjoyUrl;
    }

    public List<TopTen> getList() {
      return list;
    }

    public String getIcon() {
      return icon;
    }

    public String getPreIcon() {
      return preIcon;
    }

    public String getFirstPreIcon() {
      return firstPreIcon;
    }

    public String getTitle() {
      return title;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }

  /**
   * Inner class for one ranked product with the same fields as BrowseHistory plus product_type.
   */
  public class TopTen {
    @SerializedName("show_entity_name")
    public final String showEntityName;
    /**
     * enjoyUrl is the only non-final field in TopTen, so it can be reassigned after construction.
     */
    @SerializedName("enjoy_url")
    public String enjoyUrl;
    @SerializedName("entity_name")
    public final String entityName;
    @SerializedName("name")
    public final String name;
    @SerializedName("original_price")
    public final int originalPrice;
    @SerializedName("price")
    public final int price;
    @SerializedName("product_id")
    public final long productId;
    @SerializedName("product_image")
    public final String productImage;
    /**
     * productType is a raw int; no constants or range checks here limit its values.
     */
    @SerializedName("product_type")
    public final int productType;
    @SerializedName("short_name")
    public final String shortName;

    /**
     * Arguments follow the field declaration order one for one, ten in all; neighbours of the same
     * type (String, int) can be swapped without a compile error.
     */
    public TopTen(String showEntityName, String enjoyUrl, String entityName, String name, int originalPrice, int price,
        long productId, String productImage, int productType, String shortName) {
      this.showEntityName = showEntityName;
      this.enjoyUrl = enjoyUrl;
      this.entityName = entityName;
      this.name = name;
      this.originalPrice = originalPrice;
      this.price = price;
      this.productId = productId;
      this.productImage = productImage;
      this.productType = productType;
      this.shortName = shortName;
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

    public int getProductType() {
      return productType;
    }

    public String getShortName() {
      return shortName;
    }

    public String getShowEntityName() {
      return showEntityName;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }
}
