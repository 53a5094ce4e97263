/*
 * Declares one Retrofit GET that loads the filter tags of a category for a city, sending both ids
 * as query parameters.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.home.CategoryFilterTags;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TagService {

  @GET("4/tab/sub_category.json")
  Observable<CategoryFilterTags> getCategoryFilters(@Query("category_id") long categoryId,
                                             @Query("city_id") long cityId);

}
