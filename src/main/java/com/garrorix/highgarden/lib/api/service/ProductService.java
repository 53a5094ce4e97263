/*
 * Declares Retrofit endpoints for product detail, sub-products, recommendations, label search,
 * favouriting, group products, the home filter bar and the home, tab and related product lists.
 * Each returns an RxJava Observable of a parsed model. The paths have no leading slash, so they
 * resolve against the path of the base URL that the Retrofit instance is built with.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.MainPageProduct;
import com.garrorix.highgarden.lib.api.model.ProductAdditional;
import com.garrorix.highgarden.lib.api.model.ProductInformation;
import com.garrorix.highgarden.lib.api.model.RecommendProduct;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.lib.api.model.SubProductInfo;
import com.garrorix.highgarden.lib.api.model.home.HomeFilterSet;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;
import com.garrorix.highgarden.lib.api.model.product.SpellProduct;
import com.garrorix.highgarden.lib.api.model.restaurant.RestaurantResult;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProductService {

  /**
   * This lookup and the next two each send product_id as a separate GET to their own JSON path,
   * returning base info, additional info and sub-product info respectively.
   */
  @GET("3/enjoy_product/product_base_info.json")
  Observable<ProductInformation> getProductInformation(@Query("product_id") long productId);

  @GET("3/enjoy_product/product_addition_info.json")
  Observable<ProductAdditional> getProductAdditional(@Query("product_id") long productId);

  @GET("3/enjoy_product/sub_product_info.json")
  Observable<SubProductInfo> getSubProductInfo(@Query("product_id") long productId);

  @GET("3/enjoy_product/sub_product_info_by_id.json")
  Observable<SubProduct> getBaseSubProduct(@Query("sub_product_id") long subProductId);

  /**
   * Latitude and longitude are boxed Doubles, so passing null leaves lat and lng out of the query
   * rather than sending a value.
   */
  @GET("3/enjoy_product/recommend_product_v2.json")
  Observable<RecommendProduct> getRecommendProducts(@Query("product_id") long productId,
                                             @Query("method") String method,
                                             @Query("lat") Double latitude,
                                             @Query("lng") Double longitude);

  /**
   * Unlike the boxed variants, these primitive coordinates are always sent; page and count page
   * through the results.
   */
  @GET("3/enjoy_product/search_enjoy_product.json")
  Observable<List<SimpleProduct>> searchProductsByLabel(@Query("city_id") int cityId,
                                                 @Query("label_id") int labelId,
                                                 @Query("page") int page,
                                                 @Query("count") int count,
                                                 @Query("lat") double latitude,
                                                 @Query("lng") double longitude);

  /**
   * Favouriting and unfavouriting are separate POSTs that send product_id as a form-encoded field,
   * and each returns a generic ApiResult.
   */
  @POST("3/deal/fav_it.json")
  @FormUrlEncoded
  Observable<ApiResult> favDeal(@Field("product_id") long productId);

  @POST("3/deal/unfav_it.json")
  @FormUrlEncoded
  Observable<ApiResult> unFavDeal(@Field("product_id") long productId);

  /**
   * The sub-product id is sent as sub_product_id, not product_id.
   */
  @GET("4/cooperate/get_product_info.json")
  Observable<SpellProduct> getSpellProduct(@Query("schedule_id") long scheduleId,
                                        @Query("sub_product_id") long subProductId);

  /**
   * Here the coordinates are Strings, so the caller controls their formatting; a null String is
   * left out of the query.
   */
  @GET("3/enjoy_product/home_bar_v2.json")
  Observable<HomeFilterSet> getHomeFilterSet(@Query("city_id") int cityId,
                                      @Query("lat") String latitude,
                                      @Query("lng") String longitude);

  /**
   * ------------------------------------
   * >>> v4
   * ------------------------------------
   */

  @GET("4/tab/local_product_list.json")
  Observable<List<StyledModel>> getHomePageData(@Query("city_id") int cityId,
                                         @Query("page") int page,
                                         @Query("count") int count,
                                         @Query("lat") Double latitude,
                                         @Query("lng") Double longitude);

  /**
   * tabType, sent as tab_type, picks the tab whose products come back.
   */
  @GET("4/tab/tab_product_list.json")
  Observable<List<StyledModel>> getHomeTabData(@Query("city_id") int cityId,
                                        @Query("tab_type") int tabType,
                                        @Query("page") int page,
                                        @Query("lat") Double latitude,
                                        @Query("lng") Double longitude);

  /**
   * This is the typed variant of the related-products call. Every parameter is primitive, so all
   * seven are always sent, and the coordinates are ints rather than doubles.
   */
  @GET("4/tab/relate_product_list.json")
  Observable<MainPageProduct> getRelativeProducts(@Query("restaurant_id") long restaurantId,
                                           @Query("city_id") int cityId,
                                           @Query("merchant_id") int merchantId,
                                           @Query("lat") int lat,
                                           @Query("lon") int lon,
                                           @Query("page") int page,
                                           @Query("count") int count);

  /**
   * Uses the same path as the typed overload, but the caller supplies the whole query as a map and
   * the body is parsed as RestaurantResult instead of MainPageProduct. Java allows the overload
   * because the parameter lists differ.
   */
  @GET("4/tab/relate_product_list.json")
  Observable<RestaurantResult> getRelativeProducts(@QueryMap Map<String, String> map);

}
