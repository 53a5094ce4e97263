package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryData {

  /**
   * Title of a group of categories; the categories themselves come from "list".
   */
  @SerializedName("title") public final String title;

  @SerializedName("list") public final ArrayList<Category> categories;

  public CategoryData(String title, ArrayList<Category> categories) {
    this.title = title;
    this.categories = categories;
  }
}
