/*
 * Models a nearby-restaurant card: the JSON object under "data" wraps one object under "near_by",
 * whose address, name, distance and link are read into NearbyAddress. The outer entity exposes
 * only getNearby, which passes through the private NearbyAddressData wrapper.
 */
package com.garrorix.highgarden.lib.api.model.pass;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

public class PassRestaurantNearbyEntity extends StyledModel {
  @SerializedName("data")
  private final NearbyAddressData data;

  public PassRestaurantNearbyEntity(long id, Style style, NearbyAddressData data) {
    super(id, style);
    this.data = data;
  }

  /**
   * Dereferences data, so it throws NullPointerException when data is null; otherwise it returns
   * the NearbyAddress the wrapper holds.
   */
  public NearbyAddress getNearby() {
    return data.getNearby();
  }

  private class NearbyAddressData {
    @SerializedName("near_by")
    private final NearbyAddress nearby;

    public NearbyAddressData(NearbyAddress nearby) {
      this.nearby = nearby;
    }

    public NearbyAddress getNearby() {
      return nearby;
    }
  }

  public static class NearbyAddress {
    @SerializedName("address")
    private final String address;

    @SerializedName("name")
    private final String name;

    /**
     * An int read from the "distance" key; this class sets no unit for it.
     */
    @SerializedName("distance")
    private final int distance;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public NearbyAddress(String address, String name, int distance, String enjoyUrl) {
      this.address = address;
      this.name = name;
      this.distance = distance;
      this.enjoyUrl = enjoyUrl;
    }

    public String getAddress() {
      return address;
    }

    public String getName() {
      return name;
    }

    public int getDistance() {
      return distance;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }
}
