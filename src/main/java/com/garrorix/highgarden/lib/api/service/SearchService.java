/*
 * Declares Retrofit endpoints for hot words, product search, a city's category list and a
 * category's products. Three of them take a query map built by the caller.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.HotWord;
import com.garrorix.highgarden.lib.api.model.SearchProduct;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.lib.api.model.home.LocalCategory;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SearchService {

  /**
   * With a QueryMap, every map entry becomes a query parameter, so the caller chooses the key
   * names; none are fixed here.
   */
  @GET("3/enjoy_product/hot_word.json")
  Observable<HotWord> hotWords(@QueryMap Map<String, String> map);

  @GET("3/enjoy_product/search.json")
  Observable<SearchProduct> searchProduct(@QueryMap Map<String, String> map);

  @GET("4/tab/category.json")
  Observable<List<LocalCategory>> getLocalCategoryList(@Query("city_id") int cityId);

  @GET("4/tab/category_product_list.json")
  Observable<List<SimpleProduct>> getCategoryProductList(@QueryMap Map<String, String> map);

}
