package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * City sort option parsed from sort_id and sort_name.
 */
public class CityTag {
  @c_2(a = "sort_id") public int sortId;
  @c_2(a = "sort_name") public String sortName;
}
