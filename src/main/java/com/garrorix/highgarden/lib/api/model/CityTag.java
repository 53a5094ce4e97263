package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain model with two public fields read from sort_id and sort_name.
 */
public class CityTag {
  @SerializedName("sort_id") public int sortId;
  @SerializedName("sort_name") public String sortName;
}
