package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.util.ArrayList;

public class CategoryData {

  /**
   * Title of a group of categories, taken from "list".
   */
  @c_2(a = "title") public final String title;

  @c_2(a = "list") public final ArrayList<Category> categories;

  public CategoryData(String title, ArrayList<Category> categories) {
    this.title = title;
    this.categories = categories;
  }
}
